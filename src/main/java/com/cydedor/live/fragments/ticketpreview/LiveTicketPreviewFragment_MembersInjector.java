/*
 * Fills LiveTicketPreviewFragment's two @Inject fields, userProvider and reportTracker, from
 * Dagger providers. create or the constructor keeps one Provider per field. Each injectMembers
 * call asks both providers for a value via get and assigns it to the given fragment.
 */
package com.cydedor.live.fragments.ticketpreview;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.ReportTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTicketPreviewFragment_MembersInjector
    implements MembersInjector<LiveTicketPreviewFragment> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<ReportTracker> reportTrackerProvider;

  public LiveTicketPreviewFragment_MembersInjector(
      Provider<UserSessionProvider> userProvider,
      Provider<ReportTracker> reportTrackerProvider) {
    // Checked only when assertions are enabled at runtime.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert reportTrackerProvider != null;
    this.reportTrackerProvider = reportTrackerProvider;
  }

  public static MembersInjector<LiveTicketPreviewFragment> create(
      Provider<UserSessionProvider> userProvider,
      Provider<ReportTracker> reportTrackerProvider) {
    return new LiveTicketPreviewFragment_MembersInjector(userProvider, reportTrackerProvider);
  }

  @Override
  public void injectMembers(LiveTicketPreviewFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.reportTracker = reportTrackerProvider.get();
  }
}
