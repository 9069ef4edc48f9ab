package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the payout fragment's three injected fields, each from its own provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class BusinessUnitPayoutFragment_MembersInjector implements MembersInjector<BusinessUnitPayoutFragment> {
  private final Provider<BusinessUnitPayoutPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  /**
   * Providers are stored, not their values, so nothing is built until injectMembers.
   */
  public BusinessUnitPayoutFragment_MembersInjector(Provider<BusinessUnitPayoutPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<BusinessUnitPayoutFragment> create(Provider<BusinessUnitPayoutPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new BusinessUnitPayoutFragment_MembersInjector(presenterProvider, authUIComponentProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(BusinessUnitPayoutFragment instance) {
    // Fields are set in declaration order: presenter, auth component, money format. None of these
    // setters reads another field, so the order carries no dependency. Each call asks every
    // provider again.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BusinessUnitPayoutFragment.presenter")
  public static void injectPresenter(BusinessUnitPayoutFragment instance, BusinessUnitPayoutPresenter presenter) {
    // Each setter writes the field directly, so presenter, authUIComponent and moneyInputFormat
    // must stay non-private and reachable from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BusinessUnitPayoutFragment.authUIComponent")
  public static void injectAuthUIComponent(BusinessUnitPayoutFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BusinessUnitPayoutFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(BusinessUnitPayoutFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
