package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.TicketScanPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns the presenter field of TicketScanActivity from its provider on each injectMembers call.
 * The field must stay non-private and in this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class TicketScanActivity_MembersInjector implements MembersInjector<TicketScanActivity> {
  private final Provider<TicketScanPresenter> presenterProvider;

  public TicketScanActivity_MembersInjector(Provider<TicketScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketScanActivity> create(Provider<TicketScanPresenter> presenterProvider) {
    return new TicketScanActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketScanActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.TicketScanActivity.presenter")
  public static void injectPresenter(TicketScanActivity instance, TicketScanPresenter presenter) {
    instance.presenter = presenter;
  }
}
