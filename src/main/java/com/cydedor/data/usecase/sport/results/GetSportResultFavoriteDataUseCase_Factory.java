/*
 * Produces GetSportResultFavoriteDataUseCase instances for Dagger from one provider of a flow
 * repository that is keyed by FavoriteType and yields lists of FavoriteData. get() resolves that
 * provider and passes the repository to newInstance, which calls the use case constructor.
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
public final class GetSportResultFavoriteDataUseCase_Factory implements Factory<GetSportResultFavoriteDataUseCase> {
  /**
   * Dagger matches bindings by exact type, so the repository must be bound with these type
   * arguments, FavoriteType to List of FavoriteData.
   */
  private final Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider;

  public GetSportResultFavoriteDataUseCase_Factory(
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public GetSportResultFavoriteDataUseCase get() {
    // A new use case is built on every call. This method does not enforce the singleton scope
    // recorded in ScopeMetadata.
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static GetSportResultFavoriteDataUseCase_Factory create(
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider) {
    return new GetSportResultFavoriteDataUseCase_Factory(favoritesRepositoryProvider);
  }

  public static GetSportResultFavoriteDataUseCase newInstance(
      FlowRepository<FavoriteType, List<FavoriteData>> favoritesRepository) {
    return new GetSportResultFavoriteDataUseCase(favoritesRepository);
  }
}
