/*
 * Exposes quest notifications from a socket client to the data layer: callers start a connection
 * with notification params, collect responses converted by the injected mapper, and disconnect
 * through the same client.
 */
package com.cydedor.data.datasource.quest.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.quest.notification.QuestNotificationParams
import com.cydedor.data.service.model.quest.notification.QuestNotificationResponse
import com.cydedor.data.service.model.quest.notification.mapper.QuestNotificationResponseMapper
import com.cydedor.data.service.socket.QuestNotificationSocketClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Scoped as a singleton, so every injection point shares this instance and therefore talks to the
 * same socket client it holds.
 */
@Singleton
internal class QuestSocketNetworkDataSource @Inject constructor(
    private val questNotificationSocketClient: QuestNotificationSocketClient,
    private val questNotificationResponseMapper: QuestNotificationResponseMapper,
    @IoDispatcher
    ioDispatcher: CoroutineDispatcher
    ) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "QuestSocketNetworkDataSource"
    fun startConnection(params: QuestNotificationParams) {
        questNotificationSocketClient.startConnection(params)
    }

    fun observeData(): Flow<QuestNotificationResponse> {
        // Each element from the client is converted as it is collected, and an exception from the
        // mapper propagates and ends that collection.
        return questNotificationSocketClient.observeData().map {
            questNotificationResponseMapper.map(it)
        }
    }

    fun disconnect() {
        questNotificationSocketClient.disconnect()
    }
}
