/*
 * Records an action over an index range; the single-index constructor turns ("put", 3) into 3..3.
 */
package com.daldario.cloud.ui.utils

import kotlin.ranges.IntRange

@Deprecated("Candidate for deprecation in future release")
class RangeAction: ActionRecord<IntRange> {
    constructor(command: Pair<String, IntRange>): super(command)
    constructor(command: String, value: Int): this(command to IntRange(value, value))
}
