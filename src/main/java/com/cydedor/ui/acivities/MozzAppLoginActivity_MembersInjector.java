package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger's members injector for MozzAppLoginActivity: sets its presenter field from the provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class MozzAppLoginActivity_MembersInjector implements MembersInjector<MozzAppLoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public MozzAppLoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MozzAppLoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new MozzAppLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MozzAppLoginActivity instance) {
    // The provider is asked on each call, so each injected activity gets what the binding
    // supplies.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.MozzAppLoginActivity.presenter")
  public static void injectPresenter(MozzAppLoginActivity instance, LoginPresenter presenter) {
    // Direct field write, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
