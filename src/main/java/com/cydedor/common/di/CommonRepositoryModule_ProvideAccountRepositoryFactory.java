/*
 * Builds the AccountRepository through CommonRepositoryModule, pulling three data sources from
 * injected Providers. Each get() resolves the transaction, account and user sources in that order,
 * hands them to the module's provideAccountRepository, and throws NullPointerException on a null
 * return. The factory keeps no instance, so the CommonScope in its metadata is applied by whatever
 * wraps it.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.sources.entities.AccountDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final CommonRepositoryModule module;

  // The dependencies are Providers rather than values, so nothing is resolved until get() runs,
  // and each call resolves them again.
  private final Provider<TransactionsDataProvider> transactionsDataProvider;

  private final Provider<AccountDataProvider> accountDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideAccountRepositoryFactory(CommonRepositoryModule module,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<AccountDataProvider> accountDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.transactionsDataProvider = transactionsDataProvider;
    this.accountDataProvider = accountDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, transactionsDataProvider.get(), accountDataProvider.get(), userDataProvider.get());
  }

  // Static constructor taking the same Providers; none of them is called until get().
  public static CommonRepositoryModule_ProvideAccountRepositoryFactory create(
      CommonRepositoryModule module,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<AccountDataProvider> accountDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new CommonRepositoryModule_ProvideAccountRepositoryFactory(module, transactionsDataProvider, accountDataProvider, userDataProvider);
  }

  // The parameter order matches the module method, which passes the three values on to
  // AccountRepositoryImpl in that same order.
  public static AccountRepository provideAccountRepository(CommonRepositoryModule instance,
      TransactionsDataProvider transactionsDataProvider, AccountDataProvider accountDataProvider,
      UserDataProvider userDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(transactionsDataProvider, accountDataProvider, userDataProvider));
  }
}
