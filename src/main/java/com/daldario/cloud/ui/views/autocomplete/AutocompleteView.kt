/*
 * Wraps an autocomplete input (inputView) in a container whose background image changes when the
 * suggestion popup opens above or below it or closes. Construction inflates the layout, gives the
 * back image a generated id and anchors the dropdown to that id. setAutocomplete connects a
 * provider and a dropdown listener. Its open and dismiss events swap the background, and its
 * selection events are forwarded to listener. Setting uiConfig pushes the config into the input
 * and container views and reapplies background, padding and margin through updateUI, which
 * subclasses extend.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.daldario.cloud.core.utils.findOptionalIncSelf
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.AutocompleteViewBinding
import com.daldario.cloud.ui.structure.providers.AutocompleteProvider

/**
 * General implementation of the view with AutoComplete text view popup
 */
open class AutocompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Listener for the autocomplete view. Should be aware of autocopmlete events
     */
    open var listener: AutocompleteListener? = null
        set(value) {
            field = value
            // The listener also becomes the input view's error listener, since
            // AutocompleteListener extends ErrorListener.
            binding.inputView.errorListener = listener
        }
    /**
     * Moves the caret to the end of the current text; applyText posts it after setText.
     */
    val runnable = Runnable { binding.inputView.setSelection(text.length) }
    protected var binding: AutocompleteViewBinding

    open var uiConfig = AutocompleteViewUIConfig(context)
        set(value) {
            field = value
            binding.inputView.uiConfig = uiConfig
            binding.inputContainer.uiConfig = uiConfig
            updateUI()
        }

    private var imageBack: ImageView? = null

    init {
        binding = AutocompleteViewBinding.inflate(LayoutInflater.from(context), this)

        // Defaults to match-parent width when no params were supplied. These are margin params,
        // which updateUI later casts to MarginLayoutParams.
        if (layoutParams == null) {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The found back image gets a fresh generated id, and that id becomes the dropdown anchor.
        // R.id.back_image is used only when no image is found.
        imageBack = findOptionalIncSelf(this, R.id.back_image)
        //assign dynamic id
        imageBack?.id = ViewCompat.generateViewId()

        binding.inputView.setDropDownAnchor(imageBack?.id ?: R.id.back_image)

    }

    private fun applyText(value: CharSequence) {
        binding.inputView.run {
            // Any pending caret move is dropped, so only the move scheduled after this setText
            // runs, 10 ms later.
            removeCallbacks(runnable)
            setText(value)
            postDelayed(runnable, 10)
        }
    }

    private fun updateCloseBack() {
        imageBack?.setImageDrawable(uiConfig.noPopupBackground)
    }

    private fun updateOpenBack(upperDropdown: Boolean?) {

        // A true upperDropdown shows belowPopupBackground; false or null shows
        // abovePopupBackground.
        imageBack?.setImageDrawable(
            if (upperDropdown == true) uiConfig.belowPopupBackground else uiConfig.abovePopupBackground
        )
    }

    /**
     * Clears last input
     */
    open fun clear() {
        binding.inputView.clear()
    }

    /**
     * Whether autocomplete popup is enabled
     */
    var autocompleteEnabled: Boolean
        get() = binding.inputView.autocompleteEnabled
        set(value) {
            binding.inputView.autocompleteEnabled = value
        }
    /**
     * Current input text
     */
    val text: CharSequence get() = binding.inputView.text

    override fun onDetachedFromWindow() {
        // Restores the closed-popup background so a detached view does not keep an open-popup
        // shape.
        updateCloseBack()
        super.onDetachedFromWindow()
    }

    /**
     * Set [AutocompleteProvider] for future suggestions
     */
    fun setAutocomplete(autocompleteProvider: AutocompleteProvider?) {

        binding.inputView.aProvider = autocompleteProvider
        // A null provider also removes the dropdown listener, so no further selection or
        // background events arrive.
        binding.inputView.listener = (
            if (autocompleteProvider != null) object : CustomedAutocompleteTextView.DropdownListener {

                override fun onSelection(selected: Spannable) {
                    Log.v("autocomplete", "got selection event $selected")
                    listener?.onSelection(selected)
                }

                override fun onDismiss() {
                    Log.v("autocomplete", "got dropdown dismiss event")
                    updateCloseBack()
                }

                override fun onOpen(upperDropdown: Boolean?) {
                    Log.v("autocomplete", "got onOpen event upperDropdown = $upperDropdown")
                    updateOpenBack(upperDropdown)
                }

            } else null
        )
    }

    /**
     * Set new text
     */
    fun setText(value: CharSequence) {
        applyText(value)
    }

    protected open fun updateUI() {

        updateCloseBack()

        // Padding and margin are applied only when they hold exactly four values, in left, top,
        // right, bottom order.
        uiConfig.padding.takeIf { it.size == 4 }?.run {
            binding.inputViews.setPadding(this[0], this[1], this[2], this[3])
        }

        uiConfig.margin.takeIf { it.size == 4 }?.run {
            (layoutParams as MarginLayoutParams).setMargins(this[0], this[1], this[2], this[3])
        }

        binding.inputView.uiConfig = uiConfig
        binding.inputContainer.uiConfig = uiConfig

    }

}
