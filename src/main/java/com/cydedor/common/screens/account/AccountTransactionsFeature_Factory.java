/*
 * Builds AccountTransactionsFeature instances for the dependency graph. The constructor and create
 * store one provider per dependency. Each get call asks all three providers in constructor order
 * and passes the results to newInstance, which calls the package-private constructor. This class
 * keeps no instance itself, so whether get returns a fresh feature each time depends on the
 * providers and any scoping around this factory.
 */
package com.cydedor.common.screens.account;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.entities.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountTransactionsFeature_Factory implements Factory<AccountTransactionsFeature> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public AccountTransactionsFeature_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public AccountTransactionsFeature get() {
    // The argument order must match the feature's constructor: account repository, user
    // repository, money format.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), moneyInputFormatProvider.get());
  }

  public static AccountTransactionsFeature_Factory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new AccountTransactionsFeature_Factory(accountRepositoryProvider, userRepositoryProvider, moneyInputFormatProvider);
  }

  // Lets other code build the feature from ready instances without providers; it sits in the
  // feature's package so it can reach the package-private constructor.
  public static AccountTransactionsFeature newInstance(AccountRepository accountRepository,
      UserRepository userRepository, MoneyInputFormat moneyInputFormat) {
    return new AccountTransactionsFeature(accountRepository, userRepository, moneyInputFormat);
  }
}
