/*
 * Declares one hook that supplies the ViewInfo describing a layout to inflate.
 */
package com.daldario.cloud.ui.structure.configuration

@Deprecated("")
interface UIInfoFactory {
    fun info(): ViewInfo
}
