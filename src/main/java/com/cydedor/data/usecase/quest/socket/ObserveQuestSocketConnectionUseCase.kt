/*
 * Exposes the quest socket's stream of notification data by returning the repository's flow
 * directly, with no mapping. Because it is a singleton, every injection point shares one instance.
 */
package com.cydedor.data.usecase.quest.socket

import com.cydedor.data.repository.quest.IQuestSocketRepository
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.quest.notification.QuestNotificationData

@Singleton
class ObserveQuestSocketConnectionUseCase @Inject constructor(
    private val questSocketRepository: IQuestSocketRepository
) : ParameterlessFlowUseCase<QuestNotificationData> {
    override suspend fun execute() = questSocketRepository.observeData()
}
