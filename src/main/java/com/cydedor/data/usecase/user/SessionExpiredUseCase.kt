/*
 * Clears local state when a session ends, to one of two depths. It always records whether the
 * authentication dialog should be triggered and clears user data. Only a logout then also clears
 * credentials, favorites, ticket status and balance. The result is always success.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.FlowRepository
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.IUserBalanceRepository
import com.cydedor.data.repository.favorites.FavoriteData
import com.cydedor.data.repository.favorites.FavoriteType
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.usercredentials.UserCredentialsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionExpiredUseCase @Inject constructor(

    private val userRepository: IUserRepository,
    private val userCredentialsRepository: SingleResultRepository<Unit, UserCredentialsData>,
    private val sessionExpiryHelperStorage: ISessionExpiryHelperStorage,
    private val favoritesRepository: FlowRepository<FavoriteType, List<FavoriteData>>,
    private val ticketStatusRepository: ITicketStatusRepository,
    private val balanceRepository: IUserBalanceRepository,

    ) : ParameterizedUseCase<SessionExpiredParams, Unit> {
    override suspend fun execute(params: SessionExpiredParams): Result<Unit, UIError> {
        // Stored before any clearing, so the flag is set even when the later steps are skipped for
        // a non-logout expiry.
        sessionExpiryHelperStorage.storeShouldSessionExpiryTriggerAuthenticationDialog(params.shouldTriggerAuthentication)

        userRepository.clearData()
        // A plain expiry (isLogout false) stops here, leaving credentials, favorites, ticket
        // status and balance in place.
        if (!params.isLogout)
            return Result.success(Unit)

        userCredentialsRepository.clearData()
        favoritesRepository.clearData()
        ticketStatusRepository.clearData()
        balanceRepository.clearBalanceData()
        return Result.success(Unit)
    }

}
