/*
 * Contract for input controls: enabling the view, a send click listener, applying states, a state
 * change mapping and send UI configuration.
 */
package com.daldario.cloud.ui.components

@Deprecated(message = "Component structure is changed")
interface InputControllersHandler : ChatComponent<Unit> {
    var isViewEnabled: Boolean
    fun setSendClickListener(clickListener: android.view.View.OnClickListener?)
    fun applyState(icState: InputCmpState, forceState: Boolean = false)
    fun setUIConfig(config: SendUIConfig)
    var onStateChange: ((InputCmpState) -> InputCmpState)?
}
