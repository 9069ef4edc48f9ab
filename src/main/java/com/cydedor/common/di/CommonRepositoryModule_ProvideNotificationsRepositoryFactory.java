/*
 * Supplies a NotificationsRepository by passing a TopicsDataProvider to
 * CommonRepositoryModule.provideNotificationsRepository. Each get() fetches a topics provider from
 * its Provider, asks the module for a repository and then checks the result for null. No instance
 * is retained here, even though ScopeMetadata names CommonScope.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.data.repository.sources.entities.TopicsDataProvider;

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
public final class CommonRepositoryModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final CommonRepositoryModule module;

  // The only dependency. It is resolved on every get() and never in the constructor.
  private final Provider<TopicsDataProvider> topicsDataProvider;

  public CommonRepositoryModule_ProvideNotificationsRepositoryFactory(
      CommonRepositoryModule module, Provider<TopicsDataProvider> topicsDataProvider) {
    this.module = module;
    this.topicsDataProvider = topicsDataProvider;
  }

  @Override
  public NotificationsRepository get() {
    return provideNotificationsRepository(module, topicsDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideNotificationsRepositoryFactory create(
      CommonRepositoryModule module, Provider<TopicsDataProvider> topicsDataProvider) {
    // Equivalent to the constructor; it performs no resolution.
    return new CommonRepositoryModule_ProvideNotificationsRepositoryFactory(module, topicsDataProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(
      CommonRepositoryModule instance, TopicsDataProvider topicsDataProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(topicsDataProvider));
  }
}
