/*
 * Converts a QuestProgressResponse into QuestProgressData and replaces each null field with 0 or
 * 0.0, so the result never holds nulls.
 */
package com.cydedor.data.repository.quest.progress.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.quest.progress.QuestProgressData
import com.cydedor.data.service.model.quest.progress.QuestProgressResponse

class QuestProgressMapper: Mapper<QuestProgressResponse, QuestProgressData> {
    override fun map(input: QuestProgressResponse): QuestProgressData {
        // unlockPoints is the only field whose name and type change: it is narrowed with toInt()
        // into unlockPointsValue, and when it is null the value falls back to 0.
        return QuestProgressData(
            currentLevel = input.currentLevel ?: 0,
            nextLevel = input.nextLevel ?: 0,
            unlockPointsValue = input.unlockPoints?.toInt() ?: 0,
            playerProgress = input.playerProgress ?: 0.0,
            levelLeaderProgress = input.levelLeaderProgress ?: 0.0,
            levelSecondProgress = input.levelSecondProgress ?: 0.0
        )
    }
}
