/*
 * Dagger factory for MoneyInputFormat. get() reads the MarketConfig from its provider and lets
 * CommonGlobalModule choose the format by groupation id. For example, id 13 yields the default
 * instance.
 */
package com.cydedor.common.di;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped by metadata, so the market config is read and the choice is made again on every get()
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideMoneyInputFormatFactory
    implements Factory<MoneyInputFormat> {
  private final CommonGlobalModule module;

  private final Provider<MarketConfig> marketConfigProvider;

  public CommonGlobalModule_ProvideMoneyInputFormatFactory(CommonGlobalModule module, Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public MoneyInputFormat get() {
    return provideMoneyInputFormat(module, marketConfigProvider.get());
  }

  public static CommonGlobalModule_ProvideMoneyInputFormatFactory create(CommonGlobalModule module, Provider<MarketConfig> marketConfigProvider) {
    return new CommonGlobalModule_ProvideMoneyInputFormatFactory(module, marketConfigProvider);
  }

  /**
   * The market config is supplied by the caller or, through get(), by its provider.
   */
  public static MoneyInputFormat provideMoneyInputFormat(
      CommonGlobalModule instance, MarketConfig marketConfig) {
    // The module returns one of two static instances; a null from either throws here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMoneyInputFormat(marketConfig));
  }
}
