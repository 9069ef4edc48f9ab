/*
 * Supplies a LiveCashoutRepository that CommonRepositoryModule makes from a LiveCashoutProvider
 * and a UserDataProvider. get() resolves both and routes them through the static
 * provideLiveCashoutRepository, which enforces a non-null result.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.data.repository.sources.entities.LiveCashoutProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With empty scope metadata the module method runs on every get(), for example twice for two
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideLiveCashoutRepositoryFactory implements Factory<LiveCashoutRepository> {
  private final CommonRepositoryModule module;

  private final Provider<LiveCashoutProvider> liveCashoutProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideLiveCashoutRepositoryFactory(CommonRepositoryModule module,
      Provider<LiveCashoutProvider> liveCashoutProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.liveCashoutProvider = liveCashoutProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LiveCashoutRepository get() {
    // Left-to-right evaluation fetches the cashout source first, then the user source, before the
    // module is called.
    return provideLiveCashoutRepository(module, liveCashoutProvider.get(), userDataProvider.get());
  }

  public static LiveCashoutRepository provideLiveCashoutRepository(CommonRepositoryModule instance,
      LiveCashoutProvider liveCashoutProvider, UserDataProvider userDataProvider) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveCashoutRepository(liveCashoutProvider, userDataProvider));
  }
}
