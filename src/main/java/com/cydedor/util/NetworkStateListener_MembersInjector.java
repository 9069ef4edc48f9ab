/*
 * Fills the reportTracker field of a NetworkStateListener by calling the held Provider's get() on
 * every injectMembers call. A null instance throws NullPointerException. The constructor's null
 * check runs only when Java assertions are enabled.
 */
package com.cydedor.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStateListener_MembersInjector
    implements MembersInjector<NetworkStateListener> {
  private final Provider<ReportTracker> reportTrackerProvider;

  public NetworkStateListener_MembersInjector(Provider<ReportTracker> reportTrackerProvider) {
    assert reportTrackerProvider != null;
    this.reportTrackerProvider = reportTrackerProvider;
  }

  public static MembersInjector<NetworkStateListener> create(
      Provider<ReportTracker> reportTrackerProvider) {
    return new NetworkStateListener_MembersInjector(reportTrackerProvider);
  }

  @Override
  public void injectMembers(NetworkStateListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.reportTracker = reportTrackerProvider.get();
  }
}
