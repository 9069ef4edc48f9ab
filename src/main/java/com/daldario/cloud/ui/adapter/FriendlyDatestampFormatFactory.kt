/*
 * Turns a timestamp into a relative label: "today" for a count of 0, "yesterday" for 1, the
 * weekday name for 2 to 7, and the parent's fixed pattern otherwise. The day count comes from
 * getDaysBetween, measured from now to the datestamp. Labels are looked up by resource name
 * through the optional context.
 */
package com.daldario.cloud.ui.adapter

import android.content.Context
import com.daldario.cloud.core.utils.getDaysBetween
import com.daldario.cloud.core.utils.getStringResource
import java.util.Calendar

@Deprecated("This class is deprecated and may be removed in future versions")
class FriendlyDatestampFormatFactory(var context: Context? = null
): SimpleDatestampFormatFactory() {

    private fun getDateString(resourceName: String): String {
        // Gives an empty string when context is null or the lookup returns null. No fallback to
        // the parent format happens in that case.
        return context?.let { getStringResource(it, resourceName)?.toString() } ?: ""
    }

    /**
     * Maps a Calendar day constant, SUNDAY (1) through SATURDAY (7), to a resource name. Any other
     * value gives an empty name.
     */
    private fun getDayOfWeek(dayOfWeek: Int) =
        when(dayOfWeek) {
            Calendar.SUNDAY -> "R.string.datestamp_sunday"
            Calendar.MONDAY -> "R.string.datestamp_monday"
            Calendar.TUESDAY -> "R.string.datestamp_tuesday"
            Calendar.WEDNESDAY -> "R.string.datestamp_wednesday"
            Calendar.THURSDAY -> "R.string.datestamp_thursday"
            Calendar.FRIDAY -> "R.string.datestamp_friday"
            Calendar.SATURDAY -> "R.string.datestamp_saturday"
            else -> ""
        }

    override fun formatDate(datestamp: Long): String {
        val dateCal = Calendar.getInstance()
        val nowCal = Calendar.getInstance()
        dateCal.timeInMillis = datestamp

        val daysBetween = getDaysBetween(nowCal.timeInMillis, dateCal.timeInMillis)

        if (daysBetween <= 7) {
            // A count of 3 picks the datestamp's weekday, and a count of 9 skips this block.
            // Counts at or below 7 that are outside 0..7, that is negative ones, reach the else
            // branch.
            return when (daysBetween) {
                0L -> {
                    getDateString("R.string.datestamp_today")
                }
                1L -> {
                    getDateString("R.string.datestamp_yesterday")
                }
                in 2L..7L -> {
                    getDateString(getDayOfWeek(dateCal.get(Calendar.DAY_OF_WEEK)))
                }
                else -> super.formatDate(datestamp)
            }
        }
        return super.formatDate(datestamp)
    }
}
