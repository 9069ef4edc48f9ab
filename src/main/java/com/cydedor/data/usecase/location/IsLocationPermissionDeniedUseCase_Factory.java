/*
 * Creates IsLocationPermissionDeniedUseCase objects on demand. It pulls the location repository
 * from a provider at each call rather than holding the repository itself.
 */
package com.cydedor.data.usecase.location;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.location.LocationDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The singleton scope recorded here is not enforced inside this class, because get() returns a
 * fresh object every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsLocationPermissionDeniedUseCase_Factory implements Factory<IsLocationPermissionDeniedUseCase> {
  // Final and set once, so one factory always draws from the same provider.
  private final Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider;

  public IsLocationPermissionDeniedUseCase_Factory(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public IsLocationPermissionDeniedUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  // Equivalent to the constructor and does no validation, so a null provider only fails later
  // inside get().
  public static IsLocationPermissionDeniedUseCase_Factory create(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    return new IsLocationPermissionDeniedUseCase_Factory(locationRepositoryProvider);
  }

  public static IsLocationPermissionDeniedUseCase newInstance(
      SingleResultRepository<Unit, LocationDetails> locationRepository) {
    return new IsLocationPermissionDeniedUseCase(locationRepository);
  }
}
