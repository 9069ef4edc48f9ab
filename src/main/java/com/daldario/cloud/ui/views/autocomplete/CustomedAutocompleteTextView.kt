/*
 * An input field that passes typed text to a provider, shows the results in a dropdown through its
 * own adapter, and reports open, dismiss and selection events to a listener. onTextChanged asks
 * aProvider for suggestions. The results are posted to the main thread and applied only if their
 * query still matches the current text. replaceText, setTextOnly and onRestoreInstanceState set
 * the shared discardText flag so that their own text change starts no lookup. Turning autocomplete
 * on or off pauses or resumes the provider and attaches or drops the adapter.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.daldario.cloud.core.model.ErrorListener
import com.daldario.cloud.core.utils.isPortraitMode
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.providers.AutocompleteProvider
import com.daldario.cloud.ui.utils.setStyleConfig
import kotlin.properties.Delegates

@Deprecated("remove since autocomplete is retired for now")
internal class CustomedAutocompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {
    interface DropdownListener {
        /**
         * Receives the popup position, where true means the dropdown opened above the input.
         */
        fun onOpen(upperDropdown: Boolean?) = Unit
        fun onDismiss() = Unit
        fun onSelection(selected: Spannable) = Unit
    }

    var listener: DropdownListener? = null
    var errorListener: ErrorListener? = null
    var uiConfig = CustomedAutocompleteUIConfig(context)
        set(value) {
            field = value
            updateUI()
        }
    var aProvider: AutocompleteProvider? = null
        set(value) {
            if (field != value) {
                field = value
                // clear() sets aProvider to null again, but the field != value check stops this
                // from recursing.
                if (value == null) clear()
            }
        }
    var useSelectedTextOnSelection = false
    /**
     * Dismiss resets this to null, so the next open is reported even when the popup opens in the
     * same position as before.
     */
    var isPopupAboveAnchor: Boolean? by Delegates.observable(null) { _, old, new ->
        if (new != null && old != new) {
            listener?.onOpen(new) // note: ignores null in order to only report updates of known value
            dropDownVerticalOffset = if (new == true) {
                // dropdown shown above the input
                -2
            } else {
                0
            }
        }
    }
    private var discardText = false

    // backing field holds the requested state; enabled only while a running provider exists
    var autocompleteEnabled: Boolean = true
        get() {
            // Returns false when no provider is set, because null == false is false.
            return if (field &&
                aProvider?.paused == false
            ) {
                true
            } else {
                false
            }
        }
        set(value) {
            // This compares against the effective getter, not the stored field. For example, if
            // the field is true but the provider is paused, setting true still runs
            // enableAutocomplete, which unpauses the provider.
            if (autocompleteEnabled == value) return
            field = value
            if (!value) disableAutocomplete() else enableAutocomplete()
        }

    init {
        animation = null
        dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        dropDownHorizontalOffset = left
        dropDownVerticalOffset = 0
        // A single typed character is enough to start filtering.
        threshold = 1
        setAutocompleteAdapter(context)
        setListeners()
        // Property initializers bypass the uiConfig setter, so updateUI (max height, hint color)
        // does not run for this default config.
        setDropDownBackgroundDrawable(getDropdownDrawable(uiConfig.popupBackground))
        setStyleConfig(styleConfig = uiConfig.inputStyleConfig)
    }

    private fun clearSuggestions() {
        autoAdapter?.clear()
        try {
            dismissDropDown()
        } catch (e: Exception) { }
    }

    private fun disableAutocomplete() {
        clearSuggestions()
        // With no adapter, autoAdapter is null, so setSuggestions and the adapter clears do
        // nothing until enableAutocomplete attaches a new one.
        setAdapter(null)

        // pause the provider so it stops producing suggestions
        aProvider?.paused = true
    }

    private fun enableAutocomplete() {
        aProvider?.paused = false
        if (adapter == null) setAutocompleteAdapter(context)
    }

    private fun setAutocompleteAdapter(context: Context) {
        val aListAdapter = AutocompleteAdapter(context, R.layout.autocomplete_row)
        aListAdapter.uiConfig = uiConfig.suggestionUIConfig
        setAdapter(aListAdapter)
    }

    private fun setListeners() {
        setOnDismissListener {
            isPopupAboveAnchor = null
            listener?.onDismiss()
        }
        this.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            val item = adapter.getItem(i) as? Spannable
            listener?.let { listener ->
                item?.let { listener.onSelection(it) }
            }
            clearSuggestions()
        }
    }

    private fun setMaxHeight() {
        // limit the height to a fifth of the conversation fragment height if known, else limit the lines
        uiConfig.conversationFragmentHeight?.let {
            if (it != 0) {
                // For example, a fragment height of 1000 gives a maxHeight of 200. A height of 0
                // falls through to maxLines.
                maxHeight = (it * 0.2).toInt()
                return
            }
        }
        maxLines = 4
    }

    fun setSuggestions(list: List<Spannable>) {
        autoAdapter?.update(list)
    }

    private val autoAdapter
        get() = this.adapter as? AutocompleteAdapter

    private fun updateUI() {
        setStyleConfig(uiConfig.inputStyleConfig)
        setMaxHeight()
        // invalidate ready UI
        autoAdapter?.apply {
            uiConfig = this@CustomedAutocompleteTextView.uiConfig.suggestionUIConfig
        }
        setDropDownBackgroundDrawable(
            getDropdownDrawable(uiConfig.popupBackground)
        )
        setHintTextColor(uiConfig.hintColor)
    }

    fun clear() {
        clearSuggestions()
        aProvider = null
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(null)

            val bundle = state as Bundle
            // If the popup was closed when the state was saved, the setText below is discarded. If
            // the key is absent (saved in landscape) or the popup was open, the restored text
            // starts a new lookup.
            discardText = bundle.containsKey(DropdownState) &&
                bundle.getBoolean(DropdownState).not()
            setText(bundle.getString(TextState))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(InstanceState, super.onSaveInstanceState())
        bundle.putString(TextState, text.toString())
        if (isPortraitMode(context)) {
            // Saved only in portrait, so onRestoreInstanceState sees no key after a landscape
            // save.
            bundle.putBoolean(DropdownState, isPopupShowing)
        }
        return bundle
    }

    // region overrides
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // To force AutoCompleteTextView disregard parent window focus
        // ignoring it
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // initiate new suggestions
        if (discardText) {
            discardText = false
            return
        } else if (text.isNullOrBlank()) {
            // The adapter is cleared only when the change removed characters without adding any.
            // Typing a leading space keeps the existing suggestions.
            if (lengthAfter == 0) autoAdapter?.clear()
            return
        }
        // The callback is handled through runMain, so the suggestions are applied on the main
        // thread.
        aProvider?.produce(text.toString()) {
            val error = it.error
            if (error != null) {
                errorListener?.onError(error)
                clearSuggestions()
            } else {
                runMain(this) { _this ->
                    @Suppress("UNCHECKED_CAST")
                    (it.data as List<Spannable>?)?.apply {
                        // This drops stale results. For example, results for "ab" that arrive
                        // after the text has become "abc" are ignored.
                        if (_this.text.toString() == it.query)
                            _this.setSuggestions(this)
                    }
                }
            }
        }
    }

    override fun replaceText(text: CharSequence?) {
        // remove any "self-trigger" effect
        discardText = true
        // By default the field is emptied on selection, and the chosen item reaches the caller
        // only through onSelection. discardText keeps this replacement from starting a lookup.
        super.replaceText(if (!useSelectedTextOnSelection) "" else text)
    }

    // Takes passed in char sequence and sets as the text displayed without triggering
    // autocomplete calls.
    fun setTextOnly(text: CharSequence) {
        clearSuggestions()
        discardText = true
        setText(text)
        setSelection(text.length)
    }

    override fun showDropDown() {
        Log.v("autocomplete", "popup open: isPopupShowing = $isPopupShowing")
        if (!autocompleteEnabled) return
        @Suppress("DEPRECATION")
        super.showDropDown()
        // This is read after super so the popup position is already known. If reflection fails,
        // the value is null and the observer ignores it.
        isPopupAboveAnchor = internalPopup()?.isAboveAnchor
    }
    // endregion

    companion object {
        const val InstanceState = "instanceState"
        const val TextState = "textState"
        const val DropdownState = "dropdownState"

        fun getDropdownDrawable(
            drawables: Pair<Drawable?, Drawable?>
        ): StateListDrawable {
            // first drawable is used when the dropdown is above the anchor, second otherwise
            return StateListDrawable().apply {
                val positions = drawables
                // StateListDrawable uses the first state that matches, and the empty state set
                // matches everything, so it must be added last.
                addState(intArrayOf(android.R.attr.state_above_anchor), positions.first)
                addState(intArrayOf(), positions.second)
            }
        }
    }
}
