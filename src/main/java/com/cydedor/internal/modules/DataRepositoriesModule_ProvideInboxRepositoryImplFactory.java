/*
 * Supplies an InboxRepository by passing a MessagesProvider value into
 * DataRepositoriesModule.provideInboxRepositoryImpl. get() resolves the Provider on each call and
 * routes through the static method, which callers that already hold a MessagesProvider can also
 * use directly.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.sources.entities.MessagesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideInboxRepositoryImplFactory implements Factory<InboxRepository> {
  private final DataRepositoriesModule module;

  private final Provider<MessagesProvider> messagesProvider;

  public DataRepositoriesModule_ProvideInboxRepositoryImplFactory(DataRepositoriesModule module,
      Provider<MessagesProvider> messagesProvider) {
    this.module = module;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public InboxRepository get() {
    // Every call resolves the Provider again and invokes the module again; no repository is kept
    // here despite the Singleton scope metadata.
    return provideInboxRepositoryImpl(module, messagesProvider.get());
  }

  public static DataRepositoriesModule_ProvideInboxRepositoryImplFactory create(
      DataRepositoriesModule module, Provider<MessagesProvider> messagesProvider) {
    return new DataRepositoriesModule_ProvideInboxRepositoryImplFactory(module, messagesProvider);
  }

  public static InboxRepository provideInboxRepositoryImpl(DataRepositoriesModule module,
      MessagesProvider messagesProvider) {
    // A null returned by the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideInboxRepositoryImpl(messagesProvider));
  }
}
