/*
 * Maps a list of period codes into SessionLimitPeriodData. Each code is kept as the period and
 * paired with a display label. The label comes from a fixed table that turns each hour code into
 * its number, and any other code gets "Unlimited".
 */
package com.cydedor.data.repository.usersettings.sessionlimit.get

import com.cydedor.data.Mapper

class SessionLimitDurationResponseMapper :
    Mapper<@JvmSuppressWildcards List<String>, @JvmSuppressWildcards List<SessionLimitPeriodData>> {

    /**
     * Matching is exact and case-sensitive, so "TWO_HOURS" gives "2" but "two_hours" or "" falls
     * to the else branch and gives "Unlimited".
     */
    private fun getProperLabelForLimit(period: String): String {

        return when (period) {
            "ONE_HOUR" -> "1"
            "TWO_HOURS" -> "2"
            "THREE_HOURS" -> "3"
            "FOUR_HOURS" -> "4"
            "FIVE_HOURS" -> "5"
            "SIX_HOURS" -> "6"
            "SEVEN_HOURS" -> "7"
            "EIGHT_HOURS" -> "8"
            "NINE_HOURS" -> "9"
            "TEN_HOURS" -> "10"
            "ELEVEN_HOURS" -> "11"
            "TWELVE_HOURS" -> "12"
            "THIRTEEN_HOURS" -> "13"
            "FOURTEEN_HOURS" -> "14"
            "FIFTEEN_HOURS" -> "15"
            "SIXTEEN_HOURS" -> "16"
            "SEVENTEEN_HOURS" -> "17"
            "EIGHTEEN_HOURS" -> "18"
            "NINETEEN_HOURS" -> "19"
            "TWENTY_HOURS" -> "20"
            "TWENTY_ONE_HOUR" -> "21"
            "TWENTY_TWO_HOURS" -> "22"
            "TWENTY_THREE_HOURS" -> "23"
            "TWENTY_FOUR_HOURS" -> "24"
            else -> "Unlimited"
        }
    }

    override fun map(input: List<String>): List<SessionLimitPeriodData> {

        // Input order and duplicates are kept, and an empty list gives an empty list.
        return input.map {
            SessionLimitPeriodData(
                period = it,
                label = getProperLabelForLimit(it)
            )
        }
    }
}
