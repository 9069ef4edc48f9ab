package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.CasinoGamePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for CasinoGameActivity. It assigns the field directly, so the
 * presenter field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class CasinoGameActivity_MembersInjector implements MembersInjector<CasinoGameActivity> {
  private final Provider<CasinoGamePresenter> presenterProvider;

  public CasinoGameActivity_MembersInjector(Provider<CasinoGamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CasinoGameActivity> create(Provider<CasinoGamePresenter> presenterProvider) {
    return new CasinoGameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CasinoGameActivity instance) {
    // Each injection takes a fresh get() from the provider; whether the presenter is shared
    // depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.CasinoGameActivity.presenter")
  public static void injectPresenter(CasinoGameActivity instance, CasinoGamePresenter presenter) {
    instance.presenter = presenter;
  }
}
