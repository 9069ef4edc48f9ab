/*
 * Lists input states, each carrying the IME options for the keyboard plus a mutable hint and
 * autocomplete flag.
 */
package com.daldario.cloud.ui.components

import android.view.inputmethod.EditorInfo

@Deprecated(message = "Component structure is changed")
enum class InputCmpState(val imeOptions: Int, var inputHint: String? = null, var autocompleteEnabled: Boolean = false){
    None(EditorInfo.IME_ACTION_NONE),
    Send(EditorInfo.IME_ACTION_SEND),
    Idle(EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_NONE),
    /** Speech is being recognized. */
    Speech(EditorInfo.IME_ACTION_NONE),
    /** A response is being read out. */
    Readout(EditorInfo.IME_ACTION_NONE);
    companion object {
        /**
         * True for None, Idle and Send; false for Speech and Readout.
         */
        fun isPassiveState(state: InputCmpState): Boolean {
            return state == None || state == Idle || state == Send
        }

        fun getPassiveState(state: InputCmpState): InputCmpState {
            return state
        }
    }
    fun update(inputHint: String?, autocompleteEnabled: Boolean) {
        this.inputHint = inputHint
        this.autocompleteEnabled = autocompleteEnabled
    }
}
