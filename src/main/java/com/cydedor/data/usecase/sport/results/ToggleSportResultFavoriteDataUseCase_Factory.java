/*
 * Builds ToggleSportResultFavoriteDataUseCase objects for Dagger from the favorites flow
 * repository and the favorite data lookup use case. The providers are stored at construction.
 * get() resolves the repository first and the lookup use case second, then passes both to
 * newInstance.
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
public final class ToggleSportResultFavoriteDataUseCase_Factory implements Factory<ToggleSportResultFavoriteDataUseCase> {
  private final Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider;

  /**
   * The toggle use case depends on the lookup use case, and the all-favorites match factory
   * depends on the toggle use case. Dagger therefore has to be able to build the lookup before the
   * toggle, and the toggle before the all-favorites match use case.
   */
  private final Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider;

  public ToggleSportResultFavoriteDataUseCase_Factory(
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider,
      Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.getSportResultFavoriteDataUseCaseProvider = getSportResultFavoriteDataUseCaseProvider;
  }

  @Override
  public ToggleSportResultFavoriteDataUseCase get() {
    // A new use case is built on every call, holding whatever the two providers return at that
    // moment.
    return newInstance(favoritesRepositoryProvider.get(), getSportResultFavoriteDataUseCaseProvider.get());
  }

  public static ToggleSportResultFavoriteDataUseCase_Factory create(
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider,
      Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider) {
    return new ToggleSportResultFavoriteDataUseCase_Factory(favoritesRepositoryProvider, getSportResultFavoriteDataUseCaseProvider);
  }

  public static ToggleSportResultFavoriteDataUseCase newInstance(
      FlowRepository<FavoriteType, List<FavoriteData>> favoritesRepository,
      GetSportResultFavoriteDataUseCase getSportResultFavoriteDataUseCase) {
    return new ToggleSportResultFavoriteDataUseCase(favoritesRepository, getSportResultFavoriteDataUseCase);
  }
}
