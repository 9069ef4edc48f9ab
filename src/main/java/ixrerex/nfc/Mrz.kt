package ixrerex.nfc

/**
 * Check digits of machine readable zones (ICAO 9303): weights 7, 3, 1 over the characters, with
 * digits at their value, letters from A = 10 and '<' as 0.
 */
internal object Mrz {
    private val WEIGHTS = intArrayOf(7, 3, 1)

    fun checkDigit(text: String): Int {
        var sum = 0
        text.forEachIndexed { index, c ->
            val value = when (c) {
                in '0'..'9' -> c - '0'
                in 'A'..'Z' -> c - 'A' + 10
                '<' -> 0
                else -> throw IllegalArgumentException("not an MRZ character: $c")
            }
            sum += value * WEIGHTS[index % 3]
        }
        return sum % 10
    }
}
