package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.toBannersConfigData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot.toData
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.toData
import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData

/**
 * Works on a null receiver: every section of the result is then null, so callers get an object
 * even when nothing was stored or bundled.
 */
fun ApplicationSettingsEntity?.toApplicationSettingsGroupedData(): ApplicationSettingsData {

    // Banners use their own converter, toBannersConfigData, rather than a toData overload; the
    // other sections resolve toData by receiver type through the imported packages.
    val bannersConfigData = this?.bannersConfig?.let{ it.toBannersConfigData() }
    val analyticsConfigData = this?.analyticsConfig?.let{ it.toData() }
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
    // The entity field is paymentConfigEntity while the result field is paymentConfigData, so this
    // pairing differs from the naming pattern of the other sections.
    val paymentConfigData = this?.paymentConfigEntity?.let{ it.toData() }
    val simulateConfigData = this?.simulateConfig?.let{ it.toData() }
    val lottoConfigData = this?.lottoConfig?.let{ it.toData() }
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

    // Arguments are named, so their order need not match the declarations above; a section added
    // to the entity must be converted here or it stays null in the data.
    return ApplicationSettingsData(
        bannersConfigData = bannersConfigData,
        analyticsConfigData = analyticsConfigData,
        promoGamesConfigData = promoGamesConfigData,
        taxConfigData = taxConfigData,
        ticketShareConfigData = ticketShareConfigData,
        homeScreenConfigData = homeScreenConfigData,
        navigationConfigData = navigationConfigData,
        casinoConfigData = casinoConfigData,
        promotionsConfigData = promotionsConfigData,
        greekTomboConfigData = greekTomboConfigData,
        paymentConfigData = paymentConfigData,
        helpConfigData = helpConfigData,
        simulateConfigData = simulateConfigData,
        bonusConfigData = bonusConfigData,
        lottoConfigData = lottoConfigData,
        mozzAppConfigData = mozzAppConfigData,
        legalConfigData = legalConfigData,
        ftpConfigData = ftpConfigData,
        ticketAmountConfigData = ticketAmountConfigData,
        clearCacheConfigData = clearCacheConfigData,
        liveBetConfigData = liveBetConfigData,
        virtualsConfigData = virtualsConfigData,
        betSlipHistoryConfigData = betSlipHistoryConfigData,
        numbersGameAnimationConfigData = numbersGameAnimationConfigData,
        lucky6ConfigData = lucky6ConfigData,
        jackpotConfigData = jackpotConfigData
    )
}
