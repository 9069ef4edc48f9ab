/*
 * Dagger members injector that puts a TicketHistoryPresenter into the presenter field of a
 * SportTicketHistoryFragment. create wraps the provider, and each injectMembers call takes one
 * presenter from it and passes it to the static injectPresenter, which writes the field directly.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.TicketHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SportTicketHistoryFragment_MembersInjector implements MembersInjector<SportTicketHistoryFragment> {
  private final Provider<TicketHistoryPresenter> daggerProvider;

  public SportTicketHistoryFragment_MembersInjector(Provider<TicketHistoryPresenter> daggerProvider) {
    this.daggerProvider = daggerProvider;
  }

  @Override
  public void injectMembers(SportTicketHistoryFragment instance) {
    // A new get call is made on every injection, and this injector keeps no copy of the result.
    injectPresenter(instance, daggerProvider.get());
  }

  public static MembersInjector<SportTicketHistoryFragment> create(
      Provider<TicketHistoryPresenter> daggerProvider) {
    return new SportTicketHistoryFragment_MembersInjector(daggerProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SportTicketHistoryFragment.presenter")
  public static void injectPresenter(SportTicketHistoryFragment instance,
      TicketHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
