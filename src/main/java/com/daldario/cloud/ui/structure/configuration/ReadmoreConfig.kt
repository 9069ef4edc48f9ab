package com.daldario.cloud.ui.structure.configuration

import kotlin.ranges.IntRange

@Deprecated("")
class ReadmoreConfig(
    threshold: Int? = null,
    var thresholdRange: IntRange? = null
) {
    /**
     * The constructor value is stored as given. Only later assignments are clamped into
     * thresholdRange.
     */
    var threshold: Int? = threshold
        set(value) {
            // With range 3..10, setting 15 stores 10, setting 1 stores 3, and setting null stores
            // 3.
            field = thresholdRange?.getInRange(value) ?: value
        }
        get() {
            // An unset value reads as the range start, or null when there is no range.
            return field ?: thresholdRange?.first
        }

    // Clamps the threshold into the range, using the range start when none is given
    private fun IntRange.getInRange(threshold: Int?) = when {
        threshold == null -> first
        threshold in (this) -> threshold
        threshold < first -> first
        else -> last
    }
}
