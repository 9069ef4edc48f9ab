package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.AircashPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AircashPayinFragment_MembersInjector implements MembersInjector<AircashPayinFragment> {
  private final Provider<AircashPayinPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public AircashPayinFragment_MembersInjector(Provider<AircashPayinPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<AircashPayinFragment> create(Provider<AircashPayinPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new AircashPayinFragment_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  /**
   * Calls get() on both providers for every injection, the presenter before the money format.
   */
  @Override
  public void injectMembers(AircashPayinFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  /**
   * Static, so a component can set this one field without an injector instance.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.AircashPayinFragment.presenter")
  public static void injectPresenter(AircashPayinFragment instance, AircashPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same as injectPresenter, for the money input format.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.AircashPayinFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(AircashPayinFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
