package com.cydedor.data.repository.remoteConfig.data

import com.cydedor.data.datasource.remoteConfig.local.entities.ApplicationSettingsEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.toBannersConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.jackpot.toEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.toEntity

/**
 * Safe to call on a null receiver: every field then becomes null, so the result is an
 * ApplicationSettingsEntity with no configs instead of an exception. A single config that is null
 * maps to null on its own without affecting the others. The toEntity overloads come from several
 * imported packages and are resolved by the static type of each config. paymentConfigData,
 * legalConfig and mozzAppConfigData are stored under the shorter names payment, legal and mozzApp,
 * so a rename on one side must be matched on the other.
 */
fun ApplicationSettingsData?.toApplicationSettingsEntity(): ApplicationSettingsEntity{
    return ApplicationSettingsEntity(
        bannersConfig = this?.bannersConfig?.toBannersConfigEntity(),
        analyticsConfig = this?.analyticsConfig?.toEntity(),
        contestsConfig = this?.contestsConfig?.toEntity(),
        taxConfig = this?.taxConfig?.toEntity(),
        ticketShareConfig = this?.ticketShareConfig?.toEntity(),
        homeScreenConfig = this?.homeScreenConfig?.toEntity(),
        navigationConfig = this?.navigationConfig?.toEntity(),
        casinoConfig = this?.casinoConfig?.toEntity(),
        promotionsConfig = this?.promotionsConfig?.toEntity(),
        helpConfig = this?.helpConfig?.toEntity(),
        greekTomboConfig = this?.greekTomboConfig?.toEntity(),
        bonusConfig = this?.bonusConfig?.toEntity(),
        payment = this?.paymentConfigData?.toEntity(),
        simulateConfig = this?.simulateConfig?.toEntity(),
        legal = this?.legalConfig?.toEntity(),
        lottoConfig = this?.lottoConfig?.toEntity(),
        mozzApp = this?.mozzAppConfigData?.toEntity(),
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
