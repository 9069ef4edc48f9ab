/*
 * Feeds a dropdown list whose first row is a placeholder showing the given label, followed by one
 * row per field option. Each row is inflated from the option layout with an OptionItemHolder kept
 * in the view's tag. It is then filled with the option name, an optional availability label and
 * styling from the optional form configuration. Dropdown rows are built the same way, and the
 * placeholder gets a title background.
 */
package com.daldario.cloud.ui.bold.ui.boldFormComponents

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import com.daldario.cloud.core.utils.TextTagHandler
import com.daldario.cloud.integration.bold.visitorapi.FormField
import com.daldario.cloud.integration.bold.visitorapi.FormFieldOption
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.bold.ui.FormConfiguration
import com.daldario.cloud.ui.databinding.FormOptCmpBinding

class SelectAdapter(
    private val formField: FormField,
    private val label: CharSequence,
    private val formConfiguration: FormConfiguration?,
    private val context: Context
) : BaseAdapter() {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Only the placeholder may reuse convertView; other rows are always inflated fresh, so
        // none inherits the title background set here.
        val itemView = if (position == 0) {
            super.getDropDownView(position, convertView, parent).also {
                it.background = formConfiguration?.selectionDropdownTitleBackground ?: ColorDrawable(ContextCompat.getColor(it.context, R.color.incoming_back))
            }
        } else {
            super.getDropDownView(position, null, parent)
        }
        formConfiguration?.let { conf ->
            itemView.setPadding(conf.optionItemPadding, conf.optionItemPadding, conf.optionItemPadding, conf.optionItemPadding)
        }
        return itemView
    }

    /**
     * Adds one slot for the placeholder, so three options give a count of 4 and null options give
     * 1.
     */
    override fun getCount() = formField.options?.size?.plus(1) ?: 1

    override fun getItem(position: Int) = if (position == 0) {
        null
    } else {
        // Positions past the placeholder shift down by one; with null options the count is 1, so
        // only position 0 exists.
        formField.options!![position - 1]
    }

    override fun getItemId(position: Int) = position.toLong()

    @SuppressLint("InflateParams")
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val itemBinding = if (view == null) {
            FormOptCmpBinding.inflate(LayoutInflater.from(context))
        } else {
            FormOptCmpBinding.bind(view)
        }

        val itemView = itemBinding.root
        // A recycled view keeps its holder in its tag, so a holder is created only for newly
        // inflated rows.
        val holder = (itemView.tag as? OptionItemHolder) ?: OptionItemHolder(
            name = itemBinding.optionName,
            availableLabel = itemBinding.optionAvailableLabel
        ).also {
            itemView.tag = it
        }
        val item = getItem(position)
        // Option rows without a name show empty text rather than the placeholder label.
        holder.name?.text = item?.name ?: if (position == 0) label else ""

        holder.availableLabel?.apply {
            // The availability label shows only for a real option with non-empty text, and only
            // when the field allows department status.
            if (item != null && !item.availableLabel.isNullOrEmpty() && formField.isDepartmentStatusVisible) {
                visibility = View.VISIBLE
                text = TextTagHandler.getSpannedHtml(item.availableLabel!!)
            } else {
                visibility = View.GONE
            }
        }
        applyConfiguration(holder, item)

        return itemView
    }

    private fun applyConfiguration(optionItemHolder: OptionItemHolder, option: FormFieldOption?) {
        val conf = formConfiguration ?: return
        val mainStyle = conf.fieldMainTextStyle
        val subStyle = conf.fieldSubTextStyle
        optionItemHolder.name?.apply {
            mainStyle.size?.let {
                textSize = it.toInt().toFloat()
            }
            mainStyle.font?.let {
                typeface = it
            }
            mainStyle.color?.let {
                setTextColor(it.toInt())
            }
        }
        optionItemHolder.availableLabel?.apply {
            subStyle.size?.let {
                textSize = it.toInt().toFloat()
            }
            subStyle.font?.let {
                typeface = it
            }
            // The placeholder has no option, so its availability label keeps its current colour.
            option?.let {
                if (it.isAvailable) {
                    setTextColor(conf.availableForeground)
                } else {
                    setTextColor(conf.unavailableForeground)
                }
            }
        }
    }
}
