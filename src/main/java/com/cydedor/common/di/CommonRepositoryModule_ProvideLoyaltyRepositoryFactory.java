/*
 * Supplies a LoyaltyDataRepository by passing a LoyaltyDataProvider to
 * CommonRepositoryModule.provideLoyaltyRepository each time get() is called. The factory keeps no
 * instance of its own, so each get() returns whatever the module returns on that call.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.LoyaltyDataRepository;
import com.cydedor.data.repository.sources.entities.LoyaltyDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CommonRepositoryModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyDataRepository> {
  private final CommonRepositoryModule module;

  private final Provider<LoyaltyDataProvider> dataProvider;

  public CommonRepositoryModule_ProvideLoyaltyRepositoryFactory(CommonRepositoryModule module,
      Provider<LoyaltyDataProvider> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public LoyaltyDataRepository get() {
    return provideLoyaltyRepository(module, dataProvider.get());
  }

  public static LoyaltyDataRepository provideLoyaltyRepository(CommonRepositoryModule instance,
      LoyaltyDataProvider dataProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this static helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRepository(dataProvider));
  }
}
