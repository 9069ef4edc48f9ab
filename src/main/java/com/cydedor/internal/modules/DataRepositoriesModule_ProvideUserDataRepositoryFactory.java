/*
 * Hands out UserDataRepository instances through Dagger's Factory interface. The constructor or
 * create() only stores the module and five dependency providers. Each get() then pulls one value
 * from every provider and passes them to the static provideUserDataRepository. That static method
 * calls the module and rejects a null result, and it can also be called directly by code that
 * already holds the five dependencies.
 */
package com.cydedor.internal.modules;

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
 * Records Singleton as the scope name. The class itself keeps no cached value, so each get() calls
 * the module again and may return a different repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoriesModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  /**
   * The module whose provideUserDataRepository builds every result; every get() call on this
   * factory uses this same instance.
   */
  private final DataRepositoriesModule module;

  private final Provider<TicketsDataProvider> ticketsDataProvider;

  private final Provider<TransactionsDataProvider> transactionsDataProvider;

  private final Provider<FastTicketDataProvider> fastTicketDataProvider;

  private final Provider<ApplicationSettingsProvider> settingsProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public DataRepositoriesModule_ProvideUserDataRepositoryFactory(DataRepositoriesModule module,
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
    // Java evaluates the arguments left to right, so the tickets provider is asked first and the
    // preference wrapper last. If any provider throws, the module method is never reached.
    return provideUserDataRepository(module, ticketsDataProvider.get(), transactionsDataProvider.get(), fastTicketDataProvider.get(), settingsProvider.get(), preferenceWrapperProvider.get());
  }

  /**
   * Static counterpart of the constructor: it stores the same six references and calls no
   * provider, so no dependency is resolved until get() runs.
   */
  public static DataRepositoriesModule_ProvideUserDataRepositoryFactory create(DataRepositoriesModule module,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<FastTicketDataProvider> fastTicketDataProvider,
      Provider<ApplicationSettingsProvider> settingsProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new DataRepositoriesModule_ProvideUserDataRepositoryFactory(module, ticketsDataProvider, transactionsDataProvider, fastTicketDataProvider, settingsProvider, preferenceWrapperProvider);
  }

  public static UserDataRepository provideUserDataRepository(DataRepositoriesModule instance,
      TicketsDataProvider ticketsDataProvider, TransactionsDataProvider transactionsDataProvider,
      FastTicketDataProvider fastTicketDataProvider, ApplicationSettingsProvider settingsProvider,
      PreferenceWrapper preferenceWrapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // repository obtained this way is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository(ticketsDataProvider, transactionsDataProvider, fastTicketDataProvider, settingsProvider, preferenceWrapper));
  }
}
