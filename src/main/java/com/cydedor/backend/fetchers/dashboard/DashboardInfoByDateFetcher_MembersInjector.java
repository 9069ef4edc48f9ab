/*
 * Sets the userProvider and communication fields of a DashboardInfoByDateFetcher from two
 * providers. Each injectMembers call asks each provider for a value.
 */
package com.cydedor.backend.fetchers.dashboard;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Communication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardInfoByDateFetcher_MembersInjector implements MembersInjector<DashboardInfoByDateFetcher> {
  private final Provider<UserSessionProvider> userProvider;
  private final Provider<Communication> communicationProvider;

  public DashboardInfoByDateFetcher_MembersInjector(
      Provider<UserSessionProvider> userProvider, Provider<Communication> communicationProvider) {
    // A null provider fails here only when Java assertions are enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
  }

  public static MembersInjector<DashboardInfoByDateFetcher> create(
      Provider<UserSessionProvider> userProvider, Provider<Communication> communicationProvider) {
      return new DashboardInfoByDateFetcher_MembersInjector(userProvider, communicationProvider);
  }

  @Override
  public void injectMembers(DashboardInfoByDateFetcher instance) {
    // A null target throws NullPointerException with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.communication = communicationProvider.get();
  }
}
