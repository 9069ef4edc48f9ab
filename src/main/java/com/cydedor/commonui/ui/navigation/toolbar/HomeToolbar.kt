/*
 * Draws the app's top bar and turns taps on it into navigation and menu actions. The public
 * HomeToolbar composable maps each ToolbarButtonType to the callbacks it receives. It then hands
 * that single handler to the private HomeToolbarView, which lays out the bar in a
 * ConstraintLayout. The layout depends on the current route, on login state and on whether a
 * balance or the inbox icon is shown. ToolbarBalanceView, the clickAction modifier and
 * formatIndicatorText are small helpers that only HomeToolbarView uses. An overlay can block every
 * tap while the location flow is in a disabled step.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.cleanClick
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.locationUtils.toolbarDisabledStates
import com.cydedor.commonui.ui.navigation.buildMyBetsRoute
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.HelpDropDownMenu
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.data.repository.user.UserData

/**
 * Stateless entry point: all state arrives as parameters, and every tap leaves through the
 * callbacks. onClickAction opens the side menu when passed true and closes it when passed false.
 * Almost every button calls it with false first, so the menu closes before navigation happens. The
 * exceptions are HAMBURGER, which toggles the menu, and ACCOUNT, which leaves it as it is.
 */
@Composable
fun HomeToolbar(
    isMenuOpened: Boolean,
    locationStep: LocationFlowSteps,
    messageCount: Int?,
    currentRoute: String?,
    user: UserData?,
    isUserLoggedIn: Boolean,
    helpInfoState: HelpInfoState?,
    showBottomShadow: Boolean,
    isClubActivated: Boolean,
    showCashoutIndicator: Boolean,
    shouldDisplayBalanceInToolbar: Boolean,
    bettingBalance: Double,
    casinoBalance: Double,
    onClickAction: (Boolean) -> Unit,
    clearRegistrationState: () -> Unit,
    launchLogin: () -> Unit,
    navigateToRoute: (String) -> Unit,
    navigateWithPop: (String) -> Unit,
    popBackStack: () -> Unit,
    toggleUserBox: () -> Unit,
    onVerifyAndMaybeActivateClub: () -> Unit
) {
    // Single dispatcher that the view calls with a button type, so the view does not need to know
    // about routes or login. Types that are not listed fall into the else branch and do nothing.
    val onButtonClick: (ToolbarButtonType) -> Unit = { type ->
        when (type) {
            // Inverts the current flag, so one button both opens and closes the menu. For example,
            // if isMenuOpened is true, it sends false.
            ToolbarButtonType.HAMBURGER -> onClickAction.invoke(!isMenuOpened)
            ToolbarButtonType.HOME -> {
                onClickAction.invoke(false)
                navigateToRoute("HOME_ROUTE")
            }
            ToolbarButtonType.LOGIN -> {
                onClickAction.invoke(false)
                launchLogin()
            }
            ToolbarButtonType.REGISTER -> {
                onClickAction.invoke(false)
                navigateToRoute("REGISTRATION_ROUTE")
            }
            // When the club is not activated, pay-in, tickets and inbox all go to
            // onVerifyAndMaybeActivateClub instead of their screens, and the user never reaches
            // the target route in that case.
            ToolbarButtonType.PAYIN -> {
                onClickAction.invoke(false)
                if(isClubActivated.not()) {
                    onVerifyAndMaybeActivateClub.invoke()
                } else {
                    // Skips navigating when the deposit hub is already showing, so a repeated tap
                    // does not push the same route again. Inbox below uses the same check.
                    if(currentRoute != "DEPOSIT_SCREENS_HUB_ROUTE") {
                        navigateToRoute("DEPOSIT_SCREENS_HUB_ROUTE")
                    }
                }
            }
            ToolbarButtonType.TICKETS -> {
                onClickAction.invoke(false)
                if(isClubActivated.not()) {
                    onVerifyAndMaybeActivateClub.invoke()
                } else {
                    // Unlike pay-in and inbox, this branch has no current-route check. The target
                    // route is built from currentRoute and opened through navigateWithPop instead
                    // of navigateToRoute.
                    navigateWithPop(buildMyBetsRoute(currentRoute))
                }
            }
            ToolbarButtonType.INBOX -> {
                onClickAction.invoke(false)
                if(isClubActivated.not()) {
                    onVerifyAndMaybeActivateClub.invoke()
                } else {
                    if(currentRoute != "INBOX_ROUTE") {
                        navigateToRoute("INBOX_ROUTE")
                    }
                }
            }
            // The close button shown on the registration and activate-club screens. The back stack
            // is popped first, then the menu is closed, then the registration state is cleared
            // through clearRegistrationState.
            ToolbarButtonType.REGISTER_X -> {
                popBackStack.invoke()
                onClickAction.invoke(false)
                clearRegistrationState.invoke()
            }
            ToolbarButtonType.DEMO -> {
                onClickAction.invoke(false)
                navigateToRoute("DEMO_EXECUTE_SCREEN_ROUTE")
            }
            // Only toggles the user box and, unlike the other buttons, does not close the side
            // menu.
            ToolbarButtonType.ACCOUNT -> {
                toggleUserBox()
            }
            else -> Unit
        }

    }

    // The inbox icon is shown exactly when the balance is not. With shouldDisplayBalanceInToolbar
    // true, shouldDisplayInbox is false, and the account slot shows the balance instead of an
    // icon. closeSideMenu is the same "close" call the dispatcher uses, passed on for the help
    // menu's navigation.
    HomeToolbarView(
        isMenuOpened = isMenuOpened,
        locationStep = locationStep,
        currentRoute = currentRoute,
        messageCount = messageCount,
        showBottomShadow = showBottomShadow,
        showCashoutIndicator = showCashoutIndicator,
        user = user,
        isUserLoggedIn = isUserLoggedIn,
        helpInfoState = helpInfoState,
        onClickAction = onButtonClick,
        closeSideMenu = { onClickAction.invoke(false) },
        isClubActivated = isClubActivated,
        shouldDisplayBalanceInToolbar = shouldDisplayBalanceInToolbar,
        bettingBalance = bettingBalance,
        casinoBalance = casinoBalance,
        shouldDisplayInbox = !shouldDisplayBalanceInToolbar,
        navigateToRoute = navigateToRoute
    )
}
/**
 * Builds the bar from constraint references. The logo is centered in the parent, and the left and
 * right groups link to the logo, the parent edges and one another. Which references get placed
 * depends on the route and on login, so every link must point to a reference composed in the same
 * branch.
 */
@Composable
private fun HomeToolbarView(
    isMenuOpened: Boolean,
    locationStep: LocationFlowSteps,
    currentRoute: String?,
    messageCount: Int?,
    showBottomShadow: Boolean,
    showCashoutIndicator: Boolean,
    user: UserData?,
    isUserLoggedIn: Boolean,
    helpInfoState: HelpInfoState?,
    onClickAction: (ToolbarButtonType) -> Unit,
    closeSideMenu: () -> Unit,
    isClubActivated: Boolean,
    shouldDisplayBalanceInToolbar: Boolean,
    bettingBalance: Double,
    casinoBalance: Double,
    shouldDisplayInbox: Boolean,
    navigateToRoute: (String) -> Unit
) {
    // Open/closed state for the help dropdown. Both HelpDropDownMenu calls share it, but their
    // branches exclude each other, so at most one of them reads it at a time. It survives
    // recomposition but resets when this view leaves the composition.
    var showHelpMenu by remember { mutableStateOf(false) }
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.homeToolbar.backgroundColor)
    ) {
        // Read inside the Box so the overlay at the bottom can reuse it. Adding it to the height
        // and using it as top padding keeps a 54dp content row below the status bar. For example,
        // a 24dp inset gives a 78dp bar with its content in the lower 54dp.
        val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp + statusBarPadding)
                .padding(start = 16.dp, top = statusBarPadding, end = 16.dp)
        ) {
            // The destructured references are created on every composition, but each one is used
            // only in the branch that applies. For example, title is used only on
            // registration-type routes, and inbox only when shouldDisplayInbox is true.
            val (title, hamburger, center, logo, rightContent, inbox, badge, account, close) = createRefs()

            // On the registration and activate-club routes, a centered title replaces the
            // hamburger and the left-hand group. The condition must stay the same as the check
            // further down that picks the right-hand group.
            if (currentRoute in listOf("REGISTRATION_ROUTE", "ACTIVATE_CLUB_ROUTE")) {
                Text(
                    text = if (currentRoute == "REGISTRATION_ROUTE") {
                        stringResource(StringResources.open_account)
                    } else {
                        stringResource(StringResources.activate_an_account)
                    },
                    modifier = Modifier.constrainAs(title) { centerTo(parent) },
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 13.25.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            } else {
                // A fixed 20dp box anchored to the parent's start. The icon inside can change from
                // 16dp to 12dp without moving the center group linked to its end.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .constrainAs(hamburger) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Shows the hamburger while the menu is closed and a close icon while it is
                    // open. Both are tinted with the same theme color.
                    Image(
                        painterResource(
                            if(isMenuOpened.not()) DrawableResources.ic_hamburger_orange else DrawableResources.ic_close_orange
                        ),
                        "Logo image",
                        modifier = Modifier
                            .size(if (isMenuOpened.not()) 16.dp else 12.dp)
                            .cleanClick { onClickAction(ToolbarButtonType.HAMBURGER) },
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.homeToolbar.sideMenuIcon)
                    )
                }

                // Fills the gap between the hamburger and the logo. When logged out it holds the
                // help icon, and when logged in it holds the pay-in pill.
                Box(
                    modifier = Modifier.constrainAs(center) {
                        start.linkTo(hamburger.end)
                        end.linkTo(logo.start)
                        centerVerticallyTo(parent)
                    },
                    contentAlignment = Alignment.Center
                ) {
                    if (isUserLoggedIn.not()) {
                        // Tapping the info icon only sets showHelpMenu. The dropdown's dismiss
                        // lambda clears it, and its help action closes the side menu before going
                        // to the help route.
                        HelpDropDownMenu(
                            context,
                            user,
                            helpInfoState,
                            {
                                closeSideMenu.invoke()
                                navigateToRoute("HELP_ROUTE")
                            },
                            showHelpMenu,
                            { showHelpMenu = false }
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Info,
                                contentDescription = null,
                                modifier = Modifier.clickable { showHelpMenu = true }
                            )
                        }
                    } else {
                        // The pay-in pill sends PAYIN through the dispatcher, so it is also
                        // subject to the club-activation check.
                        Box(
                            modifier = Modifier
                                .height(24.dp)
                                .background(
                                    color = MozzartAppTheme.colors.homeToolbar.payBackground,
                                    shape = CircleShape
                                )
                                .clickable { onClickAction(ToolbarButtonType.PAYIN) },
                            contentAlignment = Alignment.Center
                        ) {
                            // includeFontPadding is turned off and a 1dp bottom pad is added,
                            // which adjusts the vertical position of the text inside the 24dp
                            // pill.
                            Text(
                                stringResource(StringResources.pay_in),
                                modifier = Modifier
                                    .padding(horizontal = 13.dp)
                                    .padding(bottom = 1.dp),
                                color = MozzartAppTheme.colors.homeToolbar.payText,
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                textAlign = TextAlign.Center,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                    }
                }
            }

            // Always composed, whatever the route or login state, because both side groups link to
            // its start or end. Tapping it goes home and closes the menu.
            Image(
                painter = painterResource(DrawableResources.common_mozz_logo),
                contentDescription = "Logo image",
                modifier = Modifier
                    .clickable { onClickAction(ToolbarButtonType.HOME) }
                    .size(24.dp)
                    .constrainAs(logo) { centerTo(parent) }
            )

            // The right-hand group for registration-type routes: the help dropdown sits between
            // the logo and the close button. This branch reuses the center reference, because the
            // left-hand center box is not composed on these routes.
            if (currentRoute in listOf("REGISTRATION_ROUTE", "ACTIVATE_CLUB_ROUTE")) {
                Box(
                    modifier = Modifier.constrainAs(center) {
                        start.linkTo(logo.end)
                        end.linkTo(close.start)
                        centerVerticallyTo(parent)
                    },
                    contentAlignment = Alignment.Center
                ) {
                    HelpDropDownMenu(
                        context,
                        user,
                        helpInfoState,
                        {
                            closeSideMenu.invoke()
                            navigateToRoute("HELP_ROUTE")
                        },
                        showHelpMenu,
                        { showHelpMenu = false }
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            modifier = Modifier.clickable { showHelpMenu = true }
                        )
                    }
                }
                // Sends REGISTER_X, which pops the back stack and clears registration state as
                // well as closing the menu.
                IconButton(
                    onClick = { onClickAction(ToolbarButtonType.REGISTER_X) },
                    modifier = Modifier.constrainAs(close) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_close_orange),
                        contentDescription = null
                    )
                }
            } else {
                // Logged-out right side: a Register pill between the logo and a Log in text, with
                // the text anchored to the parent's end through the account reference.
                if (isUserLoggedIn.not()) {
                    Box(
                        modifier = Modifier
                            .height(26.dp)
                            .background(
                                color = MozzartAppTheme.colors.homeToolbar.registerBackground,
                                shape = CircleShape
                            )
                            .clickable { onClickAction(ToolbarButtonType.REGISTER) }
                            .constrainAs(rightContent) {
                                start.linkTo(logo.end)
                                end.linkTo(account.start)
                                centerVerticallyTo(parent)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(StringResources.register),
                            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 2.dp),
                            color = MozzartAppTheme.colors.homeToolbar.registerText,
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                    // Uses clickAction, so the text responds to taps without a ripple. Login
                    // closes the menu and then calls launchLogin.
                    Text(
                        text = stringResource(StringResources.log_in),
                        modifier = Modifier
                            .clickAction { onClickAction(ToolbarButtonType.LOGIN) }
                            .constrainAs(account) {
                                end.linkTo(parent.end)
                                centerVerticallyTo(parent)
                            },
                        color = MozzartAppTheme.colors.homeToolbar.loginText,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                } else {
                    // The tickets group ends at the inbox icon when there is one, and otherwise at
                    // the account slot. The message badge further down is anchored to the same
                    // reference.
                    val ticketsEnd = if (shouldDisplayInbox) inbox else account
                    Box(
                        modifier = Modifier.constrainAs(rightContent) {
                            start.linkTo(logo.end)
                            end.linkTo(ticketsEnd.start)
                            centerVerticallyTo(parent)
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        // Top alignment keeps the small cash-out indicator level with the top of
                        // the Tickets text instead of centered on it.
                        Row(verticalAlignment = Alignment.Top) {
                            Text(
                                text = stringResource(StringResources.tickets),
                                modifier = Modifier.clickAction { onClickAction(ToolbarButtonType.TICKETS) },
                                color = MozzartAppTheme.colors.homeToolbar.ticketsTextColor,
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                            // Color.Unspecified leaves the indicator drawable in its own colors
                            // instead of applying a tint.
                            if (showCashoutIndicator) {
                                Icon(
                                    painter = painterResource(DrawableResources.ic_cashout_indicatior),
                                    contentDescription = null,
                                    modifier = Modifier.size(DefaultSpacers.medium),
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    }

                    if (shouldDisplayInbox) {
                        Image(
                            painterResource(DrawableResources.ic_home_inbox),
                            "",
                            modifier = Modifier
                                .constrainAs(inbox) {
                                    end.linkTo(account.start)
                                    centerVerticallyTo(parent)
                                }
                                .cleanClick { onClickAction(ToolbarButtonType.INBOX) },
                            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.homeToolbar.inboxAndAccountIcon)
                        )
                    }

                    // The account slot is anchored to the parent's end and toggles the user box on
                    // tap. Depending on shouldDisplayBalanceInToolbar, it shows either the balance
                    // view or the account icon.
                    Box(
                        modifier = Modifier
                            .constrainAs(account) {
                                end.linkTo(parent.end)
                                centerVerticallyTo(parent)
                            }
                            .cleanClick { onClickAction(ToolbarButtonType.ACCOUNT) },
                        contentAlignment = Alignment.TopEnd
                    ) {
                        if (shouldDisplayBalanceInToolbar) {
                            ToolbarBalanceView(
                                bettingBalance = bettingBalance,
                                casinoBalance = casinoBalance,
                                currentRoute = currentRoute,
                                isClubActivated = isClubActivated
                            )
                        } else {
                            Image(
                                painter = painterResource( DrawableResources.ic_my_account_circle),
                                contentDescription = "",
                                modifier = Modifier.size(24.dp),
                                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.homeToolbar.inboxAndAccountIcon)
                            )

                            // The exclamation image marks an account whose club is not activated.
                            // Its size is not set, so it uses the drawable's own size. The box
                            // aligns it top-end over the 24dp icon.
                            if (isClubActivated.not()) {
                                Image(
                                    painterResource(DrawableResources.ic_exclamation_mark),
                                    "",
                                )
                            }
                        }
                    }

                    // The badge is linked to the inbox reference, or to the account box when
                    // shouldDisplayInbox is false and no inbox is placed.
                    if (messageCount != null && messageCount != 0) {
                        // Shown only for a count other than null or zero. The 2dp padding comes
                        // before the fixed size, so the oval measures 16 by 14dp. For example, a
                        // count of 150 shows as "99+" in that small space.
                        Text(
                            text = formatIndicatorText(messageCount),
                            modifier = Modifier
                                .constrainAs(badge) {
                                    top.linkTo(ticketsEnd.top)
                                    end.linkTo(ticketsEnd.end)
                                }
                                .clip(CircleShape)
                                .background(color = MozzartAppTheme.colors.highlighted)
                                .padding(2.dp)
                                .width(12.dp)
                                .height(10.dp),
                            maxLines = 1,
                            style = TextStyle(
                                color = MozzartAppTheme.colors.secondary,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                textAlign = TextAlign.Center,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                }
            }
        }

        // The shadow is hidden while the side menu is open, even when showBottomShadow is true.
        if (!isMenuOpened && showBottomShadow) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Black.copy(alpha = 0.2f), Color.Transparent)
                        )
                    )
            )
        }

        // A 40dp stripe at the bottom center appears only on the home route. The -4dp offset lifts
        // it above the bar's bottom edge, under the logo.
        if (currentRoute == "HOME_ROUTE") {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(2.dp)
                    .offset(y = (-4).dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        color = MozzartAppTheme.colors.homeToolbar.bottomStripe,
                        shape = RoundedCornerShape(100.dp)
                    )
            )
        }

        // Swallows toolbar clicks while the location flow is in a blocking step
        if (locationStep in toolbarDisabledStates) {
            // This overlay is 54dp plus the status bar inset tall, matching the bar's height. It is
            // declared last so it sits on top of the bar's content.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp + statusBarPadding)
                    .clickable {  }
            )
        }
    }
}

/**
 * A balance label over an amount, with an icon beside it. Which balance is shown depends on the
 * current route.
 */
@Composable
private fun ToolbarBalanceView(bettingBalance: Double,
                               casinoBalance: Double,
                               currentRoute: String?,
                               isClubActivated: Boolean) {
    // Kept in a variable because the icon size in the second column is derived from it.
    val labelFontSize = 9.sp
    Row {
        Column {
            Text(
                text = "BALANCE KSH",
                color = Color.White,
                style = TextStyle(
                    color = MozzartAppTheme.colors.nonHighlightedText,
                    fontSize = labelFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            )
            // A route containing "casino" in any letter case shows the casino balance, for example
            // "CasinoLobby". A null route or any other route shows the betting balance. The value
            // is formatted with Double.toString, so 1500.0 appears as "1500.0".
            val balance = if(currentRoute?.contains("casino", ignoreCase = true) == true) casinoBalance.toString() else bettingBalance.toString()
            Text(
                text = balance,
                style = TextStyle(
                    color = MozzartAppTheme.colors.tertiaryBackgroundBorder,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            )
            // Repeats the not-activated mark under the amount, because when the balance view is
            // shown it replaces the account icon that normally carries that mark.
            if(isClubActivated.not()) {
                Image(
                    painter = painterResource(DrawableResources.ic_exclamation_mark),
                    ""
                )
            }
        }
        Column {
            Image(
                painter = painterResource(DrawableResources.ic_quest_inof_bar_show_more),
                contentDescription = "",
                modifier = Modifier.size(with(LocalDensity.current) { (labelFontSize * 3).toDp() })
            )
        }
    }
}

// Click without a ripple indication
internal fun Modifier.clickAction(onClickAction: () -> Unit): Modifier = composed {
    // Wrapped in composed so that remember gets its own interaction source for each element using
    // the modifier, since remember is only allowed inside composition.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClickAction() }
    )
}

/**
 * Caps the badge text at three characters. Counts from 100 up show "99+", and lower values are
 * shown as they are, for example 7 becomes "7".
 */
@Composable
private fun formatIndicatorText(count: Int): String {
    return if(count >= 100) "99+" else "$count"
}
