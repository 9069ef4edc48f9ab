package com.cydedor.common_data.network.splash

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.data.support.PreferenceWrapper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Startup work: fetches tax rules and copies user notification settings into preferences.
 */
@Singleton
class SplashBackend @Inject constructor(
    val httpInjector: ServiceContainer,
    val dataProviderInjector: DependencyContainer
                                         )
{

    private  val preferenceWrapper: PreferenceWrapper = httpInjector.getPreferences()

    fun getTaxRules()
    {
        // The true argument is passed to the provider as it stands; its effect depends on
        // getTaxRules.
        dataProviderInjector.userDataProvider.getTaxRules(true)
    }


    // Copies the stored notification settings into preferences only once
    fun readNotificationsSettings() {
        // The "settingsloaded" flag makes this a one-time copy, so later user changes in
        // preferences are not overwritten by the stored settings on the next start.
        if(!preferenceWrapper.getBool("settingsloaded")) {

            preferenceWrapper.putBool("CLEAR_TICKET",
                                 dataProviderInjector.appSettings.getUserSettings().isClearTicketAfterPayin)
            preferenceWrapper.putBool("ShowAllNotifications", dataProviderInjector.appSettings.getUserSettings().isShowAllNotifications)
            preferenceWrapper.putBool("ShowNewNotificationsForTicketStatus",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNewNotificationsForTicketStatus)
            preferenceWrapper.putBool("ShowNewNotificationsForRecommendations",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNewNotificationsForRecommendations)
            preferenceWrapper.putBool("ShowNotificationsForGoalEvents",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNotificationsForGoalEvents)
            preferenceWrapper.putBool("ShowNotificationsForRedCardEvents",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNotificationsForRedCardEvents)
            preferenceWrapper.putBool("ShowNotificationsForPeriodEndEvents",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNotificationsForPeriodEndEvents)
            preferenceWrapper.putBool("ShowNotificationsForMatchStartEvents",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNotificationsForMatchStartEvents)
            preferenceWrapper.putBool("ShowNotificationsForMatchEndEvents",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNotificationsForMatchEndEvents)
            preferenceWrapper.putBool("ShowNotificationsForAdvancePayinEvents",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNotificationsForAdvancePayinEvents)
            preferenceWrapper.putBool("ShowNotificationsForAdvancePayoutEvents",
                                 dataProviderInjector.appSettings.getUserSettings().isShowNotificationsForAdvancePayoutEvents)

            // The flag is set only after every value is written, so if the copy fails partway it
            // runs again on the next call.
            preferenceWrapper.putBool("settingsloaded", true)
        }
    }
}
