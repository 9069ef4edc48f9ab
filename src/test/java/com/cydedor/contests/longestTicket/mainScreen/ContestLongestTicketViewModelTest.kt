package com.cydedor.contests.longestTicket.mainScreen

import android.app.Application
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestLongestTicketConfigData
import com.cydedor.data.service.Result
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The longest-ticket contest screen's state, built from the remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContestLongestTicketViewModelTest {

    @Test
    fun theRulesShowTheTermsLinkAndTheFindOutMoreButtonOpensThePromoLink() {
        val config = ContestLongestTicketConfigData(
            promoLink = "https://promo.example/pnt", termsLink = "https://terms.example/pnt", rulesId = "pnt-rules"
        )
        val remoteConfig = object : IRemoteConfigRepository {
            override suspend fun syncData() {}
            override suspend fun getData(): Result<RemoteConfigData, UIError> = Result.success(
                RemoteConfigData(applicationSettings = ApplicationSettingsData(contestsConfig = ContestConfigData(pnt = config)))
            )
        }
        val model = AccountTestGraph(remoteConfig, Dispatchers.Unconfined).get<ContestLongestTicketViewModel>()

        val state = model.contestBiggestOddHomeUiState.value.configState
        assertEquals("pnt-rules", state.rulesPromotionId)
        assertEquals("https://terms.example/pnt", state.rulesInfoLink)
        assertEquals("https://promo.example/pnt", state.promotionLink)
    }
}
