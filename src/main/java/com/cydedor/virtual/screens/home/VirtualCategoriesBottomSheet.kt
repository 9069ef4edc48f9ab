/*
 * Shows a full-height modal bottom sheet where the user picks a virtual-games category, opens the
 * game rules, or goes to promotions. The caller owns the open state: the sheet is composed only
 * while isOpen is true, and this code reports back through closeDrawer, setCategoryItem or
 * navigateToPromotions instead of keeping its own flag. Category labels and the rules text are
 * looked up by currentLanguage, and an empty string is used when a language is missing. Category
 * taps and the close icon animate the sheet hidden before calling back, while the rules and
 * promotions links call back at once without animating.
 */
package com.cydedor.virtual.screens.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.background
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.virtuals.home.VirtualCategoryData
import kotlinx.coroutines.launch

/**
 * Stateless apart from the sheet state and coroutine scope it remembers; every outcome goes to one
 * of the three callbacks.
 */
@ExperimentalMaterial3Api
@Composable
fun VirtualCategoriesBottomSheet(
    virtualsGameRules: Map<String, String>,
    currentLanguage: String,
    isOpen: Boolean,
    selectedCategory: VirtualCategoryData?,
    categoryItems: List<VirtualCategoryData>,
    setCategoryItem: (VirtualCategoryData) -> Unit,
    navigateToPromotions: (String) -> Unit,
    closeDrawer: () -> Unit
) {

    // Skipping the partially expanded state means the sheet opens straight to full height and
    // hide() goes straight to hidden, with no half-height step in between.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The scope is tied to this composition, so it can run the suspending hide() from click
    // handlers, and it is cancelled if the composable leaves the composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Recomputed only when the language or the map changes; for example, with currentLanguage "en"
    // and no "en" key, gameRules is "" and that empty text is what the rules link opens.
    val gameRules = remember(currentLanguage, virtualsGameRules) {
        virtualsGameRules[currentLanguage] ?: ""
    }

    // When isOpen turns false the sheet is simply no longer composed, so closing through the
    // callbacks depends on the caller flipping this flag.
    if (isOpen) {
        ModalBottomSheet(
            onDismissRequest = { closeDrawer() },
            modifier = Modifier
                .fillMaxHeight()
                .padding(WindowInsets.systemBars.asPaddingValues()),
            sheetState = bottomSheetState,
            containerColor = MozzartAppTheme.colors.secondary,
            contentColor = MozzartAppTheme.colors.secondary
        ) {

            // A remembered interaction source with no indication makes the empty handler consume
            // touches without showing a ripple.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    // Swallows taps on the sheet content
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                    .background(MozzartAppTheme.colors.secondary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 22.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.select),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )

                    // The close icon is aligned to the end of the same Box that holds the title,
                    // so both share the 16dp horizontal and 22dp vertical padding.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_white),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(12.dp)
                            .clickable {
                                // invokeOnCompletion runs whether hide() finished or was
                                // cancelled, so the isVisible check means closeDrawer fires only
                                // when the sheet really ended up hidden; if the animation is
                                // interrupted and the sheet stays visible, the caller is not told.
                                scope
                                    .launch { bottomSheetState.hide() }
                                    .invokeOnCompletion {
                                        if (!bottomSheetState.isVisible) {
                                            closeDrawer()
                                        }
                                    }
                            }
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.primary)
                        .height(1.dp)
                )

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 24.dp,
                            start = 16.dp,
                            end = 72.dp,
                            bottom = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Items are listed in the given order; a category with no name for
                    // currentLanguage gets an empty label.
                    categoryItems.forEach { category ->
                        val name = category.name[currentLanguage] ?: ""
                        // The label is white only when selectedCategory equals this item by ==, so
                        // a null selectedCategory leaves every label in the non-highlighted
                        // colour.
                        Text(
                            text = name,
                            modifier = Modifier.clickable {
                                // Same hide-then-check pattern as the close icon, but this path
                                // calls setCategoryItem and not closeDrawer, so removing the sheet
                                // after a selection relies on the caller reacting to that
                                // callback.
                                scope
                                    .launch { bottomSheetState.hide() }
                                    .invokeOnCompletion {
                                        if (!bottomSheetState.isVisible) {
                                            setCategoryItem(category)
                                        }
                                    }
                            },
                            style = TextStyle(
                                color = if (selectedCategory == category) Color.White else MozzartAppTheme.colors.nonHighlightedText,
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )

                        Spacer(modifier = Modifier.height(30.dp))
                    }

                    // This 1dp strip uses the secondary colour, the same as the sheet background,
                    // so it shows as extra space rather than a visible divider.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MozzartAppTheme.colors.secondary)
                    )

                    Spacer(modifier = Modifier.height(30.dp))

                    Text(
                        text = stringResource(id = (R.string.how_to_play)),
                        modifier = Modifier
                            .clickable {
                                // The rules text, which may be empty, is passed as is; closeDrawer
                                // follows at once, so the sheet is removed without the hide
                                // animation while the rules are opened.
                                com.cydedor.commonui.ui.utils.help.openComposableWebViewActivity(
                                    context,
                                    gameRules
                                )
                                closeDrawer()
                            },
                        style = TextStyle(
                            color = MozzartAppTheme.colors.highlighted,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    Text(
                        text = stringResource(id = (R.string.promotions)),
                        modifier = Modifier
                            .clickable {
                                // The route is the literal prefix "PROMOTIONS_ROUTE/" followed by
                                // the virtuals promotion category; navigation is requested before
                                // closeDrawer, again with no hide animation.
                                navigateToPromotions("PROMOTIONS_ROUTE/" + PromotionsType.VIRTUALS.category)
                                closeDrawer()
                            },
                        style = TextStyle(
                            color = MozzartAppTheme.colors.highlighted,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            }
        }
    }
}
