package com.daldario.cloud.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.ui.structure.configuration.ChatElementsUIProvider
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ElementControllerFactory
import com.daldario.cloud.ui.viewholder.DatestampHeaderViewHolder
import com.daldario.cloud.ui.viewholder.base.ChatComponentViewHolder
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

/**
 * This adapter is used as RecyclerView.Adapter for displaying a list of ChatElements.
 * Adapter supports:
 * [DatestampHeaderViewHolder] for displaying date stamp header
 * [OutgoingViewHolder] for displaying outgoing messages
 * [IncomingViewHolder] for displaying incoming messages
 * [SystemViewHolder] for displaying system labels
 * [DividedSystemViewHolder] for displaying system labels
 * [QuickOptionsViewHolder] for displaying list of quick options
 * [ProgressViewHolder] element for displaying Waiting for Agent...
 *
 * This adapter is required to have a [ElementControllerFactory] injected in the constructor
 */
@Deprecated("This Adapter is part of deprecated ChatView")
open class ChatViewAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<ChatComponentViewHolder> {

  private val logTag = ChatViewAdapter::class.simpleName
  /**
   * View type reserved for the loading row. It must not collide with any value returned by
   * ChatElement.elementValue().
   */
  private val loadingElementType = 1111
  protected var chatElements: MutableList<ChatElement> = mutableListOf()
  /**
   * Evaluated once during construction, while chatElements is still empty, so it is 0 for every
   * instance, including the copying constructor.
   */
  private val insertionPos: Int = chatElements.size
  private var loadingPosition = -1

  var loading: Boolean = false
    private set

  protected var elementControllerFactory: ElementControllerFactory?

  /**
   * @param controllerFactory
   */
  constructor(controllerFactory: ElementControllerFactory) : super() {
    elementControllerFactory = controllerFactory
  }

  /**
   * Creates an adapter that starts with a copy of the elements of [adapter]
   * @param adapter
   * @param factory
   */
  constructor(adapter: ChatViewAdapter, factory: ElementControllerFactory?) : super() {
    // Copies the references into this adapter's own list, so later adds or removes on either
    // adapter do not affect the other.
    chatElements.addAll(adapter.chatElements)
    elementControllerFactory = factory
  }

  /**
   * Replace the list of ChatElements with a copy of [elements].
   * @param elements
   * @return the size of the new list
   */
  open fun amend(elements: List<ChatElement>): Int {
    // Swaps the list without any notify call. The caller must tell the RecyclerView about the
    // change.
    chatElements = elements.toMutableList()
    return chatElements.size
  }

  /**
   * Return the size of spanned positions.
   * @return
   */
  override fun getItemCount() = chatElements.size

  /**
   * Return the stable ID for the item at position
   * @param position
   */
  override fun getItemId(position: Int): Long {
    val eId: String? = chatElements.getOrNull(position)?.eId
    // Elements without an eId fall back to their position. Different eIds can still share a
    // hashCode, and therefore an ID.
    return eId?.hashCode()?.toLong() ?: position.toLong()
  }

  /**
   * Return the view type of the item at position for the purposes of view recycling.
   * The method returns Int value injected by the element type.
   * @see ChatElement
   * @param position
   */
  override fun getItemViewType(position: Int) = if (loading && position == loadingPosition)
    /**
     * Any other position is read straight from the list, so the position must be inside
     * chatElements.
     */
    loadingElementType
  else chatElements[position].elementValue

  /**
   * Create a View, wrap it in a ViewHolder and return it based on an viewType.
   * ChatElement object created from the viewType determines the UI provider ViewHolder to create
   * @see ChatElementsUIProvider
   * @param parent View
   * @param viewType Int
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatComponentViewHolder {
    val type = parseViewType(viewType)

    // Controller lookup uses the raw viewType, while the switch below uses the decoded element
    // type.
    val controller = produceController(viewType)
    val uiProvider: ChatElementsUIProvider = controller.elementUIProvider

    return when (type) {
      1, 14, 15, 16 ->
        uiProvider.outgoingUIProvider.internal_getOutgoingViewHolder(parent.context, controller)

      8, 4 -> uiProvider.systemUIProvider.internal_getSystemViewHolder(
        parent.context, type, controller
      )

      7 -> uiProvider.dividedSystemUIProvider
        .internal_getSystemViewHolder(parent.context, controller)

      2, 10, 11, 12 -> uiProvider.incomingUIProvider
        .internal_getIncomingViewHolder(parent.context, controller)

      // Date stamp rows are built from the override factory's view and wrapped here, not by a
      // provider method.
      0 -> {
        val datestampView: View =
          uiProvider.datestampUIProvider.overrideFactory.create(parent.context, parent)
        DatestampHeaderViewHolder(datestampView, controller)
      }

      13 -> uiProvider.incomingUIProvider.quickReplyUIProvider.internal_getQuickOptionsViewHolder(
        parent.context, controller
      )

      loadingElementType -> uiProvider.getProgressViewHolder(
        inflate(
          uiProvider.overrideFactory.waitingProgressInfo().layoutRes,
          parent
        )
      )

      else -> {
        // Unrecognised types get a plain text row instead of an exception.
        Log.w("ChatRecycler", "onCreateViewHolder: Unknown chat element")
        ChatComponentViewHolder(TextView(parent.context).apply {
          text = "UNKNOWN_ELEMENT_MESSAGE"
        })
      }
    }
  }

  /**
   * Initializes a layout inflater and inflates it with a layout according to the [layout] and [parent]
   * @see LayoutInflater.inflate
   * @return inflated View
   */
  protected fun inflate(@LayoutRes layout: Int, parent: ViewGroup): View = LayoutInflater
    .from(parent.context)
    .inflate(layout, parent, false)

  /**
   * Parse view type of the ChatElement to it`s element type
   * @see ChatElement.Companion.valueToType
   * @return Element Type
   */
  protected fun parseViewType(viewType: Int) = when (viewType) {
    // The loading type is not a ChatElement value, so it is passed through instead of being
    // decoded.
    loadingElementType -> viewType
    else -> ChatElement.valueToType(viewType)
  }

  /**
   * Decode view type to a [StatementScope] to produce a sub-class of [UIElementController]
   * @see UIElementController
   * @return [UIElementController]
   */
  protected fun produceController(viewType: Int): UIElementController {
    val statementScope = viewType.toScope()
    // Throws if the adapter was built by the copying constructor with a null factory.
    return elementControllerFactory!!.produceController(statementScope)
  }

  private fun Int.toScope(): StatementScope = ChatElement.valueToScope(this)

  /**
   * Bind a ViewHolder. Element is pulled from the list of elements at the position and the
   * lastUnremovablePosition is calculated and passed into the [ChatElementViewHolder]
   * @param holder ChatComponentViewHolder
   * @param position Int
   */
  override fun onBindViewHolder(holder: ChatComponentViewHolder, position: Int) {
    // Only element holders receive data. Other holders, such as the progress row, bind with no
    // arguments.
    if (holder is ChatElementViewHolder) holder.apply {
      val lastUnremovableElementPosition = getLastUnremovablePosition()
      bind(chatElements[position], position, lastUnremovableElementPosition)
    } else {
      holder.bind()
    }
  }

  private fun getLastUnremovablePosition(): Int {
    // Checks itemCount, which includes the placeholder while loading. With an empty list, this
    // returns NO_POSITION before the scan.
    if (itemCount == 0) return RecyclerView.NO_POSITION
    // Scans from the end and returns the highest index whose isRemovable is true. NO_POSITION
    // means no such element exists.
    for (c in chatElements.indices.reversed()) {
      if (chatElements[c].isRemovable) return c
    }
    return RecyclerView.NO_POSITION
  }

  fun refresh(from: Int) {
    if (chatElements.size > 0) {
      // Steps back two rows so neighbours of the changed item are rebound as well. For example,
      // from = 5 gives start = 3, and from = 1 gives start = 0.
      val start = if (from > 1) from - 2 else 0
      notifyItemRangeChanged(start, chatElements.size - 1)
    }
  }
  /**
   * Show/hide loading View
   *
   * @param showLoading
   * @param position
   */
  @JvmOverloads
  @Synchronized
  fun updateLoading(showLoading: Boolean, position: Int = insertionPos) {
    val wasLoading = this.loading
    this.loading = showLoading

    // Acts only on a real state change, so repeated calls with the same flag never add a second
    // placeholder.
    if (showLoading && !wasLoading) {
      // The position is remembered because the removal branch uses loadingPosition, not the
      // position argument.
      loadingPosition = position
      chatElements.add(position, loadingElement)
      notifyItemInserted(position)
    } else if (!showLoading && wasLoading) {
      when {
        loadingPosition >= 0 -> {
          Log.v(logTag, "removing loadingElement from position $position, loading set to ${this.loading}")
          // Removes the row only if the slot still holds the placeholder. If other inserts or
          // removals shifted it away, nothing is removed, but the loading state is still cleared.
          val element = chatElements.getOrNull(loadingPosition)?.takeIf { it.eId == loadingElementType.toString() }
          element?.let {
            chatElements.removeAt(loadingPosition)
            notifyItemRemoved(loadingPosition)
          }

          loadingPosition = -1
        }
      }
    }
  }

  /**
   * Clear any running animation of the detached view
   * @param holder
   */
  override fun onViewDetachedFromWindow(holder: ChatComponentViewHolder) {
    holder.itemView.clearAnimation()
  }

  /**
   * Handle view recycled
   * @param holder
   */
  override fun onViewRecycled(holder: ChatComponentViewHolder) {
    holder.itemView.clearAnimation()
    // Lets the holder release its state before it is reused for another element.
    holder.clear()
  }

  /**
   * Placeholder row inserted while loading. Its eId always reads as loadingElementType's text and
   * ignores writes, which is how updateLoading recognises it before removing it.
   */
  private val loadingElement: ChatElement =
    object : ChatElement(-1, StatementScope.UnknownScope) {
      override var eId: String
        get() = loadingElementType.toString()
        set(_) = Unit
    }

  companion object {
    fun ChatViewAdapter.diffFromElements(elements: List<ChatElement>): List<ChatElement> {
      val diff: MutableList<ChatElement> = mutableListOf()
      diff.addAll(elements)
      // Drops every element already present in this adapter, using ChatElement equality. The
      // result is the new elements in their given order.
      diff.removeAll(chatElements)
      return diff
    }
  }
}
