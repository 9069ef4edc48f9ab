/*
 * Dagger factory for BonusRepositoryImpl. create stores providers for the bonus and user data
 * providers. Each get resolves both and passes them to newInstance, which calls the injected
 * constructor.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.BonusDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the binding is unscoped, so each get call yields a new repository
 * rather than a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusRepositoryImpl_Factory implements Factory<BonusRepositoryImpl> {
  private final Provider<BonusDataProvider> bonusDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public BonusRepositoryImpl_Factory(Provider<BonusDataProvider> bonusDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.bonusDataProvider = bonusDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public BonusRepositoryImpl get() {
    return newInstance(bonusDataProvider.get(), userDataProvider.get());
  }

  /**
   * Returns a new factory on every call. Because it holds providers, there is no shared holder
   * instance as in the mapper factories.
   */
  public static BonusRepositoryImpl_Factory create(Provider<BonusDataProvider> bonusDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new BonusRepositoryImpl_Factory(bonusDataProvider, userDataProvider);
  }

  public static BonusRepositoryImpl newInstance(BonusDataProvider bonusDataProvider,
      UserDataProvider userDataProvider) {
    return new BonusRepositoryImpl(bonusDataProvider, userDataProvider);
  }
}
