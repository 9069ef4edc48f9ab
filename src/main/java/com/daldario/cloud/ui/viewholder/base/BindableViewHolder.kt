/*
 * Interface whose bind and clear hooks both default to doing nothing.
 */
package com.daldario.cloud.ui.viewholder.base

@Deprecated("Deprecated")
interface BindableViewHolder {
    fun bind() {
    }

    fun clear() {
    }
}
