package com.cydedor.commonui.ui.base

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Centers the item at [index] in the visible area of the LazyRow/LazyColumn.
 *
 * @param index Global index of the item to center.
 * @param startOffset Pixel offset (positive moves slightly toward the start/top).
 */
suspend fun LazyListState.centerItem(index: Int, startOffset: Int) {
    // If the target is already in the visible item = center it now
    if (locateTarget(index = index, offset = startOffset)) {
        return
    }

    // Calculate the global index to scroll to, which will make the target
    // global index appear in the center of the viewport.
    val centralItem = layoutInfo.visibleItemsInfo.getOrNull(
        layoutInfo.visibleItemsInfo.size / 2
    )
    // A target past the middle item is scrolled so it lands as the last visible item. With 5
    // visible items and index 20, this scrolls to 16.
    val scrollToIndex = if (index > (centralItem?.index ?: -1)) {
        index - layoutInfo.visibleItemsInfo.size + 1
    } else {
        index
    }.coerceIn(0, layoutInfo.totalItemsCount)

    // Scroll to the 'scrollToIndex' global item to bring it into view
    scrollToItem(scrollToIndex)

    // Try to locate and center the target
    // If it fails it will fall back to a simple positioning
    // which makes it appear at the very beginning of the viewport.
    locateTarget(index = index, offset = startOffset)
}

private suspend fun LazyListState.locateTarget(index: Int, offset: Int): Boolean {
    val viewportSize = with(layoutInfo) {
        viewportSize.width - beforeContentPadding - afterContentPadding
    }
    // Returns false without scrolling when the target is not laid out.
    val targetItemInfo = layoutInfo.visibleItemsInfo.find { it.index == index }
        ?: return false
    // With a 1000 px viewport, a 200 px item and an offset of 0, this is 400. An item at offset
    // 700 then scrolls by 300 and lands centred at 400–600.
    val centerOffset = viewportSize / 2f - targetItemInfo.size / 2f - offset
    val desiredAnimationStartPosition = targetItemInfo.offset - centerOffset
    animateScrollBy(desiredAnimationStartPosition)
    return true
}
