/*
 * Runs start-up work against the shared containers: it asks the user data provider for tax rules
 * and seeds notification preferences from application settings. The preference copy is guarded by
 * a stored flag, so it happens on the first call only.
 */
package com.cydedor.common_data.network.splash

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.data.support.PreferenceWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplashBackend @Inject constructor(
    val httpInjector: ServiceContainer,
    val dataProviderInjector: DependencyContainer
                                         )
{

    /**
     * Comes from the ServiceContainer and holds both the copied notification values and the
     * "settingsloaded" guard flag.
     */
    private  val preferenceWrapper: PreferenceWrapper = httpInjector.preferences

    fun getTaxRules()
    {
        // The argument true is passed as is and any result is ignored, so the effect stays inside
        // the provider.
        dataProviderInjector.userDataProvider.getTaxRules(true)
    }


    // Copies the stored notification settings into preferences only once
    fun readNotificationsSettings() {
        // Once the guard is set, later calls do nothing, so preference values changed afterwards
        // are not overwritten from application settings.
        if(!preferenceWrapper.getBool("settingsloaded")) {

            // Each key mirrors one boolean from appSettings.settings; the key strings must match
            // wherever these preferences are read.
            preferenceWrapper.putBool("CLEAR_TICKET",
                                 dataProviderInjector.appSettings.settings.isClearTicketAfterPayin)
            preferenceWrapper.putBool("ShowAllNotifications", dataProviderInjector.appSettings.settings.isShowAllNotifications)
            preferenceWrapper.putBool("ShowNewNotificationsForTicketStatus",
                                 dataProviderInjector.appSettings.settings.isShowNewNotificationsForTicketStatus)
            preferenceWrapper.putBool("ShowNewNotificationsForRecommendations",
                                 dataProviderInjector.appSettings.settings.isShowNewNotificationsForRecommendations)
            preferenceWrapper.putBool("ShowNotificationsForGoalEvents",
                                 dataProviderInjector.appSettings.settings.isShowNotificationsForGoalEvents)
            preferenceWrapper.putBool("ShowNotificationsForRedCardEvents",
                                 dataProviderInjector.appSettings.settings.isShowNotificationsForRedCardEvents)
            preferenceWrapper.putBool("ShowNotificationsForPeriodEndEvents",
                                 dataProviderInjector.appSettings.settings.isShowNotificationsForPeriodEndEvents)
            preferenceWrapper.putBool("ShowNotificationsForMatchStartEvents",
                                 dataProviderInjector.appSettings.settings.isShowNotificationsForMatchStartEvents)
            preferenceWrapper.putBool("ShowNotificationsForMatchEndEvents",
                                 dataProviderInjector.appSettings.settings.isShowNotificationsForMatchEndEvents)
            preferenceWrapper.putBool("ShowNotificationsForAdvancePayinEvents",
                                 dataProviderInjector.appSettings.settings.isShowNotificationsForAdvancePayinEvents)
            preferenceWrapper.putBool("ShowNotificationsForAdvancePayoutEvents",
                                 dataProviderInjector.appSettings.settings.isShowNotificationsForAdvancePayoutEvents)

            // Written last, so if an earlier put fails, the whole copy runs again on the next
            // call.
            preferenceWrapper.putBool("settingsloaded", true)
        }
    }
}
