/*
 * Assigns the presenter field of a LiveCasinoGameActivity from a Provider. create builds the
 * injector, and injectMembers takes one presenter from the provider on each call and sets it
 * through injectPresenter, which can also be called directly.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LiveCasinoGamePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveCasinoGameActivity_MembersInjector implements MembersInjector<LiveCasinoGameActivity> {
  private final Provider<LiveCasinoGamePresenter> presenterProvider;

  private LiveCasinoGameActivity_MembersInjector(Provider<LiveCasinoGamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveCasinoGameActivity> create(Provider<LiveCasinoGamePresenter> presenterProvider) {
    return new LiveCasinoGameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveCasinoGameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveCasinoGameActivity.presenter")
  public static void injectPresenter(LiveCasinoGameActivity instance, LiveCasinoGamePresenter presenter) {
    // The field is package-private, so this class in the same package can assign it directly.
    instance.presenter = presenter;
  }
}
