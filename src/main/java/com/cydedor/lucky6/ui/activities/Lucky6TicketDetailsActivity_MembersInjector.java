package com.cydedor.lucky6.ui.activities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Lucky6TicketDetailsActivity_MembersInjector implements MembersInjector<Lucky6TicketDetailsActivity> {
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public Lucky6TicketDetailsActivity_MembersInjector(Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<Lucky6TicketDetailsActivity> create(Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new Lucky6TicketDetailsActivity_MembersInjector(marketConfigProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(Lucky6TicketDetailsActivity instance) {
    injectMarketConfig(instance, marketConfigProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6TicketDetailsActivity.marketConfig")
  public static void injectMarketConfig(Lucky6TicketDetailsActivity instance, MarketConfig marketConfig) {
    instance.marketConfig = marketConfig;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6TicketDetailsActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(Lucky6TicketDetailsActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
