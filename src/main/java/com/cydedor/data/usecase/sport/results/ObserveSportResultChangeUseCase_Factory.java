/*
 * Builds ObserveSportResultChangeUseCase objects for Dagger by combining the sport results socket
 * repository with a kotlinx.serialization Json instance. Both providers are stored at
 * construction, and get() resolves them and forwards the values to newInstance.
 */
package com.cydedor.data.usecase.sport.results;

import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Dagger factory pairing the socket repository with a kotlinx.serialization Json instance of type
 * Json.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveSportResultChangeUseCase_Factory implements Factory<ObserveSportResultChangeUseCase> {
  private final Provider<ISportResultsSocketRepository> sportResultsRepositoryProvider;

  /**
   * The use case receives whatever Json configuration is bound in the graph, so changing that
   * binding changes how this use case is set up without any edit to the factory.
   */
  private final Provider<Json> jsonProvider;

  public ObserveSportResultChangeUseCase_Factory(
      Provider<ISportResultsSocketRepository> sportResultsRepositoryProvider,
      Provider<Json> jsonProvider) {
    this.sportResultsRepositoryProvider = sportResultsRepositoryProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ObserveSportResultChangeUseCase get() {
    // The repository is resolved before the Json instance, and each call yields a fresh use case.
    return newInstance(sportResultsRepositoryProvider.get(), jsonProvider.get());
  }

  public static ObserveSportResultChangeUseCase_Factory create(
      Provider<ISportResultsSocketRepository> sportResultsRepositoryProvider,
      Provider<Json> jsonProvider) {
    // Mirrors the constructor with no added checks.
    return new ObserveSportResultChangeUseCase_Factory(sportResultsRepositoryProvider, jsonProvider);
  }

  /**
   * The Json parameter is the Json instance passed straight to the use case constructor.
   */
  public static ObserveSportResultChangeUseCase newInstance(
      ISportResultsSocketRepository sportResultsRepository, Json json) {
    return new ObserveSportResultChangeUseCase(sportResultsRepository, json);
  }
}
