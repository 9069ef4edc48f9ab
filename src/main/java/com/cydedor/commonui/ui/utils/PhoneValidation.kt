package com.cydedor.commonui.ui.utils

object PhoneValidation {

    // Serbia (RS)
    private val RS_REGEX_FLEX = Regex("^(?:\\+?381|00381|0)?\\d{7,9}$")

    // Croatia (HR): mobile operators: 91–92, 95, 97–99
    private val HR_REGEX = Regex("^(?:\\+?385|00385|0)?(91|92|95|97|98|99)\\d{5,7}$")

    // Bosnia & Herzegovina (BA): flexible check
    private val BS_REGEX_FLEX = Regex("^(?:\\+?387|00387|0)?\\d{7,9}$")

    private val KE_REGEX_FLEX = Regex("([+]*254|0)((7[0-9])|(11))[0-9]{7}|0140[0-9]{6}") // Kenyan pattern

    // Normalize: keep only digits; keep a single leading '+' if present.
    private fun normalize(raw: String): String {
        val trimmed = raw.trim()
        val hasPlus = trimmed.startsWith("+")
        val digitsOnly = trimmed.filter(Char::isDigit)
        return (if (hasPlus) "+$digitsOnly" else digitsOnly)
    }

    fun isPhoneValid(phone: String): Boolean {
        val p = normalize(phone)
        // Only the flexible BA pattern applies: optional +387, 00387 or 0 prefix, then 7–9 digits.
        return BS_REGEX_FLEX.matches(p)
    }


}
