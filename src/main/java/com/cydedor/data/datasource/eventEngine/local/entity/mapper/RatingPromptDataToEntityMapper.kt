/*
 * Converts a RatingPromptData into a RatingPromptEntity for local storage. Timestamps and shown
 * count are copied unchanged, while the nullable last action and destination are turned into
 * stored values; a null action or destination stays null in the entity.
 */
package com.cydedor.data.datasource.eventEngine.local.entity.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.eventEngine.local.entity.RatingPromptEntity
import com.cydedor.data.repository.eventEngine.data.EventEngineTriggerDestination
import com.cydedor.data.repository.eventEngine.data.RatingPromptData
import com.cydedor.data.repository.eventEngine.data.toStorageValue

class RatingPromptDataToEntityMapper : Mapper<RatingPromptData, RatingPromptEntity> {
    override fun map(input: RatingPromptData): RatingPromptEntity =
        RatingPromptEntity(
            firstShownAtMillis = input.firstShownAtMillis,
            lastShownAtMillis = input.lastShownAtMillis,
            shownCount = input.shownCount,
            lastAction = input.lastAction?.toStorageValue(),
            destination = input.destination?.let {
                // with makes RatingDestination.HMB the receiver, so its scope is available for the
                // conversion call on the non-null destination held in it.
                with(EventEngineTriggerDestination.RatingDestination.HMB) { it.toStorageValue() }
            },
        )
}
