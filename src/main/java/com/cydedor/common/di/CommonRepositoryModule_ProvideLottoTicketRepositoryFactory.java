/*
 * Supplies a LottoTicketRepository by handing a lotto ticket data provider and a user data
 * provider to CommonRepositoryModule.provideLottoTicketRepository. get() pulls one instance from
 * each stored Provider and then delegates to the static helper, which rejects a null result.
 * Nothing is cached here, so every get() call asks the module again.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.sources.entities.LottoTicketDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CommonRepositoryModule_ProvideLottoTicketRepositoryFactory implements Factory<LottoTicketRepository> {
  // The module instance whose provideLottoTicketRepository method builds the repository. It is
  // final, so it stays fixed for the life of this factory.
  private final CommonRepositoryModule module;

  private final Provider<LottoTicketDataProvider> lottoTicketDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideLottoTicketRepositoryFactory(
      CommonRepositoryModule module, Provider<LottoTicketDataProvider> lottoTicketDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.lottoTicketDataProvider = lottoTicketDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LottoTicketRepository get() {
    // Dependencies are resolved left to right, lotto data first. If either Provider throws, the
    // module method is never reached.
    return provideLottoTicketRepository(module, lottoTicketDataProvider.get(), userDataProvider.get());
  }

  public static LottoTicketRepository provideLottoTicketRepository(
      CommonRepositoryModule instance, LottoTicketDataProvider lottoTicketDataProvider,
      UserDataProvider userDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLottoTicketRepository(lottoTicketDataProvider, userDataProvider));
  }
}
