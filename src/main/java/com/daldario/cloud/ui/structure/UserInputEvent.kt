/*
 * Reports a "userTyping" user event that carries the input method and a status code. The flag
 * passed to UserEvent is true for InputInProgress and SourceChanged, and false for InputStopped.
 */
package com.daldario.cloud.ui.structure

import androidx.annotation.IntDef
import com.daldario.cloud.integration.bot.models.InputMethod
import com.daldario.cloud.integration.core.UserEvent
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Deprecated("Class was exposed by an error and should be removed")
open class UserInputEvent(val input: InputMethod = InputMethod.None, @InputStatus val status: Int): UserEvent("userTyping", status == InputInProgress || status == SourceChanged) {
    /**
     * Computed from input on every read, not stored.
     */
    val source get() = input.toInputSource()

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(InputInProgress, InputStopped, SourceChanged)
        annotation class InputStatus

        const val InputInProgress = 0
        const val InputStopped = 1
        const val SourceChanged = 2
    }
}
