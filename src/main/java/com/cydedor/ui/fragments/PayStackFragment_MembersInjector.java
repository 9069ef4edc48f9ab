/*
 * Fills the four @Inject fields of PayStackFragment from javax.inject Providers. create and the
 * constructor only store the providers, while injectMembers calls get() on each one at injection
 * time and assigns the result. Whether the fragment gets a new or a shared object therefore
 * depends on each provider. The static inject methods set one field each and can be called without
 * an instance of this class. They assign the fields directly from this class, which needs the
 * fragment's fields to be non-private and in the same package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.PayStackPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PayStackFragment_MembersInjector implements MembersInjector<PayStackFragment> {
  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider;

  private final Provider<PayStackPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public PayStackFragment_MembersInjector(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider,
      Provider<PayStackPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.authUIComponentProvider = authUIComponentProvider;
    this.firstDepositBonusComponentProvider = firstDepositBonusComponentProvider;
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  /**
   * Stores the providers only; nothing is created until injectMembers calls them.
   */
  public static MembersInjector<PayStackFragment> create(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider,
      Provider<PayStackPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new PayStackFragment_MembersInjector(authUIComponentProvider, firstDepositBonusComponentProvider,
        presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(PayStackFragment instance) {
    // Calls each provider once per injection, in the order auth, bonus, presenter, money format.
    // Injecting the same fragment again calls every provider again.
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectFirstDepositBonusComponent(instance, firstDepositBonusComponentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PayStackFragment.authUIComponent")
  public static void injectAuthUIComponent(PayStackFragment instance, AuthUIComponent authUIComponent) {
    // Plain assignment with no null check, so a null from the provider lands in the field as it
    // is.
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PayStackFragment.firstDepositBonusComponent")
  public static void injectFirstDepositBonusComponent(PayStackFragment instance,
      FirstDepositBonusComponent firstDepositBonusComponent) {
    instance.firstDepositBonusComponent = firstDepositBonusComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PayStackFragment.presenter")
  public static void injectPresenter(PayStackFragment instance, PayStackPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PayStackFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(PayStackFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
