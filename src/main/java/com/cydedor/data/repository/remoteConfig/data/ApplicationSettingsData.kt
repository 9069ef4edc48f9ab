package com.cydedor.data.repository.remoteConfig.data

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.AnalyticsConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BannersConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BonusConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.CasinoConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.ClearCacheConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.FTPConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.GreekTomboConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.HelpConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.Lucky6ConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.MozzAppConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.PromotionsConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.SimulateConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualsConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeScreenConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.jackpot.JackpotConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetConfigData

data class ApplicationSettingsData(
    val bannersConfig: BannersConfigData? = null,
    val analyticsConfig: AnalyticsConfigData? = null,
    val contestsConfig: ContestConfigData? = null,
    val taxConfig: TaxConfigData? = null,
    val ticketShareConfig: TicketShareConfigData? = null,
    val homeScreenConfig: HomeScreenConfigData? = null,
    val navigationConfig: NavigationConfigData? = null,
    val casinoConfig: CasinoConfigData? = null,
    val promotionsConfig: PromotionsConfigData? = null,
    val helpConfig: HelpConfigData? = null,
    val greekTomboConfig: GreekTomboConfigData? = null,
    val simulateConfig: SimulateConfigData? = null,
    val bonusConfig: BonusConfigData? = null,
    val paymentConfigData: PaymentConfigData? = null,
    val legalConfig: LegalConfigData? = null,
    val lottoConfig: LottoConfigData? = null,
    val mozzAppConfigData: MozzAppConfigData? = null,
    val ftpConfig: FTPConfigData? = null,
    val ticketAmountConfig: TicketAmountConfigData? = null,
    val clearCacheConfig: ClearCacheConfigData? = null,
    val liveBetConfig: LiveBetConfigData? = null,
    val virtualsConfig: VirtualsConfigData? = null,
    val betSlipHistoryConfig: BetSlipHistoryConfigData? = null,
    val numbersGameAnimationConfig: NumbersGameAnimationConfigData? = null,
    val lucky6Config: Lucky6ConfigData? = null,
    val jackpotConfig: JackpotConfigData? = null
)
