/*
 * Supplies the home screen widget layout and never returns an error. The remote homeScreenConfig
 * is used when the repository succeeds and provides it. Otherwise, or when its widgetsConfig is
 * empty, the built-in widget list takes its place.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeScreenConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeWidgetConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetHomeScreenConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<HomeScreenConfigData> {

    /**
     * Ten widgets numbered 1 to 10 in this order, each with true as its third argument. A new list
     * is built on every call.
     */
    private fun getDefaultWidgetConfigList() = listOf(
        HomeWidgetConfigData("BANNERS", 1, true),
        HomeWidgetConfigData("LIVE_JACKPOT", 2, true),
        HomeWidgetConfigData("LIVE_MATCHES", 3, true),
        HomeWidgetConfigData("SPORT_SPECIAL_OFFER", 4, true),
        HomeWidgetConfigData("CASINO_JACKPOTS", 5, true),
        HomeWidgetConfigData("CASINO_GAMES", 6, true),
        HomeWidgetConfigData("PROMOTIONS", 7, true),
        HomeWidgetConfigData("SPORT_MOST_POPULAR", 8, true),
        HomeWidgetConfigData("MOZZART_SPORT", 9, true),
        HomeWidgetConfigData("FOOTER", 10, true)
    )

    override suspend fun execute(): Result<HomeScreenConfigData, UIError> {
        val result = remoteConfigRepository.getData()

        if (result.isSuccess) {
            val data = result.data.applicationSettings?.homeScreenConfig
            if (data != null) {
                // Only an empty list is replaced. A remote list with, for example, just two
                // widgets is kept as those two, and no defaults are merged in.
                val result =
                    if (data.widgetsConfig.isEmpty()) data.copy(widgetsConfig = getDefaultWidgetConfigList())
                    else data
                return Result.success(result)
            }
        }
        val successData = HomeScreenConfigData(getDefaultWidgetConfigList())
        return Result.success(successData)
    }
}
