/*
 * Builds SetLastLocationUseCase objects for Dagger. get() resolves the location repository from
 * its provider and passes it to newInstance, which calls the use case constructor.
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
public final class SetLastLocationUseCase_Factory implements Factory<SetLastLocationUseCase> {
  private final Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider;

  public SetLastLocationUseCase_Factory(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  // Produces a new use case per call, so two calls give two distinct objects even when the
  // provider returns the same repository.
  @Override
  public SetLastLocationUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  // Wraps the provider without checking it, so a null provider surfaces as NullPointerException on
  // the first get().
  public static SetLastLocationUseCase_Factory create(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    return new SetLastLocationUseCase_Factory(locationRepositoryProvider);
  }

  public static SetLastLocationUseCase newInstance(
      SingleResultRepository<Unit, LocationDetails> locationRepository) {
    return new SetLastLocationUseCase(locationRepository);
  }
}
