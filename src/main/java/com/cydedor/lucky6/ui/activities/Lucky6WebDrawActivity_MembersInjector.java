/*
 * Fills two fields of the web draw activity from two providers kept by create. injectMembers takes
 * one value from each provider on every call and writes them through the static inject methods.
 * Those methods assign the fields directly and can also be called on their own, one field at a
 * time.
 */
package com.cydedor.lucky6.ui.activities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.ui.presenters.WebDrawLucky6Presenter;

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
public final class Lucky6WebDrawActivity_MembersInjector implements MembersInjector<Lucky6WebDrawActivity> {
  @Override
  public void injectMembers(Lucky6WebDrawActivity instance) {
    // The presenter is fetched and assigned before the money format. Code that depends on both
    // should run only after injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  public static MembersInjector<Lucky6WebDrawActivity> create(
      Provider<WebDrawLucky6Presenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new Lucky6WebDrawActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6WebDrawActivity.presenter")
  public static void injectPresenter(Lucky6WebDrawActivity instance,
      WebDrawLucky6Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6WebDrawActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(Lucky6WebDrawActivity instance,
      MoneyInputFormat moneyInputFormat) {
    // Direct assignment needs moneyInputFormat to be visible within this package.
    instance.moneyInputFormat = moneyInputFormat;
  }

  private final Provider<WebDrawLucky6Presenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private Lucky6WebDrawActivity_MembersInjector(Provider<WebDrawLucky6Presenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }
}
