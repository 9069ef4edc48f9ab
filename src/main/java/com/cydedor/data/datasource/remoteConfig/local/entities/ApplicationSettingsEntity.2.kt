package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.AnalyticsConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BannersConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BetSlipHistoryConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BonusConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.CasinoConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.ClearCacheConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.FTPConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.GreekTomboConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.HelpConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.LegalConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.MozzAppConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.PromotionsConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.SimulateConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TaxConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketAmountConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketShareConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestsConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.HomeScreenConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot.JackpotConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetConfigEntity
import kotlinx.serialization.Serializable

/**
 * Settings document decoded with kotlinx.serialization. Every field is nullable with a null
 * default, so a payload that omits any feature block still decodes and the missing block reads as
 * null; callers must handle null for each config rather than assume a section exists. Since a data
 * class defines equals and hashCode over its constructor properties, two instances compare equal
 * only when every section matches. Property names are the serial names, so renaming one (for
 * example promoGamesConfig, which holds a ContestsConfigEntity, or paymentConfigEntity, whose name
 * alone carries the Entity suffix) changes the key expected in stored or received data and that
 * section would silently fall back to null. Adding a new section is compatible with older payloads
 * only if it keeps a default. Field order affects the generated constructor and componentN
 * functions, not decoding.
 */
@Serializable
data class ApplicationSettingsEntity(
    val bannersConfig: BannersConfigEntity? = null,
    val analyticsConfig: AnalyticsConfigEntity? = null,
    val promoGamesConfig: ContestsConfigEntity? = null,
    val taxConfig: TaxConfigEntity? = null,
    val ticketShareConfig: TicketShareConfigEntity? = null,
    val homeScreenConfig: HomeScreenConfigEntity? = null,
    val navigationConfig: NavigationConfigEntity? = null,
    val casinoConfig: CasinoConfigEntity? = null,
    val promotionsConfig: PromotionsConfigEntity? = null,
    val helpConfig: HelpConfigEntity? = null,
    val greekTomboConfig: GreekTomboConfigEntity? = null,
    val bonusConfig: BonusConfigEntity? = null,
    val paymentConfigEntity: PaymentConfigEntity? = null,
    val simulateConfig: SimulateConfigEntity? = null,
    val legalConfig: LegalConfigEntity? = null,
    val lottoConfig: LottoConfigEntity? = null,
    val mozzAppConfig: MozzAppConfigEntity? = null,
    val ftpConfig: FTPConfigEntity? = null,
    val ticketAmountConfig: TicketAmountConfigEntity? = null,
    val clearCacheConfig: ClearCacheConfigEntity? = null,
    val betSlipHistoryConfig: BetSlipHistoryConfigEntity? = null,
    val liveBetConfig: LiveBetConfigEntity? = null,
    val numbersGameAnimationConfig: NumbersGameAnimationConfigEntity? = null,
    val lucky6Config: Lucky6ConfigEntity? = null,
    val virtualsConfig: VirtualsConfigEntity? = null,
    val jackpotConfig: JackpotConfigEntity? = null
)
