package com.cydedor.data.service.model.remoteConfig.responses

import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.AnalyticsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.BannersConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.BetSlipHistoryConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.BonusConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.CasinoConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.ClearCacheConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.FTPConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.GreekTomboConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.HelpConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.LegalConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.LottoConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.Lucky6ConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.MozzAppConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.NavigationConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.PaymentConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.PromotionsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.SimulateConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.TaxConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.TicketAmountConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.TicketShareConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.VirtualsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests.ContestsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home.HomeScreenConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.jackpot.JackpotConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet.LiveBetConfigResponse

import kotlinx.serialization.Serializable

/**
 * Response model for the application settings payload, decoded with kotlinx.serialization. Every
 * section is nullable and defaults to null, so a payload may leave out any section, or all of
 * them, and still decode; an empty JSON object yields an instance with every field null. Callers
 * must treat null as "section not sent" and supply their own fallback rather than assume a feature
 * is configured. Property names are the JSON keys, so renaming a property changes the expected key
 * unless a SerialName annotation is added; promoGamesConfig, for example, is read from the
 * "promoGamesConfig" key even though it holds a ContestsConfigResponse. Whether an unknown key in
 * the payload is rejected depends on the Json instance's ignoreUnknownKeys setting, not on this
 * class. New sections should keep the nullable-with-default shape so that payloads lacking them
 * keep decoding.
 */
@Serializable
data class ApplicationSettingsResponse(
    val bannersConfig: BannersConfigResponse? = null,
    val analyticsConfig: AnalyticsConfigResponse? = null,
    val promoGamesConfig: ContestsConfigResponse? = null,
    val taxConfig: TaxConfigResponse? = null,
    val ticketShareConfig: TicketShareConfigResponse? = null,
    val homeScreenConfig: HomeScreenConfigResponse? = null,
    val navigationConfig: NavigationConfigResponse? = null,
    val casinoConfig: CasinoConfigResponse? = null,
    val promotionsConfig: PromotionsConfigResponse? = null,
    val helpConfig: HelpConfigResponse? = null,
    val greekTomboConfig: GreekTomboConfigResponse? = null,
    val bonusConfig: BonusConfigResponse? = null,
    val paymentConfig: PaymentConfigResponse? = null,
    val simulateConfig: SimulateConfigResponse? = null,
    val legalConfig: LegalConfigResponse? = null,
    val lottoConfig: LottoConfigResponse? = null,
    val mozzAppConfig: MozzAppConfigResponse? = null,
    val ftpConfig: FTPConfigResponse? = null,
    val ticketAmountConfig: TicketAmountConfigResponse? = null,
    val clearCacheConfig: ClearCacheConfigResponse? = null,
    val betSlipHistoryConfig: BetSlipHistoryConfigResponse? = null,
    val liveBetConfig: LiveBetConfigResponse? = null,
    val numbersGameAnimationConfig: NumbersGameAnimationConfigResponse? = null,
    val lucky6Config: Lucky6ConfigResponse? = null,
    val virtualsConfig: VirtualsConfigResponse? = null,
    val jackpotConfig: JackpotConfigResponse? = null
)
