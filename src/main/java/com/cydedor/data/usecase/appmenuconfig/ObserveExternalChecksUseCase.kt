/*
 * Builds a stream of named visibility flags for the app menu by pairing a login-gated FTP
 * visibility check with a one-time casino quest availability check. Both sources feed combine,
 * which turns their latest values into a map keyed by the constants declared alongside.
 */
package com.cydedor.data.usecase.appmenuconfig

import com.cydedor.data.service.flatten
import com.cydedor.data.service.map
import com.cydedor.data.service.toFlow
import com.cydedor.data.usecase.casino.GetCasinoIsQuestAvailableUseCase
import com.cydedor.data.usecase.freetoplay.visibility.GetFTPVisibilityUseCase
import com.cydedor.data.usecase.user.ObserveUserLoggedInUseCase
import com.cydedor.data.utility.flatten
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

@Singleton
class ObserveExternalChecksUseCase @Inject constructor(
    private val observeUserLoggedInUseCase: ObserveUserLoggedInUseCase,
    private val getFTPVisibilityUseCase: GetFTPVisibilityUseCase,
    private val getCasinoIsQuestAvailableUseCase: GetCasinoIsQuestAvailableUseCase,
) {
    /**
     * A logged-out user gets false for FTP without the visibility use case being called. mapLatest
     * cancels a check that is still running when the login state changes again.
     */
    suspend fun execute(): Flow<Map<String, Boolean>> {
        // FTP visibility: re-checks whenever login state changes
        val ftpVisibilityFlow = observeUserLoggedInUseCase
            .execute()
            .flatten()
            .mapLatest { isLoggedIn ->
                if (isLoggedIn) getFTPVisibilityUseCase.execute().flatten()
                else false
            }

        // Casino quest visibility: single one-time call (not auth-dependent)
        val casinoQuestFlow = getCasinoIsQuestAvailableUseCase.execute()
            .map { it.isQuestAvailable }
            .toFlow()
            .flatten()

        // combine emits nothing until both flows have produced a value. After that it emits a
        // fresh map whenever either one changes, so logging out yields ftp false while casinoQuest
        // keeps its earlier value.
        return combine(ftpVisibilityFlow, casinoQuestFlow) { ftp, casinoQuest ->
            mapOf(
                EXTERNAL_CHECK_KEY_FTP to ftp,
                EXTERNAL_CHECK_KEY_CASINO_QUEST to casinoQuest
            )
        }
    }
}
