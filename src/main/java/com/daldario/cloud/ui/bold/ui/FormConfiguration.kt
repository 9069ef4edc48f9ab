/*
 * Bundles styling for form fields: text styles, dropdown backgrounds, availability colors, field
 * backgrounds, a hint style and spacing. Defaults come from the property initializers. The context
 * constructor delegates to the empty one, so those initializers run first, and then it overwrites
 * every value from app resources. Setters are private, so values are fixed at construction.
 */
package com.daldario.cloud.ui.bold.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.StyleConfig

open class FormConfiguration {

  var fieldMainTextStyle =  StyleConfig(12, Color.BLACK, Typeface.DEFAULT)
    private set
  var fieldSubTextStyle = StyleConfig(10, Color.BLACK, Typeface.DEFAULT)
    private set
  var selectionDropdownBackground: Drawable = ColorDrawable(Color.WHITE)
    private set
  var selectionDropdownTitleBackground: Drawable = ColorDrawable(Color.WHITE)
    private set
  var availableForeground = Color.BLUE
    private set
  var unavailableForeground = Color.DKGRAY
    private set

  /**
   * These three stay null unless the object is built with a non-null context.
   */
  var fieldBackground: Drawable? = null
    private set
  var ratingFieldBackground: Drawable? = null
    private set
  var fieldHintStyleRes: Int? = null
    private set

  /**
   * Defaults go through toPx; resource values come from getDimensionPixelSize, which already
   * yields whole pixels.
   */
  var optionItemPadding = 3.toPx()
    private set
  var fieldPadding = 4.toPx()
    private set
  var fieldsGap = 2.toPx()
    private set

  constructor()
  /**
   * A null context keeps every default; ChatForm falls back to this constructor when the view
   * model has no configuration.
   */
  constructor(context: Context?) : this() {
    context?.let {
      fieldMainTextStyle =  StyleConfig(it.resources.getInteger(R.integer.form_main_text_style), ContextCompat.getColor(it, R.color.form_field_main_text), Typeface.DEFAULT)
      fieldSubTextStyle = StyleConfig(it.resources.getInteger(R.integer.form_sub_text_style), ContextCompat.getColor(it, R.color.form_field_sub_text), Typeface.DEFAULT)
      optionItemPadding = it.resources.getDimensionPixelSize(R.dimen.form_option_item_padding)
      fieldPadding = it.resources.getDimensionPixelSize(R.dimen.form_field_padding)
      fieldsGap = it.resources.getDimensionPixelSize(R.dimen.form_fields_gap)

      availableForeground = ContextCompat.getColor(it, R.color.form_field_available)
      unavailableForeground = ContextCompat.getColor(it, R.color.form_field_unavailable)

      fieldBackground = ColorDrawable(ContextCompat.getColor(it, R.color.form_field_background))
      ratingFieldBackground  = ColorDrawable(ContextCompat.getColor(it, R.color.form_rating_field_background))
      fieldHintStyleRes = R.style.FormHintTextAppearance
      selectionDropdownBackground = ColorDrawable(ContextCompat.getColor(it, R.color.form_selection_dropdown_background))
      selectionDropdownTitleBackground = ColorDrawable(ContextCompat.getColor(it, R.color.form_selection_dropdown_title_background))
    }
  }
}
