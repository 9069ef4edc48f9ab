/*
 * Contract for a live quest notification stream: open it with startConnection, collect mapped
 * notifications from observeData, and close it with disconnect.
 */
package com.cydedor.data.repository.quest

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.notification.QuestNotificationData
import com.cydedor.data.repository.quest.notification.QuestNotificationParams
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow

interface IQuestSocketRepository {

    fun startConnection(params: QuestNotificationParams)

    fun disconnect()

    fun observeData(): Flow<Result<QuestNotificationData, UIError>>

}
