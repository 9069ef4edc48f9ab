/*
 * Compose UI for a sports filter bottom sheet. It has a header with a close button, selectable
 * rows for special offers, sports and competitions, a match count badge, and the composable that
 * shows the sheet while the home state says the filter menu is open. Each row follows one pattern:
 * a 2dp stripe on the left that is coloured when selected, a clickable body that hands its
 * SportOffer to a callback, and a divider below. The special and sport rows also keep a local
 * isLoading flag. A tap on an expandable item with no children sets it, and an effect clears it
 * when children arrive or the item is deselected. The sheet composable collects view model state
 * with the lifecycle and passes the state holders to SheetContent, which draws the body.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.bottomBorder
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.commonui.ui.utils.capitalizeFirstLetter
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

/**
 * Shows a fixed filter label above the given title, with a close icon on the right. onClick is
 * nullable and invoked null-safely, so passing null leaves the close tap with no effect, while the
 * default is a no-op lambda.
 */
@Composable
fun DrawerMenuTopHeader(
    title: String,
    onClick: (() -> Unit)? = {},
) {
    // The bottom border is applied before the padding, so the border spans the full row and the
    // padding only insets the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bottomBorder(MozzartAppTheme.colors.primary, 2.dp)
            .padding(DefaultSpacers.reallyBig),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(StringResources.sport_offer_filter),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Start,
            )
            Text(
                text = title,
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Start,

                )
        }
        // The icon is sized to 32dp before clickable and padded after it, so the whole 32dp square
        // takes taps while the icon is drawn inside the padding.
        Image(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
            modifier = Modifier.size(32.dp).clickable { onClick?.invoke() }.padding(DefaultSpacers.medium),
            colorFilter = ColorFilter.tint(Color.White)
        )


    }
}

/**
 * Row for one entry in the special offers section. A tap passes the entry's SportOffer to
 * onSelect; selection state is read from the item itself rather than kept here.
 */
@Composable
fun FilterMenuSpecialRowItem(
    specialOfferItem: BaseMenuSectionItem,
    onSelect: ((sportOffer: SportOffer)-> Unit)? = {_->  },
) {
    // pageOfferType must be non-null for this row, because the name lookup below applies !! to it
    // and throws on null.
    val pageOfferType = specialOfferItem.sportOffer.pageOfferType

    // Local to this row instance: it survives recomposition but resets to false whenever the row
    // leaves composition.
    var isLoading by remember { mutableStateOf(false) }

    // Restarts whenever the inner elements or isSelected change. For example, tapping an
    // unselected expandable item with no children sets isLoading to true. When a non-empty
    // children list later arrives, this effect reruns and sets it back to false. Deselecting the
    // item clears it as well.
    LaunchedEffect(specialOfferItem.innerElements(), specialOfferItem.isSelected) {

        if(specialOfferItem is ExpandableMenuSectionItem){
            if(specialOfferItem.innerElements()?.isNotEmpty() == true){
                isLoading = false
            }
        }

        if(!specialOfferItem.isSelected){
            isLoading = false
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
        ) {
            // Selection indicator stripe
            Spacer(
                modifier = Modifier
                    .background(if (specialOfferItem.isSelected) MozzartAppTheme.colors.highlighted else Color.Transparent)
                    .fillMaxHeight()
                    .width(2.dp),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable{
                        // The callback runs first, and the loading decision that follows still
                        // reads the item exactly as it was passed into this composition.
                        onSelect?.invoke(specialOfferItem.sportOffer)

                        // Only expandable items track loading. A tap on one whose selected flag is
                        // false starts loading only if its children are null or empty; a tap on
                        // one already selected clears the flag.
                        if(specialOfferItem is ExpandableMenuSectionItem) {
                            if (!specialOfferItem.selected)
                                isLoading = specialOfferItem.innerElements().isNullOrEmpty()
                            else isLoading = false
                        }
                    }
                    .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = specialOfferItem.imageUrl,
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                // The two custom page offer types get a localized label from resources. Every
                // other type uses the offer's own name, or an empty string when that name is null.
                val name =
                    if(isCustomOffer(pageOfferType!!)) stringResource(getCustomOfferNameRes(pageOfferType))
                    else specialOfferItem.sportOffer.name.orEmpty()
                Text(
                    text = name.capitalizeFirstLetter(),
                    modifier = Modifier.weight(1f),
                    color = if (specialOfferItem.isSelected) MozzartAppTheme.colors.highlighted else Color.White.copy(
                        alpha = 0.6f
                    ),
                    fontSize = 13.sp,
                )
                // The count sits in a fixed-width column at the row's end.
                MatchCountBadge(specialOfferItem.sportOffer.matchCount)
            }
        }
        HorizontalDivider(color = MozzartAppTheme.colors.primary)

        // Its visibility is driven by isLoading; the animated content is a zero-height spacer.
        AnimatedVisibility(
            visible = isLoading,
        ) {
            Spacer(modifier = Modifier.height(0.dp))
        }
    }
}

/**
 * Renders any Number through string interpolation, so 7 shows as "7" and a Double 12.0 as "12.0".
 * The fixed 36dp width keeps counts aligned across rows whatever their digit count.
 */
@Composable
fun MatchCountBadge(matchCount: Number) {
    Text(
        text = "$matchCount",
        modifier = Modifier
            .width(36.dp)
            .padding(vertical = DefaultSpacers.small),
        color = Color.White,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Row for a competition. Selection and live state come from the caller rather than from the item,
 * and imageUrl defaults to the header's own URL but can be overridden. isFirst drops the
 * horizontal padding and hides both the favourite icon and the match count. showFavorite affects
 * only the favourite icon.
 */
@Composable
fun MenuFilterCompetitionRowItem(
    competitionHeader: ChildMenuSectionItem,
    isSelected: Boolean,
    isLive: Boolean,
    imageUrl: String? = competitionHeader.imageUrl,
    isFirst: Boolean = false,
    showFavorite: Boolean = true ,
    toggleFavoriteCompetition: (SportOffer) -> Unit,
    onCompetitionSelect: (SportOffer) -> Unit,


    ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row {
            // Selection indicator stripe
            Spacer(
                modifier = Modifier
                    .background(if (isSelected) MozzartAppTheme.colors.highlighted else Color.Transparent)
                    .fillMaxHeight()
                    .width(2.dp),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCompetitionSelect(competitionHeader.sportOffer) }
                    .padding(horizontal = if(isFirst) 0.dp else  DefaultSpacers.medium, vertical = DefaultSpacers.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon switches to a live variant when isLive is true. Its own clickable sits
                // inside the row's clickable, so Compose delivers a tap on the icon to
                // toggleFavoriteCompetition instead of onCompetitionSelect.
                if (!isFirst && showFavorite) {
                    Image(
                        painter = painterResource(
                            if (isLive) DrawableResources.ic_favorite_live_on else DrawableResources.ic_favourite_new,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { toggleFavoriteCompetition(competitionHeader.sportOffer) }
                            .size(18.dp)
                            .padding( DefaultSpacers.tiny)

                        )
                }
                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                Text(
                    text = competitionHeader.competitionName().capitalizeFirstLetter(),
                    modifier = Modifier.weight(1f),
                    color = if (isSelected) MozzartAppTheme.colors.highlighted else Color.White.copy(
                        alpha = 0.6f
                    ),
                    fontSize = 13.sp,
                )
                // The first row carries no count badge.
                if (!isFirst) {

                    MatchCountBadge(competitionHeader.sportOffer.matchCount)

                }

            }

        }
        HorizontalDivider(color = MozzartAppTheme.colors.primary)

    }
}

/**
 * Hosts the filter sheet. Visibility follows homeState.isSportMenuFilterOpen, and the content is
 * drawn by SheetContent, which receives the view models, state holders, navigation controller and
 * login callback.
 */
@Composable
fun SportBetFilterMenuComposable(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    isLoggedIn: Boolean,
    launchLogin: () -> Unit,
    modalSheetState: SheetState,
    homeNavController: NavHostController,

    ) {
    // The State holders are kept, not just their values, because SheetContent and
    // LastAppliedSyncEffect are given the holders and can read the current value later instead of
    // a snapshot from this composition.
    val homeStateHolder = sportsOfferViewModel.getHomeOfferViewState().collectAsStateWithLifecycle()
    val homeState by homeStateHolder
    val sectionsStateHolder = sportSectionsViewModel.sportSectionsViewState.collectAsStateWithLifecycle()
    val sectionsState by sectionsStateHolder
    // A theme-wide flag. When it is true, the sheet content gets a 120dp blur through the modifier
    // built below.
    val blur by MozzartTheme.blur.collectAsStateWithLifecycle()

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Created once per time this composable enters composition, starts as true, and is handed to
    // SheetContent as a shared mutable flag.
    val isSheetOpen = remember { mutableStateOf(true) }
    val modifier = if (blur) Modifier.blur(120.dp) else Modifier

    // Both enter and exit use the content's full height as the offset, so the sheet slides up from
    // below the screen and slides back down, fading as it leaves.
    AnimatedVisibility(
        visible = homeState.isSportMenuFilterOpen,
        enter = slideInVertically(
            initialOffsetY = { fullHeight -> fullHeight },
        ),
        exit = slideOutVertically(
            targetOffsetY = { fullHeight -> fullHeight },
        ) + fadeOut(),
    ) {

        // Keyed on Unit, so this runs once per time the sheet enters composition; when the
        // AnimatedVisibility content leaves after the menu closes, an unapplied draft filter is
        // synced back to the last applied one. It reads the sections state holder, so the value
        // checked is the one current when the effect is disposed.
        DisposableEffect(Unit) {
            // Called inside the DisposableEffect scope, so whatever it returns is used as this
            // effect's disposal result.
            LastAppliedSyncEffect(sportSectionsViewModel, sectionsStateHolder)
        }

        // Dismissal, by swipe or outside tap, only calls toggleSportMenuFilter. Hiding the sheet
        // therefore depends on that call changing isSportMenuFilterOpen, which controls the
        // surrounding AnimatedVisibility.
        ModalBottomSheet(
            onDismissRequest =  {
                sportsOfferViewModel.toggleSportMenuFilter()
            } ,
            sheetState = modalSheetState,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            containerColor = MozzartAppTheme.colors.primaryBackground,
        ) {
            // A SheetContent is built from the current arguments on every recomposition, and
            // renderSheetContent is invoked with that instance as its receiver.
            with(
                SheetContent(
                    modalSheetState,
                    modifier,
                    isSheetOpen,
                    coroutineScope,
                    sportsOfferViewModel,
                    sectionsStateHolder,
                    homeNavController,
                    sportSectionsViewModel,
                    isLoggedIn,
                    launchLogin,
                    scrollState,
                    homeStateHolder,
                )
            ) { renderSheetContent() }
        }
    }
}





/**
 * Row for a sport. Unlike the special row, the click handler covers the whole row, stripe
 * included. The icon is a local drawable resolved from the offer id, not a remote image.
 */
@Composable
fun SportBetFilterMenuSportRowItem(
    sportOfferItem: BaseMenuSectionItem,
    selectSport: (SportOffer) -> Unit,

    ) {
   val context = LocalContext.current
    var isLoading by remember { mutableStateOf(false) }

    // Same rule as in the special row: loading clears once an expandable item has non-empty
    // children or the item stops being selected.
    LaunchedEffect(sportOfferItem.innerElements(), sportOfferItem.isSelected) {
        if (sportOfferItem is ExpandableMenuSectionItem && sportOfferItem.innerElements()?.isNotEmpty() == true) {
            isLoading = false
        }
        if (!sportOfferItem.isSelected) isLoading = false
    }

    Column( modifier = Modifier.fillMaxWidth(),) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable {
                    // The sport goes to the callback first. Then an expandable item whose selected
                    // flag was false starts loading only when it has no children yet.
                    selectSport(sportOfferItem.sportOffer)
                    if (sportOfferItem is ExpandableMenuSectionItem) {
                        if (!sportOfferItem.selected) {
                            isLoading = sportOfferItem.innerElements().isNullOrEmpty()
                        } else {
                            isLoading = false
                        }
                    }
                },
            verticalAlignment = Alignment.CenterVertically,

        ) {
            // Selection indicator stripe
            Spacer(
                modifier = Modifier
                    .background(if (sportOfferItem.isSelected) MozzartAppTheme.colors.highlighted else Color.Transparent)
                    .fillMaxHeight()
                    .width(2.dp),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // getSportDrawableByName receives the context and the sport offer id, and its
                // result is passed to painterResource as a drawable resource.
                Image(
                    painter = painterResource(getSportDrawableByName(context, sportOfferItem.sportOffer.id)),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )


                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                // The sport name is shown as received, without the first-letter capitalization
                // applied in the other rows; null becomes an empty string.
                val name = sportOfferItem.sportOffer.name.orEmpty()
                Text(
                    text = name ,
                    modifier = Modifier.weight(1f),
                    color = if (sportOfferItem.isSelected) MozzartAppTheme.colors.highlighted else Color.White.copy(
                        alpha = 0.6f
                    ),
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
                MatchCountBadge(sportOfferItem.sportOffer.matchCount)
            }
        }
        HorizontalDivider(color = MozzartAppTheme.colors.primary)

        AnimatedVisibility(
            visible = isLoading,
        ) {
            Spacer(modifier = Modifier.height(0.dp))
        }
    }
}

/**
 * Exact, case-sensitive match against the two custom page offer types; any other string, including
 * an empty one, gives false.
 */
fun isCustomOffer(pageOfferType: String): Boolean = listOf(
    "PREDEFINED_TICKETS_CUSTOM", "FAVOURITES_CUSTOM"
).contains(pageOfferType)

/**
 * Maps the two custom types to their label resources and returns empty_string for anything else.
 * The special row calls it only after isCustomOffer has returned true.
 */
fun getCustomOfferNameRes(pageOfferType: String): Int =
    when {
        pageOfferType == "PREDEFINED_TICKETS_CUSTOM" -> StringResources.predefined_ticket_label
        pageOfferType == "FAVOURITES_CUSTOM" -> StringResources.favorite_leagues
        else -> StringResources.empty_string
    }
