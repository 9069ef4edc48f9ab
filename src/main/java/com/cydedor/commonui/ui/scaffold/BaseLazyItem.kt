/*
 * Gives each lazy item an integer key and an integer content type.
 */
package com.cydedor.commonui.ui.scaffold

interface BaseLazyItem<out T> {

    fun itemKey(): Int

    fun contentType(): Int
}
