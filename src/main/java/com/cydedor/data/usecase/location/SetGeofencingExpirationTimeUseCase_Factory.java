/*
 * Produces SetGeofencingExpirationTimeUseCase instances by handing the location repository
 * obtained from a provider to the use case constructor.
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
public final class SetGeofencingExpirationTimeUseCase_Factory implements Factory<SetGeofencingExpirationTimeUseCase> {
  // Stores the provider rather than the repository, so each get() asks the provider again. Whether
  // that yields one shared repository or a new one depends on how the provider is bound.
  private final Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider;

  public SetGeofencingExpirationTimeUseCase_Factory(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SetGeofencingExpirationTimeUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static SetGeofencingExpirationTimeUseCase_Factory create(
      Provider<SingleResultRepository<Unit, LocationDetails>> locationRepositoryProvider) {
    return new SetGeofencingExpirationTimeUseCase_Factory(locationRepositoryProvider);
  }

  // Does no wiring of its own, because the caller supplies the repository directly. get() routes
  // through here so both paths construct the use case the same way.
  public static SetGeofencingExpirationTimeUseCase newInstance(
      SingleResultRepository<Unit, LocationDetails> locationRepository) {
    return new SetGeofencingExpirationTimeUseCase(locationRepository);
  }
}
