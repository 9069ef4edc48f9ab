/*
 * Shows a promotions category bar that is either a scrollable row of category labels with a search
 * icon or a full-width, centred search text field, depending on showSearch. The caller holds the
 * selected category, the category list and the search flag, and learns of every user action
 * through callbacks. Only the typed text lives here. Picking a label, opening search or closing
 * search each ends with selectCategory then navigateToCategory; opening and closing search both
 * pick the first category. A change of selection scrolls the row to that item and requests its
 * data by key, while typed text is passed on only after a pause.
 */
package com.cydedor.commonui.ui.promotions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.ui.base.centerItem
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.promotions.data.PromotionCategoryData

import kotlinx.coroutines.delay

@Composable
fun PromotionCategoriesChooser(
    selected: PromotionCategoryData?,
    categories: List<PromotionCategoryData>?,
    showSearch: Boolean,
    selectCategory: (PromotionCategoryData) -> Unit,
    navigateToCategory: () -> Unit,
    loadCategory: (String) -> Unit,
    showSearchField: () -> Unit,
    hideSearchField: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    mapCategoryKeyToName: (String?) -> Int,
    getSiteNameResource: () -> Unit
) {
    val windowInfo = LocalWindowInfo.current
    val lazyListState = rememberLazyListState()
    // Remembered locally, so the text survives recomposition but not leaving composition; closing
    // the search field resets it to empty.
    var searchText by remember { mutableStateOf(TextFieldValue("")) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so getSiteNameResource runs once each time this composable enters
    // composition, not on recomposition.
    LaunchedEffect(Unit) {
        getSiteNameResource()
    }
    // Debounce search input before notifying the caller
    LaunchedEffect(searchText) {
        // Each change to searchText cancels the pending effect, so only text left unchanged for
        // 300 ms reaches the caller. Empty text is never sent, so clearing the field does not
        // notify onSearchTextChange. The key is the whole TextFieldValue, including selection, so
        // moving only the cursor also restarts the wait and sends the same text again.
        if(searchText.text.isNotEmpty()) {
            delay(300)
            onSearchTextChange(searchText.text)
        }
    }
    LaunchedEffect(selected) {
        // The effect restarts only when selected changes, so it uses the list captured at that
        // moment; a later change to categories alone does not re-run it.
        if (categories == null) return@LaunchedEffect
        // indexOf uses equals on whole objects, so a null selection or one not in the list gives
        // -1.
        val index = categories.indexOf(selected)
        lazyListState.centerItem(index, 0)
        // Nothing is loaded when there is no selection or its key is null.
        selected?.key?.let { loadCategory(it) }
    }
    if(showSearch) {
        // Request focus for the search field whenever the window gains focus
        LaunchedEffect(windowInfo) {
            snapshotFlow { windowInfo.isWindowFocused }.collect { isWindowFocused ->
                if (isWindowFocused) {
                    focusRequester.requestFocus()
                }
            }
        }
        TextField(
            value = searchText,
            onValueChange = { text ->
                searchText = text
            },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = 100.dp))
                .background(Color.White)
                .focusRequester(focusRequester),
            readOnly = false,
            textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
            placeholder = {},
            leadingIcon = {},
            trailingIcon = {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_close_x),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            // The text is cleared before hiding, so the debounce effect does not
                            // send any pending query; with an empty or null list only the field is
                            // hidden.
                            searchText = TextFieldValue("")
                            hideSearchField()
                            if (!categories.isNullOrEmpty()) {
                                selectCategory(categories[0])
                                navigateToCategory()
                            }
                        },
                    tint = MozzartAppTheme.colors.promotions.iconTint
                )
            },
            colors =  TextFieldDefaults.colors(
                focusedTextColor = MozzartAppTheme.colors.highlightedText,
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                cursorColor = MozzartAppTheme.colors.highlightedText,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            singleLine = true,
        )
    } else {
        Column(horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The end padding leaves room for the search icon, which is drawn over the same
                // Box at CenterEnd.
                LazyRow(
                    modifier = Modifier.padding(end = 32.dp),
                    state = lazyListState,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    if (categories != null) {
                        // Nothing is drawn while categories is null, but the search icon still
                        // shows.
                        items(
                            count = categories.size,
                            key = {
                                categories[it].hashCode()
                            },
                            contentType = {
                                categories[it].name
                            }
                        ) {
                            val category = categories[it]
                            PromotionCategoryItem(
                                name = stringResource(id = mapCategoryKeyToName(category.key)),
                                selected = (selected?.id == category.id) == true,
                                onClick = {
                                    selectCategory(category)
                                    navigateToCategory()
                                }
                            )
                        }
                    }
                }
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(start = 16.dp)
                        .wrapContentSize()
                        .clickable {
                            // Search mode is switched on first, then the first category, if any,
                            // is selected and navigated to.
                            showSearchField()
                            if (!categories.isNullOrEmpty()) {
                                selectCategory(categories[0])
                                navigateToCategory()
                            }
                        },
                    painter = painterResource(DrawableResources.ic_offer_search_icon),
                    contentDescription = null,
                    tint = MozzartAppTheme.colors.promotions.iconTint
                )
            }
            // A 9 dp white divider with a 9 dp shadow in the divider colour forms a shaded band
            // under the row.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 9.dp,
                        ambientColor = MozzartAppTheme.colors.promotions.divider,
                        spotColor = MozzartAppTheme.colors.promotions.divider
                    ),
                thickness = 9.dp,
                color = Color.White
            )
        }
    }
}

@Composable
fun PromotionCategoryItem(name: String, selected: Boolean, onClick: () -> Unit) {
    // The selected label is drawn at full opacity in the highlight colour; the others are drawn at
    // 60% opacity in the primary text colour.
    Text(
        text = name,
        modifier = Modifier
            .wrapContentSize()
            .alpha(
                alpha = if (selected) 1.0f
                else 0.6f
            )
            .clickable { onClick() },
        color = if (selected) MozzartAppTheme.colors.highlightedText
        else MozzartAppTheme.colors.promotions.primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
    )
}
