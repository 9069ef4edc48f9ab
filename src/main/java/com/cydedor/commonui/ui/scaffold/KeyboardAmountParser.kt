/*
 * Builds a decimal amount from key presses and reports each new value through amountChanged. The
 * integer digits sit in fixedPart and the decimals in floatPart, and setCommaActive switches which
 * of the two gets the next digit.
 */
package com.cydedor.commonui.ui.scaffold

class KeyboardAmountParser(
    val amountChanged: (Double) -> Unit
) {

    private var isCommActive: Boolean = false
    /**
     * Caps the number of decimals. With floatPart "53", addValue returns at once and reports
     * nothing.
     */
    private val MAX_FLOAT_PART = 2

    var fixedPart: String = ""
    var floatPart: String = ""

    fun addValue(number: Int) {
        val tempString = StringBuilder(fixedPart)
        if (isCommActive) {

            if (floatPart.length >= MAX_FLOAT_PART) return

            tempString.append(".")
            tempString.append(floatPart)
            tempString.append(number)
        } else {
            tempString.append(number)
        }
        // The string is parsed before the fields are updated, so the callback gets the new amount
        // first. Since let returns Unit, notified is null only when parsing failed. Example: "12"
        // with the comma on and floatPart "5", then addValue(3), gives "12.53", which reports
        // 12.53.
        val value = tempString.toString().toDoubleOrNull()
        val notified = value?.let { amountChanged(it) }

        if (isCommActive) {
            floatPart = StringBuilder(floatPart).append(number).toString()
        } else {
            fixedPart = tempString.toString()
        }

        // Unparsable input is reported as zero
        notified ?: amountChanged(0.0)
    }

    fun deleteValue() {
        val tempString = StringBuilder(fixedPart)
        if (isCommActive && floatPart.isNotEmpty()) {
            tempString.append(".")
            tempString.append(floatPart)
        } else if (floatPart.isEmpty()) {
            isCommActive = false
        }

        // With nothing left to remove, 0.0 is reported and the state stays the same.
        if (tempString.isEmpty()) {
            amountChanged(0.0)
            return
        } else {
            tempString.deleteCharAt(tempString.length - 1)
        }

        val value = tempString.toString().toDoubleOrNull()
        val notified = value?.let { amountChanged(it) }

        if (isCommActive) {
            floatPart = StringBuilder(floatPart).deleteCharAt(floatPart.length - 1).toString()
        } else {
            fixedPart = tempString.toString()
        }

        // Unparsable input is reported as zero
        notified ?: amountChanged(0.0)
    }

    fun reset() {
        isCommActive = false
        fixedPart = ""
        floatPart = ""
    }

    fun setCommaActive() {
        isCommActive = true
    }
}
