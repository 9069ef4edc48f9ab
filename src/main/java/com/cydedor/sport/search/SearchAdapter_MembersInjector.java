/*
 * Dagger members injector for SearchAdapter: it keeps one provider and, on injectMembers, sets the
 * adapter's favouriteCompetitionMatchHelper from it. A null target fails with NullPointerException
 * before the provider is used.
 */
package com.cydedor.sport.search;

import com.cydedor.database.FavouriteCompetitionMatchHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAdapter_MembersInjector implements MembersInjector<SearchAdapter> {
  private final Provider<FavouriteCompetitionMatchHelper>
      favouriteCompetitionMatchHelperProvider;

  public SearchAdapter_MembersInjector(
      Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
    // Only checked when Java assertions are enabled.
    assert favouriteCompetitionMatchHelperProvider != null;
    this.favouriteCompetitionMatchHelperProvider = favouriteCompetitionMatchHelperProvider;
  }

  public static MembersInjector<SearchAdapter> create(
      Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
    return new SearchAdapter_MembersInjector(favouriteCompetitionMatchHelperProvider);
  }

  @Override
  public void injectMembers(SearchAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs when the adapter's constructor asks the application component to inject it.
    instance.favouriteCompetitionMatchHelper = favouriteCompetitionMatchHelperProvider.get();
  }
}
