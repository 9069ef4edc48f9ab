/*
 * Assigns SportTicketFragment's injected presenter field from a Dagger provider. The provider is
 * stored when the object is built, and each injectMembers call takes a value from it and writes it
 * through the static setter, which can also be used on its own.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.SportTicketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportTicketFragment_MembersInjector implements MembersInjector<SportTicketFragment> {
  private final Provider<SportTicketPresenter> presenterProvider;

  public SportTicketFragment_MembersInjector(Provider<SportTicketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportTicketFragment> create(
      Provider<SportTicketPresenter> presenterProvider) {
    return new SportTicketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SportTicketFragment instance) {
    // The provider is asked again on each injection call.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SportTicketFragment.presenter")
  public static void injectPresenter(SportTicketFragment instance,
      SportTicketPresenter presenter) {
    instance.presenter = presenter;
  }
}
