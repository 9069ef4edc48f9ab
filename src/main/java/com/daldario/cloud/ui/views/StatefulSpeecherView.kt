/*
 * Keeps the speecher button's visibility in step with the input component state. applyState skips
 * repeats unless forced, records the new state, then shows and enables the button for Idle, hides
 * it and cancels speech for Send and None, and changes nothing visible for other states.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.daldario.cloud.ui.components.InputCmpState

import com.daldario.cloud.accessibility.components.SpeecherImageView

internal class StatefulSpeecherView(context: Context, attributeSet: AttributeSet?) :
    SpeecherImageView(context, attributeSet) {

    var state: InputCmpState = InputCmpState.None

    /**
     * forceState runs the effect of the state again even when the state has not changed.
     */
    fun applyState(icState: InputCmpState, forceState:Boolean = false) {
        if (state != icState || forceState) {
            state = icState
            when (icState) {
                InputCmpState.Idle -> applyIdle()
                InputCmpState.Send -> applySend()
                InputCmpState.None -> applyNone()
                else -> {}
            }
        }
    }

    private fun applyNone() {
        visibility = View.GONE
        cancelSpeech()
    }

    private fun applyIdle() {
        visibility = View.VISIBLE
        isEnabled = true
    }

    private fun applySend() {
        cancelSpeech()
        visibility = View.GONE
    }
}
