/*
 * The load lifecycle stages that HomeWidgetItem checks, loading only from INITIAL.
 */
package com.cydedor.commonui.ui.base.widgets

enum class WidgetState {
   INITIAL,
   LOADING,
   SUCCESS,
   FAILED
}
