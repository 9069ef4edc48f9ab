/*
 * Dagger factory that builds an ApplicationStateFeature from a repository provider. Each get()
 * asks the provider again and constructs a new feature, so whether the repository is shared
 * depends on the provider.
 */
package com.cydedor.common.update;

import com.cydedor.data.repository.entities.ApplicationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationStateFeature_Factory implements Factory<ApplicationStateFeature> {
  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  public ApplicationStateFeature_Factory(
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // later in get().
    assert applicationStateRepositoryProvider != null;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
  }

  @Override
  public ApplicationStateFeature get() {
    return new ApplicationStateFeature(applicationStateRepositoryProvider.get());
  }

  public static Factory<ApplicationStateFeature> create(
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    return new ApplicationStateFeature_Factory(applicationStateRepositoryProvider);
  }
}
