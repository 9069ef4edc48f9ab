/*
 * Turns a checkpoint response into checkpoint data and replaces each missing field with zero, so
 * callers never receive nulls.
 */
package com.cydedor.data.repository.quest.details

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.quest.details.QuestCheckpointResponse

class QuestCheckpointHistoryResponseMapper : Mapper<QuestCheckpointResponse, QuestCheckpointData> {

    override fun map(input: QuestCheckpointResponse): QuestCheckpointData {
        // Named arguments keep bonus and freeSpins correct even though they are written in a
        // different order than the constructor's.
        return QuestCheckpointData(
            level = input.level ?: 0,
            points = input.points ?: 0.00,
            bonus = input.bonus ?: 0.00,
            freeSpins = input.freeSpins ?: 0
        )
    }
}
