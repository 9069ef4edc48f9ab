/*
 * Dagger-generated injector that fills the fragment's two @Inject fields, presenter and
 * moneyInputFormat, from providers given at construction. injectMembers asks each provider for a
 * value on every call and assigns the presenter first, then the money format. The static helpers
 * each set one field and can be called on their own.
 */
package com.cydedor.ui.fragments.payments.cutomer_wallet;

import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CustomerWalletDepositWithdrawFragment_MembersInjector implements MembersInjector<CustomerWalletDepositWithdrawFragment> {
  /**
   * Providers are held instead of values, so each injection calls get() again; whether that
   * returns a new object depends on the provider's binding.
   */
  private final Provider<CustomerWalletPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public CustomerWalletDepositWithdrawFragment_MembersInjector(Provider<CustomerWalletPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<CustomerWalletDepositWithdrawFragment> create(
      Provider<CustomerWalletPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new CustomerWalletDepositWithdrawFragment_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(CustomerWalletDepositWithdrawFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.cutomer_wallet.CustomerWalletDepositWithdrawFragment.presenter")
  public static void injectPresenter(CustomerWalletDepositWithdrawFragment instance,
      CustomerWalletPresenter presenter) {
    // A direct field write works because the field is package-private and this class is in the
    // fragment's package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.cutomer_wallet.CustomerWalletDepositWithdrawFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(CustomerWalletDepositWithdrawFragment instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
