/*
 * Fills the activity's presenter field. create keeps a presenter provider, and each injectMembers
 * call takes one presenter from it and passes it to injectPresenter. injectPresenter writes the
 * field directly, so the field cannot be private to the activity.
 */
package com.cydedor.lucky6.ui.activities;

import com.cydedor.lucky6.ui.presenters.LuckyTicketHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Lucky6TicketHistoryActivity_MembersInjector implements MembersInjector<Lucky6TicketHistoryActivity> {
  @Override
  public void injectMembers(Lucky6TicketHistoryActivity instance) {
    // A new get() runs on every injection, so the provider decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<Lucky6TicketHistoryActivity> create(
      Provider<LuckyTicketHistoryPresenter> presenterProvider) {
    return new Lucky6TicketHistoryActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6TicketHistoryActivity.presenter")
  public static void injectPresenter(Lucky6TicketHistoryActivity instance,
      LuckyTicketHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<LuckyTicketHistoryPresenter> presenterProvider;

  private Lucky6TicketHistoryActivity_MembersInjector(
      Provider<LuckyTicketHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
