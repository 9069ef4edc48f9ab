/*
 * Renders a promotions screen as a single scrolling list driven by the view state that
 * PromotionsViewModel exposes. PromotionsScreen collects that state, starts one-time loads of the
 * help and footer data, and passes the state and callbacks to promotionsContent. promotionsContent
 * adds items in a fixed order: a header, then promotion cards or an empty item, then an optional
 * load-more button, then a footer. User actions go back only through view-model method references
 * and the two navigation lambdas, and the screen keeps no state of its own beyond the list scroll
 * state and a coroutine scope.
 */
package com.cydedor.commonui.ui.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.launch

@Composable
fun PromotionsScreen(
    promotionsViewModel: PromotionsViewModel,
    onPromotionClick: (String) -> Unit,
    navigateToCategory: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and every new emission recomposes
    // the screen with the latest state.
    val viewState by promotionsViewModel.promotionsViewState.collectAsStateWithLifecycle()
    // The list state is remembered across recompositions so the scroll position survives state
    // updates; it is shared by the LazyColumn and the scroll effect.
    val listState: LazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Scroll to the next promotion to show whenever the number of loaded promotions changes.
    LaunchedEffect(viewState.promotions?.size) {
        // The scroll runs in the composition-wide scope rather than the effect's own scope, so if
        // the effect restarts on a new size, a scroll that has already started is not cancelled.
        coroutineScope.launch {
            // scrollToItem takes a LazyColumn index where index 0 is the header item, so a
            // nextIndexToShow of 10 targets the card for it[9].
            listState.scrollToItem(viewState.nextIndexToShow)
        }
    }

    // The Unit key runs these requests once each time the screen enters composition, in this
    // order. Their results come back through the view-state fields that the footer reads.
    LaunchedEffect(Unit) {
        promotionsViewModel.getHelpPhoneNumber()
        promotionsViewModel.getHelpEmail()
        promotionsViewModel.getDisplayName()
        promotionsViewModel.getGenesisChatState()
        promotionsViewModel.getHDWorkTime()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
        ) {
            // promotionsContent is an extension on LazyListScope so it can add items straight into
            // this list.
            promotionsContent(promotionsViewModel, navigateToCategory, viewState, onPromotionClick)
        }
    }
}

private fun LazyListScope.promotionsContent(
    promotionsViewModel: PromotionsViewModel,
    navigateToCategory: () -> Unit,
    viewState: PromotionsViewState,
    onPromotionClick: (String) -> Unit,
) {
    // This header item is always list index 0. The banner swiper appears only when banners is
    // non-null, and the category chooser always appears.
    item {
        viewState.banners?.let {
            PromotionsBannersSwiper(
                banners = it,
                openBannerLink = {}
            )
        }

        PromotionCategoriesChooser(
            selected = viewState.selectedCategory,
            categories = viewState.categories,
            showSearch = viewState.isSearchFieldVisible,
            selectCategory = promotionsViewModel::selectCategory,
            navigateToCategory = navigateToCategory,
            loadCategory = promotionsViewModel::loadPromotions,
            showSearchField = promotionsViewModel::showSearchField,
            hideSearchField = promotionsViewModel::hideSearchField,
            onSearchTextChange = promotionsViewModel::searchPromotions,
            mapCategoryKeyToName = promotionsViewModel::mapCategoryKeyToName,
            getSiteNameResource = promotionsViewModel::getSiteNameResource,
        )
    }

    // A null promotions list adds no card items at all.
    viewState.promotions?.let {
        if (it.isEmpty())
            // An empty list adds the empty-promotions item, while a null list adds none; the header
            // and footer render either way.
            item(content = EmptyPromotionsItem)
        else {
            // The keys tie each card's composition to its promotion as the list grows after a
            // load, and the single content type lets every card reuse the same kind of
            // composition.
            items(
                count = it.size,
                key = { index -> it[index].hashCode() },
                contentType = { "promotion" },
            ) { index ->
                PromotionsItem(
                    promotion = it[index],
                    category = promotionsViewModel.mapCategoryKeyToName(it[index].categoryKey),
                    onPromotionClick = onPromotionClick,
                    getPromotionUrl = promotionsViewModel::getPromotionsUrl,
                    url = viewState.currentPromotionUrl,
                    createCountDownFlow = promotionsViewModel::createCountDownFlow
                )
            }
        }
    }

    // The button shows only while more pages remain and search is hidden: for example, page 2 of 3
    // shows it and page 3 of 3 does not. A tap that loads more changes the list size, which
    // restarts the scroll effect.
    if (viewState.page < viewState.pages && !viewState.isSearchFieldVisible) {
        item {
            // Because clickable comes after the inner vertical padding, taps register on the text
            // area inside that padding rather than on the whole bordered box.
            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(4.dp))
                    .shadow(
                        elevation = 20.dp,
                        ambientColor = MozzartAppTheme.colors.promotions.primaryBackground,
                        spotColor = MozzartAppTheme.colors.promotions.primaryBackground
                    )
                    .border(
                        width = 1.dp,
                        color = MozzartAppTheme.colors.promotions.buttonBorder,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(vertical = 14.dp)
                    .clickable { promotionsViewModel.loadMorePromotions() },
                text = stringResource(id = StringResources.more_promotions),
                color = MozzartAppTheme.colors.highlightedText,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                letterSpacing = 0.16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 19.2.sp,
            )
        }
    }

    // The footer is always the last item, whether the promotions list is null, empty or full.
    item {
        PromotionsFooter(
            helpPhoneNumber = viewState.helpPhoneNumber,
            helpEmail = viewState.helpEmail,
            displayName = viewState.displayName,
            hdWorkTime = viewState.hdWorkTime,
            daldarioChatIsActive = viewState.daldarioChatState
        )
    }
}
