/*
 * Closes the quest notification socket by calling the repository's disconnect. The Unit parameter
 * carries no data and only fits the action use-case interface.
 */
package com.cydedor.data.usecase.quest.socket

import com.cydedor.data.repository.quest.IQuestSocketRepository
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EndQuestSocketConnectionUseCase @Inject constructor(
    private val questSocketRepository: IQuestSocketRepository
) : ParameterizedActionUseCase<Unit> {
    override suspend fun execute(params: Unit) {
        questSocketRepository.disconnect()
    }
}
