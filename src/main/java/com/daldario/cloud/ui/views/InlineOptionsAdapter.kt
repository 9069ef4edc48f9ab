/*
 * Option adapter that remembers the layout it filled, so it can empty it on clear and, for
 * non-persistent option sets, after a click.
 */
package com.daldario.cloud.ui.views

import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.daldario.cloud.integration.bot.models.QuickOption

@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
class InlineOptionsAdapter : OptionsAdapter() {

    private var containerView: ViewGroup? = null
    private var isPersistent: Boolean = true

    override fun setOptions(
        layout: ViewGroup,
        optionsList: List<QuickOption?>?,
        @LayoutRes optionLayoutRes: Int,
        @IdRes optionTextResId: Int,
        optionsProperties: OptionsProperties
    ) {
        super.setOptions(layout, optionsList, optionLayoutRes, optionTextResId, optionsProperties)
        this.containerView = layout
    }

    override fun clear() {
        super.clear()
        containerView?.let { it.removeAllViews() }
    }

    fun setOptions(
        layout: ViewGroup,
        optionsList: List<QuickOption>?,
        isPersistent: Boolean = true,
        @LayoutRes optionLayoutRes: Int,
        @IdRes optionTextResId: Int,
        optionsProperties: OptionsProperties
    ) {
        // Stored before delegating because only onOptionClicked reads it later; calls through the
        // other overload keep whatever value was last stored.
        this.isPersistent = isPersistent
        setOptions(layout, optionsList, optionLayoutRes, optionTextResId, optionsProperties)
    }

    override fun getHeight(): Int {
        // Gives the container's last measured height, or 0 before any options were set.
        return containerView?.measuredHeight ?: 0
    }

    override fun onOptionClicked(optionView: View, optionsProperties: OptionsProperties) {
        super.onOptionClicked(optionView, optionsProperties)
        // Base click handling runs first; the option views are removed afterwards only when the
        // options are not persistent.
        containerView?.let { if (!isPersistent) it.removeAllViews() }
    }
}
