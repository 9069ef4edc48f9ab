/*
 * Supplies SetLocationPermissionDeniedUseCase instances, each built around a location repository
 * taken from the provider given when the factory is made.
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
public final class SetLocationPermissionDeniedUseCase_Factory implements Factory<SetLocationPermissionDeniedUseCase> {
  private final Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider;

  // Keeps only the provider and requests no repository until get() runs, so constructing the
  // factory does not touch the repository.
  public SetLocationPermissionDeniedUseCase_Factory(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  // The provider lookup comes before construction, so an exception from the provider propagates
  // and no use case is created.
  @Override
  public SetLocationPermissionDeniedUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static SetLocationPermissionDeniedUseCase_Factory create(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    return new SetLocationPermissionDeniedUseCase_Factory(locationRepositoryProvider);
  }

  // Takes the repository as is and passes it straight to the constructor.
  public static SetLocationPermissionDeniedUseCase newInstance(
      SingleResultRepository<Unit, LocationDetails> locationRepository) {
    return new SetLocationPermissionDeniedUseCase(locationRepository);
  }
}
