/*
 * Builds lazy vertical and horizontal lists that either render a given list of items through a
 * per-row slot or, when that list is null, fall back to a raw LazyListScope builder. The vertical
 * variants switch off the overscroll effect and put a divider under each row. Keys and content
 * types come from BaseLazyItem or from caller lambdas. Small numeric list helpers keep a bounded
 * window of samples and check the sign of all its values.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T : BaseLazyItem<T>> VerticalList(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    rows: List<T>? = null,
    divider: @Composable () -> Unit = {
        VerticalDivider()
    },
    cellRow: @Composable (LazyItemScope.(index: Int, item: T) -> Unit) = { _, _ -> },
    column: LazyListScope.() -> Unit = {}
) {
    // Providing null removes the overscroll effect for everything inside this list.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null
    ) {
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            // When rows is null, the column builder fills the list instead. A non-null empty list
            // shows nothing and column is not called.
            rows?.let {
                itemsIndexed(
                    items = it,
                    key = { _, item ->
                        item.itemKey()
                    },
                    contentType = { _, item ->
                        item.contentType()
                    }
                ) { index, dto ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        cellRow(
                            index,
                            dto
                        )
                        // Indices run from 0 to rows.size - 1, so this holds for every row and the
                        // last row also gets a divider.
                        if (index < rows.size)
                            divider()
                    }
                }
            } ?: column()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> VerticalLazyList(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    rows: List<T>? = null,
    itemKeys: (T) -> String = { "" },
    itemContentMapper: (T) -> String = { "" },
    divider: @Composable () -> Unit = {
        VerticalDivider()
    },
    cellRow: @Composable LazyItemScope.(index: Int, item: T) -> Unit = {_,_ ->},
    column: LazyListScope.() -> Unit = {}
) {
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null
    ) {
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            rows?.let {
                // An empty key falls back to the index as a string, so with the default itemKeys
                // every item is keyed by position, e.g. the third row by "2". Non-empty keys must
                // still be unique across rows, since Compose rejects duplicate keys.
                itemsIndexed(
                    items = it,
                    key = { index, item ->
                        itemKeys(item).ifEmpty { index.toString() }
                    },
                    contentType = { _, item ->
                        itemContentMapper(item)
                    }) { index, dto ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        cellRow(
                            index,
                            dto
                        )
                        if (index < rows.size)
                            divider()
                    }
                }
            } ?: column()
        }
    }
}

/**
 * True only when every element is below zero, e.g. [-1, -0.5] gives true but [-1, 0] gives false.
 * An empty list gives true because both counts are zero.
 */
fun <T: Number> List<T>.downMovement(): Boolean {
    return this.count { it.toFloat() < 0 } == size
}

/**
 * Mirror of downMovement: every element must be above zero, and an empty list also gives true.
 */
fun <T: Number> List<T>.upMovement(): Boolean {
    return this.count { it.toFloat() > 0 } == size
}

/**
 * Keeps a sliding window: with capacity 3, [1, 2, 3] plus 4 becomes [2, 3, 4]. Only one element is
 * dropped per call, so a list already longer than capacity keeps growing, and capacity 0 on an
 * empty list makes removeAt(0) throw.
 */
fun <T: Number> MutableList<T>.addWithCapacity(item: T, capacity: Int) {
    if (size == capacity)
        removeAt(0)
    add(item)
}

@Composable
fun <T : BaseLazyItem<T>> HorizontalList(
    modifier: Modifier = Modifier,
    list: List<T>? = null,
    cellItem: @Composable LazyItemScope.(index: Int, item: T) -> Unit = { _, _ -> },
    column: LazyListScope.() -> Unit = {}
) {
    // Unlike the vertical lists, overscroll stays at its default and no divider or wrapping Column
    // is added; cellItem draws each item directly.
    LazyRow(
        modifier = modifier
    ) {
        list?.let {
            itemsIndexed(
                items = it,
                key = { _, item -> item.itemKey() },
                contentType = { _, item -> item.contentType() }
            ) { index, dto ->
                cellItem.invoke(this, index, dto)
            }
        } ?: column()
    }
}

/**
 * The line drawn between the rows of a vertical list.
 */
@Composable
fun VerticalDivider(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained onto the caller's modifier, so the line always spans the available
    // width.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        color = MozzartAppTheme.colors.notificationAndDividerBackground
    )
}
