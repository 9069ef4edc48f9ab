/*
 * Opens the quest notification socket after getting an Omega session key from LoginOmegaUseCase.
 * On success, that key and a wss URL built from MarketConfig's socket host go to the repository.
 * On failure nothing connects and only a debug log is written.
 */
package com.cydedor.data.usecase.quest.socket

import android.util.Log
import com.cydedor.data.repository.quest.IQuestSocketRepository
import com.cydedor.data.repository.quest.notification.QuestNotificationParams
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedActionUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StartQuestSocketConnectionUseCase @Inject constructor(
    private val questSocketRepository: IQuestSocketRepository,
    private val marketConfig: MarketConfig,
    private val loginOmegaUseCase: LoginOmegaUseCase
) : ParameterizedActionUseCase<Unit> {
    override suspend fun execute(params: Unit) {
        val omegaTokenResponse = loginOmegaUseCase.execute()
        if (omegaTokenResponse.isSuccess) {
            questSocketRepository.startConnection(
                QuestNotificationParams(
                    url = "wss://" + marketConfig.questSocketBaseUrl + "/ps/websocket/notifications",
                    omegaSessionKey = omegaTokenResponse.data
                )
            )
        } else {
            // The failure is neither returned nor thrown, so callers cannot tell whether the
            // connection started.
            Log.d("StartQuestSocketConnectionUseCase", "Omega missing")
        }
    }
}
