/*
 * Assigns the presenter and money parser into AircashPayoutFragment's fields. create takes a
 * provider for each and returns an injector; injectMembers pulls one value from each provider per
 * call and writes it through the static helpers.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.AircashPayoutPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AircashPayoutFragment_MembersInjector implements MembersInjector<AircashPayoutFragment> {
  @Override
  public void injectMembers(AircashPayoutFragment instance) {
    // A fresh get() is made on every call, so what each fragment receives depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  public static MembersInjector<AircashPayoutFragment> create(
      Provider<AircashPayoutPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new AircashPayoutFragment_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  /**
   * These static setters write the package-private fields directly, which is why this class sits
   * in the fragment's package.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.AircashPayoutFragment.presenter")
  public static void injectPresenter(AircashPayoutFragment instance,
      AircashPayoutPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.AircashPayoutFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(AircashPayoutFragment instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  private final Provider<AircashPayoutPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private AircashPayoutFragment_MembersInjector(Provider<AircashPayoutPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }
}
