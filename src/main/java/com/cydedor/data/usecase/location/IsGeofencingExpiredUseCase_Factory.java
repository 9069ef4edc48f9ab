/*
 * Supplies IsGeofencingExpiredUseCase instances to Dagger. It wires in the same kind of location
 * repository as the other location use case factories: one keyed by Kotlin Unit that yields
 * LocationDetails.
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
public final class IsGeofencingExpiredUseCase_Factory implements Factory<IsGeofencingExpiredUseCase> {
  private final Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider;

  public IsGeofencingExpiredUseCase_Factory(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  // Resolves the repository first and then delegates to newInstance, so get() and direct
  // construction build the use case the same way. A null provider makes this throw
  // NullPointerException.
  @Override
  public IsGeofencingExpiredUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static IsGeofencingExpiredUseCase_Factory create(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    return new IsGeofencingExpiredUseCase_Factory(locationRepositoryProvider);
  }

  // Static path for callers that already hold a repository and want to skip the provider.
  public static IsGeofencingExpiredUseCase newInstance(
      SingleResultRepository<Unit, LocationDetails> locationRepository) {
    return new IsGeofencingExpiredUseCase(locationRepository);
  }
}
