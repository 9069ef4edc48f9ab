/*
 * Converts the serializable settings entity, as read from preferences or the bundled asset, into
 * the repository-level ApplicationSettingsData. Each of the 26 nullable feature sections is mapped
 * on its own by its type's conversion function. A missing section simply stays null and does not
 * affect the others. To add a section, add a property to ApplicationSettingsEntity, a mapping
 * line, and a named argument in the constructor call. A few sections change name on the way
 * across.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.toBannersConfigData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.toData
import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData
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
 * Declared on a nullable receiver so callers can pass whatever fetchData produced. When the
 * receiver is null, every this?. chain short-circuits and the result is an ApplicationSettingsData
 * whose 26 fields are all null. Example: an entity with only taxConfig set yields taxConfig mapped
 * through toData and the other 25 fields null.
 */
fun ApplicationSettingsEntity?.toApplicationSettingsGroupedData(): ApplicationSettingsData {

    // Banners go through toBannersConfigData while every other section calls a function named
    // toData; which toData runs is chosen by the receiver's type.
    val bannersConfigData = this?.bannersConfig?.let{ it.toBannersConfigData() }
    val analyticsConfigData = this?.analyticsConfig?.let{ it.toData() }
    // The promoGamesConfig section, typed ContestsConfigEntity, is passed on as contestsConfig
    // below, so the two names must be changed together.
    val promoGamesConfigData = this?.promoGamesConfig?.let{ it.toData() }
    val taxConfigData = this?.taxConfig?.let{ it.toData() }
    val ticketShareConfigData = this?.ticketShareConfig?.let{ it.toData() }
    val homeScreenConfigData = this?.homeScreenConfig?.let{ it.toData() }
    val navigationConfigData = this?.navigationConfig?.let{ it.toData() }
    val casinoConfigData = this?.casinoConfig?.let{ it.toData() }
    val promotionsConfigData = this?.promotionsConfig?.let{ it.toData() }
    val helpConfigData = this?.helpConfig?.let{ it.toData() }
    val greekTomboConfigData = this?.greekTomboConfig?.let{ it.toData() }
    val bonusConfigData = this?.bonusConfig?.let{ it.toData() }
    // The source property is paymentConfigEntity and the target parameter is paymentConfigData;
    // both break the naming pattern of the other sections, so keep them paired when renaming.
    val paymentConfigData = this?.paymentConfigEntity?.let{ it.toData() }
    val simulateConfigData = this?.simulateConfig?.let{ it.toData() }
    val lottoConfigData = this?.lottoConfig?.let{ it.toData() }
    // Passed on as mozzAppConfigData, not mozzAppConfig.
    val mozzAppConfigData = this?.mozzAppConfig?.let{ it.toData() }
    val legalConfigData = this?.legalConfig?.let{ it.toData() }
    val ftpConfigData = this?.ftpConfig?.let{ it.toData() }
    val ticketAmountConfigData = this?.ticketAmountConfig?.let{ it.toData() }
    val clearCacheConfigData = this?.clearCacheConfig?.let{ it.toData() }
    val betSlipHistoryConfigData = this?.betSlipHistoryConfig?.let{ it.toData() }
    val liveBetConfigData = this?.liveBetConfig?.let{ it.toData() }
    val numbersGameAnimationConfigData = this?.numbersGameAnimationConfig?.let{ it.toData() }
    val lucky6ConfigData = this?.lucky6Config?.let{ it.toData() }
    val virtualsConfigData = this?.virtualsConfig?.let{ it.toData() }
    val jackpotConfigData = this?.jackpotConfig?.let{ it.toData() }

    // Named arguments make the mapping independent of declaration order, which is why the order
    // here can differ from the entity's without effect. A section declared on the entity but not
    // wired through here never reaches ApplicationSettingsData.
    return ApplicationSettingsData(
        bannersConfig = bannersConfigData,
        analyticsConfig = analyticsConfigData,
        contestsConfig = promoGamesConfigData,
        taxConfig = taxConfigData,
        ticketShareConfig = ticketShareConfigData,
        homeScreenConfig = homeScreenConfigData,
        navigationConfig = navigationConfigData,
        casinoConfig = casinoConfigData,
        promotionsConfig = promotionsConfigData,
        greekTomboConfig = greekTomboConfigData,
        paymentConfigData = paymentConfigData,
        helpConfig = helpConfigData,
        simulateConfig = simulateConfigData,
        bonusConfig = bonusConfigData,
        lottoConfig = lottoConfigData,
        mozzAppConfigData = mozzAppConfigData,
        legalConfig = legalConfigData,
        ftpConfig = ftpConfigData,
        ticketAmountConfig = ticketAmountConfigData,
        clearCacheConfig = clearCacheConfigData,
        liveBetConfig = liveBetConfigData,
        virtualsConfig = virtualsConfigData,
        betSlipHistoryConfig = betSlipHistoryConfigData,
        numbersGameAnimationConfig = numbersGameAnimationConfigData,
        lucky6Config = lucky6ConfigData,
        jackpotConfig = jackpotConfigData
    )
}

/**
 * Every property defaults to null, so JSON that lacks any section can still decode when the
 * serializer honours defaults. With the plugin-generated serializer, the property names act as
 * JSON keys. The asset path in RemoteConfigLocalDataSource decodes through
 * ApplicationSettingsEntitySerializer instead.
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
