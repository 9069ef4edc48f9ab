package com.cydedor.data.usecase.bonus.code

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.IBonusRepository
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.user.UserFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.utility.DataFetchRequest
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A bonus code needs the player's member id before it reaches the bonus backend. */
class TriggerBonusCodeUseCaseTest {

    private class StoredUserRepository(private val result: Result<UserData, UIError>) : IUserRepository {
        override suspend fun fetchUserData(params: DataFetchRequest<UserFetchParams>): SharedFlow<Result<UserData, UIError>> =
            MutableSharedFlow<Result<UserData, UIError>>(replay = 1).apply { tryEmit(result) }
        override suspend fun storeUserData(data: UserData, params: DataFetchRequest<UserFetchParams>?) {}
        override suspend fun clearData(params: DataFetchRequest<UserFetchParams>?) {}
        override suspend fun updateLcMemberId(lcMemberId: Long) {}
        override suspend fun validateSession(userId: Int) {}
    }

    /** Never asked: the call stops before the bonus backend. */
    private val bonuses = Proxy.newProxyInstance(
        IBonusRepository::class.java.classLoader, arrayOf(IBonusRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as IBonusRepository

    @Test
    fun aPlayerWithoutAMemberIdGetsTheMissingMemberIdError() {
        val user = UserData(
            sessionToken = "session-9", username = "ana", displayName = "Ana", isClubActivated = false,
            userId = 5, userIdentityNumber = "", jwt = "jwt", lcMemberId = null, omegaToken = "",
            isDataComplete = true, userRestrictions = null, askForPoliticalDataAgain = false,
            documentExpired = false, email = "", playsCasino = false, sessionConfiguration = null,
            userVerificationStatus = "", bankAccount = "", bankAccountConfirmationStatus = "",
            riskyPlayerStatus = "", targetGroups = emptyList()
        )
        val useCase = TriggerBonusCodeUseCase(bonuses, GetUserDataUseCase(StoredUserRepository(Result.success(user))))
        val result = runBlocking { useCase.execute(TriggerBonusCodeParams("DERBI10")) }
        assertEquals(UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID), result.error)
    }
}
