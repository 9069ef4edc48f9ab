/*
 * Fills the injectable fields of a TicketPreviewFragment from two providers: create or the
 * constructor stores them, and injectMembers asks each provider for a value on every call and
 * assigns it to the fragment's userProvider and reportTracker fields.
 */
package com.cydedor.sport.fragments.ticketpreview;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.ReportTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketPreviewFragment_MembersInjector implements MembersInjector<TicketPreviewFragment> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<ReportTracker> reportTrackerProvider;

  public TicketPreviewFragment_MembersInjector(
      Provider<UserSessionProvider> userProvider,
      Provider<ReportTracker> reportTrackerProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert reportTrackerProvider != null;
    this.reportTrackerProvider = reportTrackerProvider;
  }

  public static MembersInjector<TicketPreviewFragment> create(
      Provider<UserSessionProvider> userProvider,
      Provider<ReportTracker> reportTrackerProvider) {
    return new TicketPreviewFragment_MembersInjector(userProvider, reportTrackerProvider);
  }

  @Override
  public void injectMembers(TicketPreviewFragment instance) {
    // A null fragment fails at once with a clear message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.reportTracker = reportTrackerProvider.get();
  }
}
