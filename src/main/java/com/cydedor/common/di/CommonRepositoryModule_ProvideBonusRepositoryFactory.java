/*
 * Provides a BonusRepository that CommonRepositoryModule builds from two dependencies, a
 * BonusDataProvider and a UserDataProvider. Each is fetched from its own provider at get() time
 * and forwarded through the static provideBonusRepository, which rejects a null result.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.sources.entities.BonusDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() returns whatever the module gives back for a new call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideBonusRepositoryFactory implements Factory<BonusRepository> {
  private final CommonRepositoryModule module;

  private final Provider<BonusDataProvider> bonusDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideBonusRepositoryFactory(CommonRepositoryModule module,
      Provider<BonusDataProvider> bonusDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.bonusDataProvider = bonusDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public BonusRepository get() {
    // Java evaluates arguments left to right, so the bonus source is fetched before the user
    // source; if the first throws, the second is never requested.
    return provideBonusRepository(module, bonusDataProvider.get(), userDataProvider.get());
  }

  public static BonusRepository provideBonusRepository(CommonRepositoryModule instance,
      BonusDataProvider bonusDataProvider, UserDataProvider userDataProvider) {
    // Non-null is enforced on the module's result, not on the two arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusRepository(bonusDataProvider, userDataProvider));
  }
}
