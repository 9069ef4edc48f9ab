/*
 * Delivers an InboxRepository by resolving a MessagesProvider when get() is called and passing it,
 * with the module, to the static provideInboxRepository. That method asks CommonRepositoryModule
 * for the repository and throws if it gets null. create() wraps the constructor.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.sources.entities.MessagesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * CommonScope is recorded for the binding, but the factory keeps no instance of its own.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideInboxRepositoryFactory implements Factory<InboxRepository> {
  private final CommonRepositoryModule module;

  private final Provider<MessagesProvider> messagesProvider;

  public CommonRepositoryModule_ProvideInboxRepositoryFactory(CommonRepositoryModule module,
      Provider<MessagesProvider> messagesProvider) {
    this.module = module;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public InboxRepository get() {
    // The messages source is requested anew on each call, before the module method runs.
    return provideInboxRepository(module, messagesProvider.get());
  }

  public static CommonRepositoryModule_ProvideInboxRepositoryFactory create(
      CommonRepositoryModule module, Provider<MessagesProvider> messagesProvider) {
    return new CommonRepositoryModule_ProvideInboxRepositoryFactory(module, messagesProvider);
  }

  public static InboxRepository provideInboxRepository(CommonRepositoryModule instance,
      MessagesProvider messagesProvider) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxRepository(messagesProvider));
  }
}
