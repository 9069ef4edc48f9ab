/*
 * Supplies a RegistrationRepository that CommonRepositoryModule.provideRegistrationRepository
 * builds from a RegistrationDataProvider and a UserDataProvider. get() resolves the registration
 * source first, then the user source, and forwards both. The static helper throws
 * NullPointerException if the module yields null. ScopeMetadata is empty here, and this class
 * keeps no repository between calls.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.RegistrationRepository;
import com.cydedor.data.repository.sources.entities.RegistrationDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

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
public final class CommonRepositoryModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final CommonRepositoryModule module;

  // Named dataProvider but typed as a Provider of RegistrationDataProvider; it fills the module
  // method's first parameter.
  private final Provider<RegistrationDataProvider> dataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideRegistrationRepositoryFactory(
      CommonRepositoryModule module, Provider<RegistrationDataProvider> dataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public RegistrationRepository get() {
    // A failure in either Provider propagates out of get() before the module is called.
    return provideRegistrationRepository(module, dataProvider.get(), userDataProvider.get());
  }

  public static RegistrationRepository provideRegistrationRepository(CommonRepositoryModule instance,
      RegistrationDataProvider dataProvider, UserDataProvider userDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationRepository(dataProvider, userDataProvider));
  }
}
