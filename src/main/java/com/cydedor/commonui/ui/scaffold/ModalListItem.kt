/*
 * Lazy-list item type, parameterized on itself, exposing a selected value of type T.
 */
package com.cydedor.commonui.ui.scaffold

interface ModalListItem<out T> : BaseLazyItem<ModalListItem<T>> {
    fun selectedItem(): T
}
