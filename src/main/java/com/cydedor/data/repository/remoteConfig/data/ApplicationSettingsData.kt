/*
 * Models application settings as one bundle of optional per-feature configuration sections, and
 * turns that bundle into an ApplicationSettingsEntity. The data class only holds values. The
 * extension function below reads each section, converts the present ones with that section's own
 * mapper, and passes absent ones through as null. No state is shared, and the conversion can be
 * called at any time on any instance, or on null.
 */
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
import com.cydedor.data.datasource.remoteConfig.local.entities.ApplicationSettingsEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.toBannersConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.jackpot.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.toEntity

/**
 * Every section is nullable and defaults to null, so any subset of sections can be supplied by
 * name and the rest stay null. For example, ApplicationSettingsData(taxConfig = t) leaves all
 * other sections null. Being a data class, it gets value-based equals and hashCode over all
 * sections, plus copy for replacing individual sections.
 */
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

/**
 * The receiver is nullable, so the function can be called on a missing settings object. In that
 * case every this?. chain short-circuits and the result is an entity whose sections are all null,
 * not an exception. Each present section is converted by its own extension. The several imported
 * toEntity overloads are picked by the receiver type of each call. Banners are the exception and
 * use toBannersConfigEntity. Tracing ApplicationSettingsData(taxConfig = t): the result has
 * taxConfig = t.toEntity() and null everywhere else.
 */
fun ApplicationSettingsData?.toApplicationSettingsEntity(): ApplicationSettingsEntity{
    /**
     * Arguments are passed by name, so their order here does not need to match either class. Some
     * names differ between the two sides: contestsConfig fills promoGamesConfig, paymentConfigData
     * fills paymentConfigEntity, and mozzAppConfigData fills mozzAppConfig. When a section is
     * added to or renamed in either class, the matching argument here must be updated by hand.
     */
    return ApplicationSettingsEntity(
        bannersConfig = this?.bannersConfig?.toBannersConfigEntity(),
        analyticsConfig = this?.analyticsConfig?.toEntity(),
        promoGamesConfig = this?.contestsConfig?.toEntity(),
        taxConfig = this?.taxConfig?.toEntity(),
        ticketShareConfig = this?.ticketShareConfig?.toEntity(),
        homeScreenConfig = this?.homeScreenConfig?.toEntity(),
        navigationConfig = this?.navigationConfig?.toEntity(),
        casinoConfig = this?.casinoConfig?.toEntity(),
        promotionsConfig = this?.promotionsConfig?.toEntity(),
        helpConfig = this?.helpConfig?.toEntity(),
        greekTomboConfig = this?.greekTomboConfig?.toEntity(),
        bonusConfig = this?.bonusConfig?.toEntity(),
        paymentConfigEntity = this?.paymentConfigData?.toEntity(),
        simulateConfig = this?.simulateConfig?.toEntity(),
        legalConfig = this?.legalConfig?.toEntity(),
        lottoConfig = this?.lottoConfig?.toEntity(),
        mozzAppConfig = this?.mozzAppConfigData?.toEntity(),
        ftpConfig = this?.ftpConfig?.toEntity(),
        ticketAmountConfig = this?.ticketAmountConfig?.toEntity(),
        clearCacheConfig = this?.clearCacheConfig?.toEntity(),
        betSlipHistoryConfig = this?.betSlipHistoryConfig?.toEntity(),
        liveBetConfig = this?.liveBetConfig?.toEntity(),
        numbersGameAnimationConfig = this?.numbersGameAnimationConfig?.toEntity(),
        lucky6Config = this?.lucky6Config?.toEntity(),
        virtualsConfig = this?.virtualsConfig?.toEntity(),
        jackpotConfig = this?.jackpotConfig?.toEntity()
    )
}
