package com.daldario.cloud.integration.bot.models

@Deprecated("")
@JvmInline
value class InputMethod private constructor(val type: Int) {

    companion object {
        val None = InputMethod(0)
        /**
         * 33 and 51 share the bit 1 and differ in the bit 16, so plus can OR them together.
         */
        val ManuallyTyped = InputMethod(33)
        val Autocomplete = InputMethod(51)
        val Voice = InputMethod(65)
    }

    /**
     * Returns a friendly name for the input method to be used internally in various places.
     */
    val name: String
        get() = if (type == Autocomplete.type) "BotAutoComplete" else ""

    /**
     * Returns the tracking form for the corresponding input method
     */
    val trackingForm: String
        get() = if (type == 51) "auto-complete" else "typed message"

    /**
     * Example: Autocomplete (51) + ManuallyTyped (33) gives 51 or 33 = 51; None + ManuallyTyped
     * gives 33.
     */
    operator fun plus(updatedMethod: InputMethod): InputMethod {
        val nextType = when {
            // Typing manually after another input method keeps both bit flags
            !sameAs(None) && updatedMethod.sameAs(ManuallyTyped) ->
                updatedMethod.type or type

            // Otherwise the updated method replaces the current one
            else -> updatedMethod.type
        }
        return InputMethod(nextType)
    }

    fun sameAs(other: Any?): Boolean {
        val otherInputMethod = other as? InputMethod
        return otherInputMethod != null && this.type == otherInputMethod.type
    }

    // Convert input method to the inputSource string
    fun toInputSource(): String {
        // The when compares by value equality, so a combined type such as 51 still matches
        // Autocomplete.
        return when (this) {
            ManuallyTyped -> ""
            Autocomplete -> "BotAutoComplete"
            else -> ""
        }
    }
}
