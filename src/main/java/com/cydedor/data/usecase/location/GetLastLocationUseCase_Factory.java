/*
 * Builds GetLastLocationUseCase objects for Dagger by taking a location repository from the
 * provider handed in at construction and passing it to the use case constructor. Each get() call
 * builds a new use case. The factory itself caches nothing, so any singleton sharing must come
 * from the code that wraps it.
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
public final class GetLastLocationUseCase_Factory implements Factory<GetLastLocationUseCase> {
  // The provider is read on each get() call, not at construction, so the repository is only
  // resolved when a use case is actually built.
  private final Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider;

  public GetLastLocationUseCase_Factory(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLastLocationUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetLastLocationUseCase_Factory create(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    return new GetLastLocationUseCase_Factory(locationRepositoryProvider);
  }

  public static GetLastLocationUseCase newInstance(
      SingleResultRepository<Unit, LocationDetails> locationRepository) {
    return new GetLastLocationUseCase(locationRepository);
  }
}
