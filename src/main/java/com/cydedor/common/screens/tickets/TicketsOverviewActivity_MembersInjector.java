/*
 * Fills the presenter field of TicketsOverviewActivity from a Provider. injectMembers asks the
 * provider for a value on each call and writes it straight into the activity.
 */
package com.cydedor.common.screens.tickets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TicketsOverviewActivity_MembersInjector implements MembersInjector<TicketsOverviewActivity> {
  private final Provider<TicketOverviewPresenter> presenterProvider;

  public TicketsOverviewActivity_MembersInjector(Provider<TicketOverviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TicketsOverviewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TicketsOverviewActivity> create(
      Provider<TicketOverviewPresenter> presenterProvider) {
    return new TicketsOverviewActivity_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the package-visible presenter field directly, which works because this class shares
   * the activity's package.
   */
  @InjectedFieldSignature("com.cydedor.common.screens.tickets.TicketsOverviewActivity.presenter")
  public static void injectPresenter(TicketsOverviewActivity instance,
      TicketOverviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
