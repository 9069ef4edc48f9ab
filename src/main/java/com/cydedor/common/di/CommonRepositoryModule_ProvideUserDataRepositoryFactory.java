/*
 * Builds a UserDataRepository on request for a dependency graph. It keeps the module instance and
 * five providers: tickets, transactions, fast tickets, application settings and preferences. Each
 * get() call resolves all five and passes them to the module's provideUserDataRepository through
 * the static helper, which rejects a null result. The factory stores no built repository, so every
 * get() on this object runs the module method again and yields whatever that method returns.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider;
import com.cydedor.data.repository.sources.entities.FastTicketDataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names CommonScope; these annotations describe the binding to Dagger and
 * change nothing in how get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cydedor.scopes.CommonScope")
public final class CommonRepositoryModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final CommonRepositoryModule module;

  private final Provider<TicketsDataProvider> ticketsDataProvider;

  private final Provider<TransactionsDataProvider> transactionsDataProvider;

  private final Provider<FastTicketDataProvider> fastTicketDataProvider;

  private final Provider<ApplicationSettingsProvider> settingsProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  /**
   * Only stores the module and providers; nothing is resolved here, so building the factory
   * creates no dependencies and cannot fail on them.
   */
  public CommonRepositoryModule_ProvideUserDataRepositoryFactory(CommonRepositoryModule module,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<FastTicketDataProvider> fastTicketDataProvider,
      Provider<ApplicationSettingsProvider> settingsProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.module = module;
    this.ticketsDataProvider = ticketsDataProvider;
    this.transactionsDataProvider = transactionsDataProvider;
    this.fastTicketDataProvider = fastTicketDataProvider;
    this.settingsProvider = settingsProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public UserDataRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order tickets,
    // transactions, fast tickets, settings, preferences. If one throws, the later ones are never
    // asked and the module is not called.
    return provideUserDataRepository(module, ticketsDataProvider.get(), transactionsDataProvider.get(), fastTicketDataProvider.get(), settingsProvider.get(), preferenceWrapperProvider.get());
  }

  public static CommonRepositoryModule_ProvideUserDataRepositoryFactory create(
      CommonRepositoryModule module, Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<FastTicketDataProvider> fastTicketDataProvider,
      Provider<ApplicationSettingsProvider> settingsProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new CommonRepositoryModule_ProvideUserDataRepositoryFactory(module, ticketsDataProvider, transactionsDataProvider, fastTicketDataProvider, settingsProvider, preferenceWrapperProvider);
  }

  /**
   * Usable without a factory instance. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException when the module returns null, so callers never receive a null repository.
   */
  public static UserDataRepository provideUserDataRepository(CommonRepositoryModule instance,
      TicketsDataProvider ticketsDataProvider, TransactionsDataProvider transactionsDataProvider,
      FastTicketDataProvider fastTicketDataProvider, ApplicationSettingsProvider settingsProvider,
      PreferenceWrapper preferenceWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository(ticketsDataProvider, transactionsDataProvider, fastTicketDataProvider, settingsProvider, preferenceWrapper));
  }
}
