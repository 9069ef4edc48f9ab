/*
 * Keeps one user record in a cache backed by shared preferences. Every fetch request is pushed
 * into a replaying flow. A collector started at construction turns each request into a result,
 * either from the preferences source or from the network, and publishes it to a second replaying
 * flow that callers receive. Store, clear, member-id update and session validation all run on
 * ioDispatcher, and only store and clear publish to that result flow.
 */
package com.cydedor.data.repository.user

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.user.local.UserSharedPreferencesDataSource
import com.cydedor.data.datasource.user.local.toUserData
import com.cydedor.data.datasource.user.network.UserNetworkDataSource
import com.cydedor.data.datasource.user.network.UserRequest
import com.cydedor.data.datasource.user.network.toUserEntity
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.authentication.AuthenticationValidationRequest
import com.cydedor.data.utility.DataFetchRequest
import com.cydedor.data.utility.FetchPolicy
import com.cydedor.data.utility.RetryPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class UserRepository(
    private val userSharedPreferencesDataSource: UserSharedPreferencesDataSource,
    private val userNetworkDataSource: UserNetworkDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : IUserRepository {

    /**
     * replay = 1 keeps the last request so the collector launched in init still receives a request
     * emitted before it subscribed; emit suspends only while the collector has not yet taken the
     * previous request, so no request is lost.
     */
    private val fetchParametersFlow = MutableSharedFlow<DataFetchRequest<UserFetchParams>>(replay = 1)
    /**
     * With replay = 1, a caller that subscribes after fetchUserData returns still gets the latest
     * result.
     */
    private val userDataFlow = MutableSharedFlow<Result<UserData, UIError>> (
        replay = 1
    )
    /**
     * Scope for the init collector. Because of the SupervisorJob, a failing child does not cancel
     * the scope itself.
     */
    private val repositoryCoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    init {
        repositoryCoroutineScope.launch {
            // When a newer request arrives while an earlier fetch is running, flatMapLatest
            // cancels the earlier flow, so only the newest request's result reaches userDataFlow.
            fetchParametersFlow.flatMapLatest { request ->
                flow {
                    if (request.fetchPolicy == FetchPolicy.FORCE_NETWORK) {
                        emit(fetchFromNetworkAndStoreLocally(request.fetchParameters?.toUserRequest()))
                    } else {
                        // Any policy other than FORCE_NETWORK, such as CACHE, reads local data
                        // first and uses the network only when the local load fails.
                        val localDataRequest = fetchFromLocalSource()
                        if (localDataRequest.isSuccess()) {
                            emit(localDataRequest)
                        } else {
                            emit(
                                fetchFromNetworkAndStoreLocally(request.fetchParameters?.toUserRequest())
                            )
                        }
                    }
                }
            }.collect {
                userDataFlow.emit(it)
            }
        }
    }

    private suspend fun fetchFromLocalSource(): Result<UserData, UIError> {
        val localResult = userSharedPreferencesDataSource.load()
        return if (localResult.isSuccess()) {
            Result.success(localResult.data.toUserData())
        } else {
            Result.error(localResult.error.toUIError())
        }
    }

    private suspend fun fetchFromNetworkAndStoreLocally(requestData: UserRequest?): Result<UserData, UIError> {
        // With null fetch parameters no network call is possible, so the result becomes
        // LOCAL_DATA_MISSING.
        if (requestData == null) {
            return Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
        }
        return withContext(ioDispatcher) {
            val result = userNetworkDataSource.fetchUserData(
                requestData
            )
            if (!result.isSuccess()) {
                return@withContext Result.error(result.error.toUIError())
            }
            // The saved entity is the same one converted for the result, so the cache and the
            // emitted value match.
            val userEntity = result.data.toUserEntity()
            userSharedPreferencesDataSource.save(userEntity, true)
            Result.success(userEntity.toUserData())
        }
    }

    override suspend fun clearData(params: DataFetchRequest<UserFetchParams>?) {
        withContext(ioDispatcher) {
            userSharedPreferencesDataSource.clear()
            // Reloads through the pipeline with CACHE and null parameters. If the local load then
            // fails, the fallback to the network yields LOCAL_DATA_MISSING, and collectors receive
            // that error.
            fetchUserData(DataFetchRequest(FetchPolicy.CACHE, RetryPolicy.NONE, null))
        }
    }

    override suspend fun fetchUserData(params: DataFetchRequest<UserFetchParams>): SharedFlow<Result<UserData, UIError>> {
        // Other policies keep the replayed value, so a subscriber may see the previous result
        // first and then the new one.
        if (params.fetchPolicy == FetchPolicy.FORCE_NETWORK) {
            // for force refresh specified by caller, first reset the cache to clear it, and then emit
            // next value
            userDataFlow.resetReplayCache()
        }
        fetchParametersFlow.emit(params)
        // Every call returns this same flow instance, so all callers share each result.
        return userDataFlow
    }

    override suspend fun storeUserData(data: UserData, params: DataFetchRequest<UserFetchParams>?) {
        withContext(ioDispatcher) {
            userSharedPreferencesDataSource.save(data.toUserEntity(), true)
            // This emits directly, outside the request pipeline. A fetch still running may emit
            // afterwards and replace this value.
            userDataFlow.emit(Result.success(data))
        }
    }

    override suspend fun updateLcMemberId(lcMemberId: Long) {
        withContext(ioDispatcher) {
            // If the local load fails, nothing is saved. userDataFlow is not updated either way,
            // so collectors keep the old lcMemberId until the next fetch.
            val currentUserResult = userSharedPreferencesDataSource.load()
            if(currentUserResult.isSuccess()){
                val updatedUser = currentUserResult.data.copy(
                    lcMemberId = lcMemberId)
                userSharedPreferencesDataSource.save(updatedUser)
            }
        }
    }

    override suspend fun validateSession(userId:Int) {
        withContext(ioDispatcher){
            val cachedResult = userDataFlow.replayCache.firstOrNull()
            // The token comes from the replayed result first and from preferences second. It
            // becomes an empty string when neither source is available.
            val sessionToken = (if (cachedResult != null && cachedResult.isSuccess()) cachedResult.data.sessionToken else null) ?:
            userSharedPreferencesDataSource.load().let { if (it.isSuccess()) it.data.sessionToken else "" }
            // With an empty token the method returns without any network call.
            if (sessionToken.isEmpty()) return@withContext

            val validationRequest = AuthenticationValidationRequest(
                userId = userId,
                sessionId = sessionToken
            )

            val result = userNetworkDataSource.validateSession(validationRequest)
            if (result.isSuccess()) {
                val authData = result.data
                val newLcMemberId = authData.lcMemberId
                // A value of -1 is skipped and leaves the stored lcMemberId unchanged. A failed
                // validation result is ignored as well.
                if(newLcMemberId!=-1L){
                    updateLcMemberId(newLcMemberId)
                }
            }
        }
    }
}
