/*
 * Produces ObserveSportResultFavoriteDataUseCase instances for Dagger from one provider of the
 * favorites flow repository, keyed by FavoriteType with FavoriteData lists as values. get()
 * resolves the provider and passes the repository to newInstance.
 */
package com.cydedor.data.usecase.sport.results;

import com.cydedor.data.repository.FlowRepository;
import com.cydedor.data.repository.favorites.FavoriteData;
import com.cydedor.data.repository.favorites.FavoriteType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveSportResultFavoriteDataUseCase_Factory implements Factory<ObserveSportResultFavoriteDataUseCase> {
  /**
   * Has the same generic type as the favorites repository in the lookup and toggle factories, so
   * all three resolve the same binding. Whether they get the same object depends on that binding's
   * scope.
   */
  private final Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider;

  public ObserveSportResultFavoriteDataUseCase_Factory(
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ObserveSportResultFavoriteDataUseCase get() {
    // Builds a new use case per call.
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static ObserveSportResultFavoriteDataUseCase_Factory create(
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider) {
    return new ObserveSportResultFavoriteDataUseCase_Factory(favoritesRepositoryProvider);
  }

  public static ObserveSportResultFavoriteDataUseCase newInstance(
      FlowRepository<FavoriteType, List<FavoriteData>> favoritesRepository) {
    return new ObserveSportResultFavoriteDataUseCase(favoritesRepository);
  }
}
