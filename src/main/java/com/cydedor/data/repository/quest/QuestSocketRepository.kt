/*
 * Adapts the socket data source to IQuestSocketRepository: connection start and stop pass straight
 * through, and observeData maps each raw notification and wraps it as a Result.
 */
package com.cydedor.data.repository.quest

import com.cydedor.data.datasource.quest.network.QuestSocketNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.notification.QuestNotificationData
import com.cydedor.data.repository.quest.notification.QuestNotificationParams
import com.cydedor.data.repository.quest.notification.mappers.QuestNotificationMapper
import com.cydedor.data.service.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class QuestSocketRepository(
    private val questSocketNetworkDataSource: QuestSocketNetworkDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val questNotificationMapper: QuestNotificationMapper
) : IQuestSocketRepository {

    override fun startConnection(params: QuestNotificationParams) {
        questSocketNetworkDataSource.startConnection(params)
    }

    override fun disconnect() {
        questSocketNetworkDataSource.disconnect()
    }

    /**
     * flowOn moves the source flow and the mapping onto ioDispatcher, while transform runs in the
     * collector's context. Every item is emitted as Result.success, so this flow never emits a
     * Result.error, and a failure in the source or the mapper reaches the collector as an
     * exception.
     */
    override fun observeData(): Flow<Result<QuestNotificationData, UIError>> {
        return questSocketNetworkDataSource.observeData()
            .map { questNotificationMapper.map(it) }
            .flowOn(ioDispatcher)
            .transform { emit(Result.success(it)) }
    }

}
