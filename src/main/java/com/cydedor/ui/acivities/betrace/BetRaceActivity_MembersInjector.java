package com.cydedor.ui.acivities.betrace;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BetRaceActivity_MembersInjector implements MembersInjector<BetRaceActivity> {
  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.presenter")
  public static void injectPresenter(BetRaceActivity instance, BetRacePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(BetRaceActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.settingsFeature")
  public static void injectSettingsFeature(BetRaceActivity instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.marketConfig")
  public static void injectMarketConfig(BetRaceActivity instance, MarketConfig marketConfig) {
    instance.marketConfig = marketConfig;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.betRaceDialogs")
  public static void injectBetRaceDialogs(BetRaceActivity instance,
      BetRaceDialogs betRaceDialogs) {
    instance.betRaceDialogs = betRaceDialogs;
  }
}
