/*
 * Dagger members injector for SearchActivity: it holds one provider per injected dependency and
 * fills the activity's fields when injectMembers is called. Base-class fields are filled first
 * through BaseActivity_MembersInjector, then the user session and the search presenter.
 */
package com.cydedor.sport.search;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    // Java assertions run only when enabled, so a null provider is not always rejected here.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert searchPresenterProvider != null;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchActivity_MembersInjector(
        configProvider, userProvider, searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    // Each get() asks the provider again; whether that gives a shared or a new object depends on
    // its binding.
    instance.userProvider = userProvider.get();
    instance.searchPresenter = searchPresenterProvider.get();
  }
}
