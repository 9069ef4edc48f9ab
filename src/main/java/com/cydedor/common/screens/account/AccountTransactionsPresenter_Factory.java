/*
 * Supplies AccountTransactionsPresenter instances for Dagger by taking a feature, a
 * MarathonRepository and the application settings from three providers and passing them to the
 * presenter's constructor. Callers either build the factory with create and call get, or call
 * newInstance directly when they already hold the dependencies. get reads all three providers
 * again on each call and returns a new presenter every time.
 */
package com.cydedor.common.screens.account;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MarathonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AccountTransactionsPresenter_Factory implements Factory<AccountTransactionsPresenter> {
  private final Provider<AccountTransactionsFeature> featureProvider;

  private final Provider<MarathonRepository> marathonRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public AccountTransactionsPresenter_Factory(Provider<AccountTransactionsFeature> featureProvider,
      Provider<MarathonRepository> marathonRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.featureProvider = featureProvider;
    this.marathonRepositoryProvider = marathonRepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public AccountTransactionsPresenter get() {
    // Argument order must match the AccountTransactionsPresenter constructor. Nothing is cached
    // here, so two get calls produce two separate presenters.
    return newInstance(featureProvider.get(), marathonRepositoryProvider.get(), settingsFeatureProvider.get());
  }

  public static AccountTransactionsPresenter_Factory create(
      Provider<AccountTransactionsFeature> featureProvider,
      Provider<MarathonRepository> marathonRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new AccountTransactionsPresenter_Factory(featureProvider, marathonRepositoryProvider, settingsFeatureProvider);
  }

  // Builds the presenter without providers, for callers that already hold the three dependencies.
  public static AccountTransactionsPresenter newInstance(AccountTransactionsFeature feature,
      MarathonRepository marathonRepository, ApplicationSettingsFeature settingsFeature) {
    return new AccountTransactionsPresenter(feature, marathonRepository, settingsFeature);
  }
}
