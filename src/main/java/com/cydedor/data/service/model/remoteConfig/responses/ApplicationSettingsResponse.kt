/*
 * Turns the remote-config settings payload into the two forms the data layer uses. Two parallel
 * extension functions map the deserialized ApplicationSettingsResponse to either
 * ApplicationSettingsData or ApplicationSettingsEntity. Each nested feature config is converted by
 * its own toData or toEntity overload, which Kotlin picks from the receiver type among the
 * imported functions; banners use separately named converters. A null, whether the whole response
 * or a single feature section, passes through as null in the result instead of failing. Both
 * mappers cover the same twenty-six sections, so a section added to the response needs a matching
 * step in each.
 */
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
import com.cydedor.data.datasource.remoteConfig.local.entities.ApplicationSettingsEntity
import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.toBannersConfigData
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.toBannersConfigEntity
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.toData
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.toEntity
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests.toData
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests.toEntity
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home.toData
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home.toEntity
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.jackpot.toData
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.jackpot.toEntity
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet.toData
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet.toEntity

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization falls back to null
 * when the payload lacks a key. It also accepts an explicit JSON null. A payload with none of
 * these keys decodes to an instance whose sections are all null.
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


/**
 * Because the receiver is nullable and every step uses this?., a null response still yields an
 * ApplicationSettingsData, with all twenty-six configs set to null. For example, a response
 * carrying only taxConfig produces taxConfig = taxConfig.toData() and null for the other
 * twenty-five. A single section's conversion runs only when that section is present.
 */
public fun ApplicationSettingsResponse?.toApplicationSettingsData(): ApplicationSettingsData {
    // The locals are filled in a different order from the constructor call below. Since the
    // constructor takes named arguments, this order does not change which parameter gets which
    // value. jackpotConfig resolves to the toData overload imported from the jackpot package.
    val jackpotData = this?.jackpotConfig?.toData()
    // Banners go through toBannersConfigData rather than a toData overload, so adding a plain
    // toData for BannersConfigResponse would not change this mapping.
    val bannersConfigData = this?.bannersConfig?.toBannersConfigData()
    val analyticsConfigData = this?.analyticsConfig?.toData()
    // The response calls this section promoGamesConfig, but the data model stores it as
    // contestsConfig. It is converted by the toData imported from the contests package.
    val contestsConfigData = this?.promoGamesConfig?.toData()
    val taxConfigData = this?.taxConfig?.toData()
    val ticketShareConfigData = this?.ticketShareConfig?.toData()
    // HomeScreenConfigResponse resolves to the overload in the home package. An overload with the
    // same receiver type in another imported package would make this call ambiguous.
    val homeScreenConfigData = this?.homeScreenConfig?.toData()
    val navigationConfigData = this?.navigationConfig?.toData()
    val casinoConfigData = this?.casinoConfig?.toData()
    val promotionsConfigData = this?.promotionsConfig?.toData()
    val helpConfigData = this?.helpConfig?.toData()
    val greekTomboConfigData = this?.greekTomboConfig?.toData()
    val bonusConfigData = this?.bonusConfig?.toData()
    // The data model's parameter for this value is paymentConfigData, not paymentConfig, which
    // matters when matching names across the two mappers.
    val paymentConfigData = this?.paymentConfig?.toData()
    val simulateConfigData = this?.simulateConfig?.toData()
    val lottoConfigData = this?.lottoConfig?.toData()
    // The matching data parameter is mozzAppConfigData. The entity mapper uses mozzAppConfig for
    // the same section.
    val mozzAppConfigData = this?.mozzAppConfig?.toData()
    val legalConfigData = this?.legalConfig?.toData()
    val ftpConfigData = this?.ftpConfig?.toData()
    val clearCacheConfigData = this?.clearCacheConfig?.toData()
    val ticketAmountConfigData = this?.ticketAmountConfig?.toData()
    val betSlipHistoryConfigData = this?.betSlipHistoryConfig?.toData()
    // liveBetConfig uses the toData imported from the livebet package.
    val liveBetConfigData = this?.liveBetConfig?.toData()
    val numbersGameAnimationConfigData = this?.numbersGameAnimationConfig?.toData()
    val lucky6ConfigData = this?.lucky6Config?.toData()
    val virtualsData = this?.virtualsConfig?.toData()
    // Named arguments bind each local to its parameter despite the differing names, such as
    // contestsConfig and paymentConfigData. The argument order here also differs from both the
    // locals and the response properties.
    return ApplicationSettingsData(
        bannersConfig = bannersConfigData,
        analyticsConfig = analyticsConfigData,
        contestsConfig = contestsConfigData,
        taxConfig = taxConfigData,
        ticketShareConfig = ticketShareConfigData,
        homeScreenConfig = homeScreenConfigData,
        navigationConfig = navigationConfigData,
        casinoConfig = casinoConfigData,
        promotionsConfig = promotionsConfigData,
        helpConfig = helpConfigData,
        greekTomboConfig = greekTomboConfigData,
        simulateConfig = simulateConfigData,
        bonusConfig = bonusConfigData,
        paymentConfigData = paymentConfigData,
        legalConfig = legalConfigData,
        lottoConfig = lottoConfigData,
        mozzAppConfigData = mozzAppConfigData,
        ftpConfig = ftpConfigData,
        ticketAmountConfig = ticketAmountConfigData,
        clearCacheConfig = clearCacheConfigData,
        liveBetConfig = liveBetConfigData,
        virtualsConfig = virtualsData,
        betSlipHistoryConfig = betSlipHistoryConfigData,
        numbersGameAnimationConfig = numbersGameAnimationConfigData,
        lucky6Config = lucky6ConfigData,
        jackpotConfig = jackpotData
    )
}


/**
 * Mirrors toApplicationSettingsData but builds the entity form through the toEntity overloads. A
 * null receiver therefore gives an ApplicationSettingsEntity with every section null. The entity
 * keeps several response names that the data model renames, so the two functions cannot be aligned
 * by copying parameter names.
 */
public fun ApplicationSettingsResponse?.toApplicationSettingsEntity(): ApplicationSettingsEntity {
    val jackpotEntity = this?.jackpotConfig?.toEntity()
    // Banners again use a dedicated converter, toBannersConfigEntity, instead of a toEntity
    // overload.
    val bannersConfigEntity = this?.bannersConfig?.toBannersConfigEntity()
    val analyticsConfigEntity = this?.analyticsConfig?.toEntity()
    // The local is named for contests, but it is stored back under promoGamesConfig in the entity,
    // matching the response property rather than the data model's contestsConfig.
    val contestsConfigEntity = this?.promoGamesConfig?.toEntity()
    val taxConfigEntity = this?.taxConfig?.toEntity()
    val ticketShareConfigEntity = this?.ticketShareConfig?.toEntity()
    val homeScreenConfigEntity = this?.homeScreenConfig?.toEntity()
    val navigationConfigEntity = this?.navigationConfig?.toEntity()
    val casinoConfigEntity = this?.casinoConfig?.toEntity()
    val promotionsConfigEntity = this?.promotionsConfig?.toEntity()
    val helpConfigEntity = this?.helpConfig?.toEntity()
    val greekTomboConfigEntity = this?.greekTomboConfig?.toEntity()
    val bonusConfigEntity = this?.bonusConfig?.toEntity()
    // The entity parameter for this value is paymentConfigEntity. Its counterpart in the data
    // mapper is paymentConfigData, and neither matches the response's paymentConfig.
    val paymentConfigEntity = this?.paymentConfig?.toEntity()
    val simulateConfigEntity = this?.simulateConfig?.toEntity()
    val legalConfigEntity = this?.legalConfig?.toEntity()
    val lottoConfigEntity = this?.lottoConfig?.toEntity()
    // Here the parameter keeps the response name mozzAppConfig, unlike mozzAppConfigData in the
    // data mapper.
    val mozzAppConfigEntity = this?.mozzAppConfig?.toEntity()
    val ftpConfigEntity = this?.ftpConfig?.toEntity()
    val ticketAmountConfigEntity = this?.ticketAmountConfig?.toEntity()
    val clearCacheConfigEntity = this?.clearCacheConfig?.toEntity()
    val betSlipHistoryConfigEntity = this?.betSlipHistoryConfig?.toEntity()
    // liveBetConfig converts through the toEntity imported from the livebet package, the
    // entity-side twin of the call in the data mapper.
    val liveBetConfigEntity = this?.liveBetConfig?.toEntity()
    val numbersGameAnimationConfigEntity = this?.numbersGameAnimationConfig?.toEntity()
    val lucky6ConfigEntity = this?.lucky6Config?.toEntity()
    val virtualsConfigEntity = this?.virtualsConfig?.toEntity()
    // As in the data mapper, named arguments tie each entity parameter to its local regardless of
    // order. All twenty-six converted sections are passed, with absent sections as null.
    return ApplicationSettingsEntity(
        bannersConfig = bannersConfigEntity,
        analyticsConfig = analyticsConfigEntity,
        promoGamesConfig = contestsConfigEntity,
        taxConfig = taxConfigEntity,
        ticketShareConfig = ticketShareConfigEntity,
        homeScreenConfig = homeScreenConfigEntity,
        navigationConfig = navigationConfigEntity,
        casinoConfig = casinoConfigEntity,
        promotionsConfig = promotionsConfigEntity,
        helpConfig = helpConfigEntity,
        greekTomboConfig = greekTomboConfigEntity,
        bonusConfig = bonusConfigEntity,
        paymentConfigEntity = paymentConfigEntity,
        simulateConfig = simulateConfigEntity,
        legalConfig = legalConfigEntity,
        lottoConfig = lottoConfigEntity,
        mozzAppConfig = mozzAppConfigEntity,
        ftpConfig = ftpConfigEntity,
        ticketAmountConfig = ticketAmountConfigEntity,
        clearCacheConfig = clearCacheConfigEntity,
        betSlipHistoryConfig = betSlipHistoryConfigEntity,
        liveBetConfig = liveBetConfigEntity,
        numbersGameAnimationConfig = numbersGameAnimationConfigEntity,
        lucky6Config = lucky6ConfigEntity,
        virtualsConfig = virtualsConfigEntity,
        jackpotConfig = jackpotEntity
    )

}
