/*
 * Keeps a payin amount per ticket key by forwarding get, save and delete calls to the user data
 * repository. The repository is taken from the dependency container when the singleton is built.
 * The class adds no logic of its own, and getTicketAmount passes the repository's nullable result
 * back unchanged.
 */
package com.cydedor.common_data.network.baseTicket

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend
import com.cydedor.data.repository.implementations.UserDataRepositoryImpl

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedPayinAmountBackend @Inject constructor(val httpInjector: ServiceContainer,dataProviderInjector: DependencyContainer) :
    BaseBackend(dataProviderInjector, httpInjector) {

    /**
     * Resolved once and stored, so every call on this singleton goes to the same repository
     * instance.
     */
    private val userDataRepository: UserDataRepositoryImpl = dataProviderInjector.getUserDataRepository()

    fun getTicketAmount(ticketKey: String): Float? {
        return userDataRepository.getSavedTicketAmount(ticketKey)
    }

    fun saveTicketAmount(ticketKey: String, amount: Float) {
        userDataRepository.putSavedTicketAmount(ticketKey, amount)
    }

    fun deleteTicketAmount(ticketKey: String) {
        userDataRepository.deleteSavedTicketAmount(ticketKey)
    }
}
