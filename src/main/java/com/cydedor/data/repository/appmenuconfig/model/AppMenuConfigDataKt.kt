/*
 * Decides which menu entries are shown now. Each tab, grid item, section and section child must
 * pass three tests on its requirements map, keyed featureFlag, externalCheck and visibleUntil. A
 * missing key or a null map passes that test.
 */
package com.cydedor.data.repository.appmenuconfig.model

import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun AppMenuConfigData.withVisibilityFiltersApplied(
    applicationSettingsData: ApplicationSettingsData?,
    externalChecks: Map<String, Boolean>
): AppMenuConfigData {
    // Short-circuits in order, so the clock is only read for entries that passed both other
    // checks.
    fun isVisible(requirements: Map<String, String>?): Boolean =
        isFeatureEnabled(requirements, applicationSettingsData) &&
            isExternalCheckSatisfied(requirements, externalChecks) &&
            isVisibleNow(requirements)

    // Sections are filtered before their children, so a hidden section drops all its children. A
    // visible section whose children are all hidden stays, with an empty list.
    return copy(
        tabs = tabs.filter { isVisible(it.requirements) },
        sideMenuGrid = sideMenuGrid.filter { isVisible(it.requirements) },
        sideMenuSections = sideMenuSections.filter { isVisible(it.requirements) }
            .map { section ->
                section.copy(children = section.children.filter { isVisible(it.requirements) })
            }
    )
}

private fun isExternalCheckSatisfied(
    requirements: Map<String, String>?,
    externalChecks: Map<String, Boolean>
): Boolean {
    val checkKey = requirements?.get(REQUIREMENTS_KEY_EXTERNAL_CHECK) ?: return true
    // A named check absent from externalChecks hides the entry.
    return externalChecks[checkKey] ?: false
}

private fun isFeatureEnabled(
    requirements: Map<String, String>?,
    applicationSettingsData: ApplicationSettingsData?
): Boolean {
    val featureFlag = requirements?.get(REQUIREMENTS_KEY_FEATURE_FLAG) ?: return true
    // Only one flag name is known; any other name passes.
    return when (featureFlag) {
        "ticketShareConfig.isSharecodeVisible" ->
            applicationSettingsData?.ticketShareConfig?.isSharecodeVisible == true
        else -> true
    }
}

private fun isVisibleNow(requirements: Map<String, String>?): Boolean {
    val rawVisibleUntil = requirements ?: return true
    val now = System.currentTimeMillis()
    val visibleUntilMillis = rawVisibleUntil[REQUIREMENTS_KEY_VISIBLE_UNTIL]
        ?.let { parseVisibleUntilMillis(it) }
        ?: return true
    // Inclusive, so an entry is still shown at the exact millisecond of its deadline.
    return now <= visibleUntilMillis
}

private const val REQUIREMENTS_KEY_VISIBLE_UNTIL = "visibleUntil"
private const val REQUIREMENTS_KEY_EXTERNAL_CHECK = "externalCheck"
private const val REQUIREMENTS_KEY_FEATURE_FLAG = "featureFlag"

private val VISIBLE_UNTIL_PATTERNS = listOf(
    "dd-MM-yyyy'T'HH:mm:ss.SSSX",
    "dd-MM-yyyy'T'HH:mm:ssX",
    "dd-MM-yyyy'T'HH:mmX",
    "dd-MM-yyyy'T'HH:mm:ss",
    "dd-MM-yyyy HH:mm:ss",
    "dd-MM-yyyy'T'HH:mm",
    "dd-MM-yyyy HH:mm",
    "dd-MM-yyyy"
)

private fun parseVisibleUntilMillis(value: String?): Long? {
    if (value.isNullOrBlank()) return null
    val trimmed = value.trim()
    // Order matters because parse may read only a prefix. A shorter pattern tried first would take
    // "31-12-2030 10:00" as midnight; here "dd-MM-yyyy HH:mm" matches before "dd-MM-yyyy".
    for (pattern in VISIBLE_UNTIL_PATTERNS) {
        val df = SimpleDateFormat(pattern, Locale.US)
        df.isLenient = false
        try {
            val date = df.parse(trimmed)
            if (date != null) return date.time
        } catch (_: ParseException) {
        }
    }
    return null
}
