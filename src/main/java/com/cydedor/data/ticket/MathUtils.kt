package com.cydedor.data.ticket

import com.cydedor.support.TicketSystemCombinationGroup

/**
 * Counting helpers for system tickets.
 */
object MathUtils {

    /**
     * Number of combinations a system plays: for each group "howMany of fromHowMany" the binomial
     * coefficient, summed over the groups (2 of 4 plus 3 of 4 gives 6 + 4 = 10). Entries that are
     * not combination groups count nothing.
     */
    fun calculateNumberOfCombinations(combinationGroups: List<*>?): Long {
        var total = 0L
        // A null list counts 0 combinations.
        combinationGroups?.forEach { group ->
            if (group is TicketSystemCombinationGroup) {
                total += binomial(group.fromHowMany, group.howMany)
            }
        }
        return total
    }

    private fun binomial(n: Int, k: Int): Long {
        // A group asking for more than it has, or a negative count, adds 0 rather than failing.
        if (k < 0 || k > n) return 0L
        // C(n, k) equals C(n, n - k), so the loop runs over the smaller side: C(4, 3) runs as C(4,
        // 1), one step, 1 * 4 / 1 = 4.
        val r = minOf(k, n - k)
        var result = 1L
        // Multiplying before dividing keeps every step an exact integer: after step i the value is
        // C(n - r + i, i).
        for (i in 1..r) {
            result = result * (n - r + i) / i
        }
        return result
    }
}
