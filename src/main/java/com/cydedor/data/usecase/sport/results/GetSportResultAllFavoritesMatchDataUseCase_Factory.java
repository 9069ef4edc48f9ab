/*
 * Creates GetSportResultAllFavoritesMatchDataUseCase objects for Dagger from providers of three
 * other use cases in the same package: favorite data lookup, match data lookup and favorite
 * toggling. The providers are stored once. Each get() pulls one value from each provider and
 * passes them, in that order, to newInstance. Whether those three dependencies share objects
 * depends on how their own bindings are scoped, not on this factory.
 */
package com.cydedor.data.usecase.sport.results;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSportResultAllFavoritesMatchDataUseCase_Factory implements Factory<GetSportResultAllFavoritesMatchDataUseCase> {
  private final Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider;

  private final Provider<GetSportResultMatchDataUseCase> getSportResultMatchDataUseCaseProvider;

  private final Provider<ToggleSportResultFavoriteDataUseCase> toggleSportResultFavoriteDataUseCaseProvider;

  public GetSportResultAllFavoritesMatchDataUseCase_Factory(
      Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider,
      Provider<GetSportResultMatchDataUseCase> getSportResultMatchDataUseCaseProvider,
      Provider<ToggleSportResultFavoriteDataUseCase> toggleSportResultFavoriteDataUseCaseProvider) {
    this.getSportResultFavoriteDataUseCaseProvider = getSportResultFavoriteDataUseCaseProvider;
    this.getSportResultMatchDataUseCaseProvider = getSportResultMatchDataUseCaseProvider;
    this.toggleSportResultFavoriteDataUseCaseProvider = toggleSportResultFavoriteDataUseCaseProvider;
  }

  @Override
  public GetSportResultAllFavoritesMatchDataUseCase get() {
    // Each call asks every provider again, so if the underlying bindings are unscoped, the
    // returned use case gets new dependency instances each time.
    return newInstance(getSportResultFavoriteDataUseCaseProvider.get(), getSportResultMatchDataUseCaseProvider.get(), toggleSportResultFavoriteDataUseCaseProvider.get());
  }

  public static GetSportResultAllFavoritesMatchDataUseCase_Factory create(
      Provider<GetSportResultFavoriteDataUseCase> getSportResultFavoriteDataUseCaseProvider,
      Provider<GetSportResultMatchDataUseCase> getSportResultMatchDataUseCaseProvider,
      Provider<ToggleSportResultFavoriteDataUseCase> toggleSportResultFavoriteDataUseCaseProvider) {
    // create() does exactly what the constructor does and adds no validation or caching.
    return new GetSportResultAllFavoritesMatchDataUseCase_Factory(getSportResultFavoriteDataUseCaseProvider, getSportResultMatchDataUseCaseProvider, toggleSportResultFavoriteDataUseCaseProvider);
  }

  public static GetSportResultAllFavoritesMatchDataUseCase newInstance(
      GetSportResultFavoriteDataUseCase getSportResultFavoriteDataUseCase,
      GetSportResultMatchDataUseCase getSportResultMatchDataUseCase,
      ToggleSportResultFavoriteDataUseCase toggleSportResultFavoriteDataUseCase) {
    // Skips the providers entirely and calls the use case constructor with the given objects, in
    // the same order get() uses.
    return new GetSportResultAllFavoritesMatchDataUseCase(getSportResultFavoriteDataUseCase, getSportResultMatchDataUseCase, toggleSportResultFavoriteDataUseCase);
  }
}
