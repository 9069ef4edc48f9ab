/*
 * Sets the MoneyInputFormat on a HorizontalOddValuesView by writing its moneyInputFormat field
 * directly, so that field must be accessible from this package.
 */
package com.cydedor.livebet.views;

import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HorizontalOddValuesView_MembersInjector implements MembersInjector<HorizontalOddValuesView> {
  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public HorizontalOddValuesView_MembersInjector(Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public void injectMembers(HorizontalOddValuesView instance) {
    // Asks the provider for a value on every call; whether instances are shared depends on how the
    // provider is bound.
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.livebet.views.HorizontalOddValuesView.moneyInputFormat")
  public static void injectMoneyInputFormat(HorizontalOddValuesView instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
