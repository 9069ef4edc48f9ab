/*
 * Rebuilds a RatingPromptData from a stored RatingPromptEntity, copying timestamps and shown count
 * as they are. Stored action and destination values are parsed back through OrNull conversions, so
 * a null column stays null and so may a value that the conversion does not parse.
 */
package com.cydedor.data.datasource.eventEngine.local.entity.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.eventEngine.local.entity.RatingPromptEntity
import com.cydedor.data.repository.eventEngine.data.EventEngineTriggerDestination
import com.cydedor.data.repository.eventEngine.data.RatingPromptData
import com.cydedor.data.repository.eventEngine.data.toRatingPromptActionOrNull

class RatingPromptEntityToDataMapper : Mapper<RatingPromptEntity, RatingPromptData> {
    override fun map(input: RatingPromptEntity): RatingPromptData =
        RatingPromptData(
            firstShownAtMillis = input.firstShownAtMillis,
            lastShownAtMillis = input.lastShownAtMillis,
            shownCount = input.shownCount,
            lastAction = input.lastAction?.toRatingPromptActionOrNull(),
            destination = input.destination?.let {
                // toRatingDestinationOrNull is called with RatingDestination.HMB as receiver, the
                // same scope the write-side mapper uses to produce this value.
                with(EventEngineTriggerDestination.RatingDestination.HMB) { it.toRatingDestinationOrNull() }
            },
        )
}
