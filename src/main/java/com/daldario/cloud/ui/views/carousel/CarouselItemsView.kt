/*
 * Shows carousel items in a horizontal RecyclerView that snaps one card at a time, backed by a
 * CarouselItemsViewAdapter created in init. Every data, style and listener setter forwards to that
 * adapter, which owns the item views. onMeasure gives a wrap-content carousel a fixed height taken
 * from an item that shows options, so the height stays the same while the user pages between
 * cards. setData also resets the scroll position once the adapter reports the new data set.
 */
package com.daldario.cloud.ui.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.daldario.cloud.core.utils.children
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.integration.bot.models.MultiAnswerItem
import com.daldario.cloud.ui.databinding.CarouselItemViewBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.views.OptionActionListener
import kotlin.math.max

open class CarouselItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), CarouselItemsAdapter {

    init {
        // Layout params from XML or from the caller are kept; only a view created without any gets
        // the default constraints.
        if (layoutParams == null) {
            layoutParams = CarouselView.ViewsLayoutParams.itemsDefaultLayoutParams
        }
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        clipChildren = false
        // Stops a multi-touch gesture from being split across different cards.
        isMotionEventSplittingEnabled = false
        isLongClickable = false
        adapter = CarouselItemsViewAdapter(context.weakRef())
        // PagerSnapHelper settles each fling on a single item.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpec: Int
        //if it is auto / wrap height
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var maxHeight = measuredHeight

            //measure the first child that shows options to get the maximum height
            takeIf { childCount > 0 }?.children()?.firstOrNull { child ->
                CarouselItemViewBinding.bind(child).cItemOptionsContainer.tag != null
            }?.run {
                // Remeasures that child with an unconstrained height so its full content counts;
                // for example, a first-pass height of 200 px and a child needing 260 px gives 260.
                measureChildWithMargins(
                    this,
                    widthMeasureSpec,
                    0,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    maxHeight
                )

                maxHeight = max(this.measuredHeightAndState, maxHeight)
            }
            // EXACTLY pins the final pass to that height; when no child has an options container
            // with a tag, it is simply the first-pass height.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        } else {
            heightSpec = heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /**
     * Assumes the adapter set in init is still in place; any other adapter type makes this cast
     * throw.
     */
    private val itemsAdapter
        get() = adapter as CarouselItemsViewAdapter

    override fun clear() {
        itemsAdapter.clear()
        itemsAdapter.notifyDataSetChanged()
        // Dropping pooled holders and child views keeps old cards from being reused after the data
        // is cleared.
        recycledViewPool.clear()
        removeAllViews()
    }

    override fun setItems(dataItems: List<MultiAnswerItem>?) {
        // A null list becomes an empty one; unlike setData, no scroll reset is registered.
        itemsAdapter.setData(dataItems ?: ArrayList(), "")
    }

    override fun setData(dataItems: List<MultiAnswerItem>?, articleId: String) {
        val itemsAdapter = itemsAdapter
        // One-shot observer registered before the data is set, so it catches the resulting
        // onChanged, unregisters itself and scrolls back to the first card; it reacts to no other
        // kind of notification.
        itemsAdapter.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onChanged() {
                itemsAdapter.unregisterAdapterDataObserver(this)
                scrollToPosition(0)
            }

        })
        itemsAdapter.setData(dataItems ?: ArrayList(), articleId)
    }

    override fun setOptionsHorizontalAlignment(gravity: Int) {
        itemsAdapter.setOptionsHorizontalAlignment(gravity)
    }

    override fun setOptionsVerticalAlignment(gravity: Int) {
        itemsAdapter.setOptionsVerticalAlignment(gravity)
    }

    override fun setOptionsTextStyle(styleConfig: StyleConfig) {
        itemsAdapter.setOptionsTextStyle(styleConfig)
    }

    override fun setOptionsBackground(background: Drawable?) {
        itemsAdapter.setOptionsBackground(background)
    }

    /**
     * Not part of CarouselItemsUIAdapter, so it is reachable only through this class or its
     * subclasses.
     */
    open fun setOptionsLineCount(count: Int) {
        itemsAdapter.setOptionsLineCount(count)
    }

    override fun setOptionsPadding(left: Int, top: Int, right: Int, bottom: Int) {
        itemsAdapter.setOptionsPadding(left, top, right, bottom)
    }

    override fun setInfoTextAlignment(alignment: Int) {
        itemsAdapter.setInfoTextAlignment(alignment)
    }

    override fun setInfoTextBackground(background: Drawable?) {
        itemsAdapter.setInfoTextBackground(background)
    }

    override fun setInfoTextStyle(styleConfig: StyleConfig) {
        itemsAdapter.setInfoTextStyle(styleConfig)
    }

    override fun setInfoTitleTextStyle(styleConfig: StyleConfig) {
        itemsAdapter.setInfoTitleTextStyle(styleConfig)
    }

    override fun setInfoSubTitleMinLines(lines: Int) {
        itemsAdapter.setInfoSubTitleMinLines(lines)
    }

    override fun setInfoTitleMinLines(lines: Int) {
        itemsAdapter.setInfoTitleMinLines(lines)
    }

    override fun setItemBackground(background: Drawable?) {
        itemsAdapter.setItemBackground(background)
    }

    override fun setCardStyle(radius: Float, elevation: Float) {
        itemsAdapter.setCardStyle(radius, elevation)
    }

    override fun setOptionActionListener(listener: OptionActionListener?) {
        itemsAdapter.setOptionActionListener(listener)
    }

    override fun setItemActionListener(listener: ItemListener?) {
        itemsAdapter.setItemActionListener(listener)
    }
}
