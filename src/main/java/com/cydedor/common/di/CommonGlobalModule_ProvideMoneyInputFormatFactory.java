package com.cydedor.common.di;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideMoneyInputFormatFactory
    implements Factory<MoneyInputFormat> {
  /**
   * Only the static entry point exists; the market config must be supplied by the caller.
   */
  public static MoneyInputFormat provideMoneyInputFormat(
      CommonGlobalModule instance, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMoneyInputFormat(marketConfig));
  }
}
