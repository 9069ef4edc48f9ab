/*
 * Hosts a RecyclerView of quick options inside a FrameLayout, laid out by a wrapping Flexbox
 * manager. The view does not own an adapter until setOptionsAdapter supplies one. Until then,
 * setItems and clear only reset the scroll position. Items always reach the adapter as a non-null
 * list.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.adapter.QuickOptionsAdapter
import com.daldario.cloud.ui.views.OptionActionListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

@Deprecated("")
open class ChatElementOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ChatElementOptionsAdapter {

    protected var recyclerView: RecyclerView

    init {
        // Default params are only applied when the inflater or caller has not already set them.
        if (layoutParams == null) {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        }
        // Items run in reverse row order and wrap onto a new line when a row is full.
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW_REVERSE
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_END
        }
        recyclerView = RecyclerView(context).apply {
            // The list wraps its content and sits at the end edge of this frame.
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END)
            // Turning off splitting keeps a multi-touch gesture on one option child instead of
            // spreading it across several options.
            isMotionEventSplittingEnabled = false
            isLongClickable = false
        }
        recyclerView.layoutManager = layoutManager
        addViews()
    }

    private val onOptionSelection = object : OptionActionListener {
        override fun onSelected(option: QuickOption, position: Int) {
            // On each selection the adapter reports, a new layout pass is requested so the option
            // rows are measured again.
            this@ChatElementOptionsView.view.requestLayout()
        }
    }
    private fun addViews() = addView(recyclerView)

    override fun clear() {
        recyclerView.scrollToPosition(0)
        // Passing null goes through setItems, which turns it into an empty list, so the adapter is
        // emptied.
        setItems(null)
    }

    override fun setItems(dataItems: List<QuickOption>?) {
        val list = dataItems ?: arrayListOf()
        (recyclerView.adapter as? QuickOptionsAdapter)?.setItems(list)
    }

    override fun setOptionsAdapter(adapter: QuickOptionsAdapter) {
        recyclerView.apply {
            // The listener is registered on the adapter before it is attached, so selections made
            // after attachment reach onOptionSelection.
            adapter.addOptionSelectedListener(onOptionSelection)
            this.adapter = adapter
        }
    }
}
