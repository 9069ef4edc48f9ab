/*
 * Supplies a NotificationsRepository by resolving a TopicsDataProvider and passing it to
 * DataRepositoriesModule.provideNotificationsRepository. get() and direct callers share the static
 * method, which adds the null check.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.data.repository.sources.entities.TopicsDataProvider;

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
public final class DataRepositoriesModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final DataRepositoriesModule module;

  // Despite its general name, this Provider yields TopicsDataProvider values, the only input the
  // module method takes.
  private final Provider<TopicsDataProvider> dataProvider;

  public DataRepositoriesModule_ProvideNotificationsRepositoryFactory(
      DataRepositoriesModule module, Provider<TopicsDataProvider> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Each call resolves the Provider again and asks the module for a new repository; no instance
    // is held here.
    return provideNotificationsRepository(module, dataProvider.get());
  }

  public static DataRepositoriesModule_ProvideNotificationsRepositoryFactory create(
      DataRepositoriesModule module, Provider<TopicsDataProvider> dataProvider) {
    return new DataRepositoriesModule_ProvideNotificationsRepositoryFactory(module, dataProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(
      DataRepositoriesModule module, TopicsDataProvider dataProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsRepository(dataProvider));
  }
}
