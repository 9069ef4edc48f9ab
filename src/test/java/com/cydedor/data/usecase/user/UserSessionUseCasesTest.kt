package com.cydedor.data.usecase.user

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.user.UserFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.session.GetSessionTokenUseCase
import com.cydedor.data.utility.DataFetchRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Login and session rules: who counts as logged in, when the member id is usable and what a
 * missing user turns into.
 */
class UserSessionUseCasesTest {

    /** Serves one stored user result, the way the cached user repository does. */
    private class StoredUserRepository(private val result: Result<UserData, UIError>) : IUserRepository {
        /**
         * replay = 1 keeps the result for a collector that subscribes after tryEmit.
         */
        override suspend fun fetchUserData(params: DataFetchRequest<UserFetchParams>): SharedFlow<Result<UserData, UIError>> =
            MutableSharedFlow<Result<UserData, UIError>>(replay = 1).apply { tryEmit(result) }

        override suspend fun storeUserData(data: UserData, params: DataFetchRequest<UserFetchParams>?) {}
        override suspend fun clearData(params: DataFetchRequest<UserFetchParams>?) {}
        override suspend fun updateLcMemberId(lcMemberId: Long) {}
        override suspend fun validateSession(userId: Int) {}
    }

    private fun user(sessionToken: String = "token-1", lcMemberId: Long? = 77L) = UserData(
        sessionToken = sessionToken, username = "ana", displayName = "Ana", isClubActivated = true,
        userId = 5, userIdentityNumber = "", jwt = "jwt", lcMemberId = lcMemberId, omegaToken = "",
        isDataComplete = true, userRestrictions = null, askForPoliticalDataAgain = false,
        documentExpired = false, email = "ana@example.org", playsCasino = false,
        sessionConfiguration = null, userVerificationStatus = "", bankAccount = "",
        bankAccountConfirmationStatus = "", riskyPlayerStatus = "", targetGroups = emptyList()
    )

    private fun userData(result: Result<UserData, UIError>) = GetUserDataUseCase(StoredUserRepository(result))

    /**
     * No stored user. The session use cases below turn this into SESSION_EXPIRED or into "logged
     * out".
     */
    private val noUser: Result<UserData, UIError> =
        Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))

    @Test
    fun memberIdIsUsableUnlessMissingOrMinusOne() = runBlocking {
        assertEquals(77L, GetSafeLcMemberIdUseCase(userData(Result.success(user()))).execute().data)
        // -1 is treated like null: both give MISSING_LC_MEMBER_ID instead of a member id.
        for (missing in listOf(null, -1L)) {
            val result = GetSafeLcMemberIdUseCase(userData(Result.success(user(lcMemberId = missing)))).execute()
            assertFalse(result.isSuccess)
            assertEquals(DataErrorType.MISSING_LC_MEMBER_ID, (result.error as UIError.DataSourceError).errorType)
        }
    }

    @Test
    fun loggedInOnlyWithANonBlankSessionToken() = runBlocking {
        // Blocks on its own, so it can be called as a plain function inside the outer runBlocking.
        fun loggedIn(result: Result<UserData, UIError>) =
            runBlocking { IsUserLoggedInUseCase(GetSessionTokenUseCase(userData(result))).execute() }

        assertTrue(loggedIn(Result.success(user())).data)
        // A whitespace-only token counts as logged out, not just an empty one.
        assertFalse(loggedIn(Result.success(user(sessionToken = "  "))).data)
        // No stored user is "logged out", never an error.
        assertTrue(loggedIn(noUser).isSuccess)
        assertFalse(loggedIn(noUser).data)
    }

    @Test
    fun aMissingUserMeansTheSessionExpired() = runBlocking {
        // The repository's LOCAL_DATA_MISSING comes out as SESSION_EXPIRED.
        val result = GetSessionTokenUseCase(userData(noUser)).execute()
        assertEquals(DataErrorType.SESSION_EXPIRED, (result.error as UIError.DataSourceError).errorType)
        assertEquals("token-1", GetSessionTokenUseCase(userData(Result.success(user()))).execute().data)
    }
}
