/*
 * Assembles a chat element as a ConstraintLayout from view holders, each registered under an id in
 * viewHolders. A Builder collects ViewHolderData entries and gives subclasses two hooks.
 * prepareHolders runs first, while customizeDisplay runs last and receives the built view. build
 * creates or reuses the view and inserts every non-null holder through applyHolder. After that,
 * clear, update, alignment and controller calls on the view are fanned out to every registered
 * holder.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.adapter.QuickOptionsAdapter
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

@Deprecated("")
open class ChatElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChatElementComponentHolder {

    protected var elementData: ContentChatElement? = null
    /**
     * Keyed by the id given to each holder's view, so a second holder with the same id replaces
     * the first.
     */
    protected var viewHolders: MutableMap<Int, ViewHolder> = mutableMapOf()

    init {
        if (layoutParams == null) {
            layoutParams =
                ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    // The top margin is 16 converted through getPx.
                    setMargins(0, 16.getPx(), 0, 0)
                    // LayoutParams has no setPadding, so inside apply this call resolves to the
                    // view itself and sets its bottom padding.
                    setPadding(0, 0, 0, 2.getPx())
                }
        }
    }

    override val view: View? get() = this

    override fun clear() {
        viewHolders.forEach {
            it.value.clear()
        }
    }

    override fun setComponentAlignment(alignment: Int) {
        // Cloning captures the children's current constraints so that only the bias changes.
        val constraintSet = ConstraintSet().apply { clone(this@ChatElementView) }
        viewHolders.forEach {
            val view = it.value.view ?: return@forEach
            // Only the relative END bit counts. For example, END or END|CENTER_VERTICAL gives bias
            // 1.0, while plain RIGHT, START or CENTER leaves the bias unchanged.
            if ((alignment and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END) {
                // A horizontal bias only moves a view that is constrained on both horizontal
                // sides.
                constraintSet.setHorizontalBias(view.id, 1.0F)
            }
        }
        constraintSet.applyTo(this)
    }

    override fun setElementController(elementController: UIElementController?) {
        viewHolders.forEach {
            (it.value as? ElementControlledViewHolder)?.elementController = elementController
        }
    }

    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(left, top, right, bottom)
        // When the view is not on screen, the next layout pass picks up the new params anyway.
        if (isShown) requestLayout()
    }

    /**
     * Any data that is not a ContentChatElement is ignored.
     */
    override fun update(data: Any?) = (data as? ContentChatElement)
        ?.let { data -> viewHolders.forEach { it.value.update(data) } }

    override fun setQuickOptionsAdapter(adapter: QuickOptionsAdapter): ChatElementView = apply {
        (viewHolders.values.firstOrNull { it is ElementOptionsHandler }
                as? ElementOptionsViewHolder)?.setOptionsAdapter(adapter)
    }

    /**
     * The preset view is optional, and build falls back to reflection when it is missing or of the
     * wrong type.
     */
    open class Builder @JvmOverloads constructor(
        @PublishedApi internal var chatElementView: ChatElementView? = null
    ) {
        data class ViewHolderData(
            var holder: ViewHolder?,
            @IdRes val id: Int,
            val layoutParams: ConstraintLayout.LayoutParams? = null
        ) {
            val view: View? get() = holder?.view
        }

        @PublishedApi
        internal val holders: ArrayList<ViewHolderData> = arrayListOf()

        @PublishedApi
        internal open fun prepareHolders(context: Context) {}

        @PublishedApi
        internal open fun <T : ChatElementView> customizeDisplay(chatElementView: T): T = chatElementView

        fun addHolder(
            viewHolder: ViewHolder,
            layoutParams: ConstraintLayout.LayoutParams? = null,
            @IdRes id: Int
        ) = apply {
            // Holders are inserted into the view in the order they were added.
            holders.add(ViewHolderData(viewHolder, id, layoutParams))
        }

        @PublishedApi
        internal fun ChatElementView.applyHolder(
            viewHolder: ViewHolder, @IdRes id: Int,
            elementData: ContentChatElement? = null
        ) {
            // The holder is filled with the element data before its view is attached.
            viewHolder.update(elementData)
            viewHolders[id] = viewHolder
            viewHolder.view?.let { view ->
                findViewById<View>(view.id)?.let { removeView(it) }
                view.id = id
                addView(view)
            }
        }

        // Uses the preset view when it is a T, otherwise creates one through its (Context) constructor.
        inline fun <reified T : ChatElementView> build(
            context: Context,
            elementData: ContentChatElement? = null
        ): T {
            prepareHolders(context)
            // getConstructor throws NoSuchMethodException when T has no public (Context)
            // constructor.
            val chatElementView = chatElementView as? T ?: T::class.java
                .getConstructor(Context::class.java).newInstance(context)

            holders.forEach { ph ->
                ph.holder?.let {
                    chatElementView.applyHolder(
                        it, ph.id, elementData
                    )
                }
            }
            chatElementView.requestLayout()
            return customizeDisplay(chatElementView)
        }

        private val containerLayout: Unit
            get() {
            }
    }

    open class OutgoingBuilder : Builder() {

        protected var bubbleHolder: ViewHolderData? = null

        fun bubbleView(
            holder: ViewHolder? = null,
            layoutParams: ConstraintLayout.LayoutParams? = ViewsLayoutParams.bubbleDefaultLayoutParams
        ) = apply {
            // The bubble always takes the fixed id R.id.chat_element_bubble_view.
            bubbleHolder = ViewHolderData(holder, R.id.chat_element_bubble_view, layoutParams)
        }

        override fun prepareHolders(context: Context) {
            // Factory creates a component only when no holder was passed to bubbleView.
            // prepareHolders runs inside build, after the addHolder calls, so the bubble is
            // appended last.
            bubbleHolder?.let { holderData ->
                if (holderData.holder == null) holderData.holder =
                    Factory.createComponent(holderData.id, context, holderData.layoutParams)
                holders.add(holderData)
            }
        }

        override fun <T : ChatElementView> customizeDisplay(chatElementView: T): T = chatElementView
    }

    open class IncomingBuilder : OutgoingBuilder() {

        protected var extendedBubbleHolder: ViewHolderData? = null

        /**
         * At most one entry is listed: the bubble wins, the extended bubble is used only when
         * there is no bubble, and the list is empty when both are null.
         */
        protected open fun listHolders(): List<ViewHolderData> = listOfNotNull(
            bubbleHolder ?: extendedBubbleHolder
        )

        override fun prepareHolders(context: Context) {
            listHolders().forEach { holderData ->
                if (holderData.holder == null) {
                    holderData.holder =
                        Factory.createComponent(holderData.id, context, holderData.layoutParams)
                }
                super.holders.add(holderData)
            }
        }

        override fun <T : ChatElementView> customizeDisplay(chatElementView: T): T = chatElementView
    }
}
