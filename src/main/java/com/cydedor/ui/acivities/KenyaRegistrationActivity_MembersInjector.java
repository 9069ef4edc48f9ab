package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.KenyaRegistrationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the presenter field of the registration activity from the provider. The activity's
 * listeners and onResume use that field, so injection must run in onCreate first.
 */
@DaggerGenerated
@QualifierMetadata
public final class KenyaRegistrationActivity_MembersInjector implements MembersInjector<KenyaRegistrationActivity> {
  private final Provider<KenyaRegistrationPresenter> presenterProvider;

  public KenyaRegistrationActivity_MembersInjector(Provider<KenyaRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KenyaRegistrationActivity> create(Provider<KenyaRegistrationPresenter> presenterProvider) {
    return new KenyaRegistrationActivity_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked on every call, and the field takes whatever it returns.
   */
  @Override
  public void injectMembers(KenyaRegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.KenyaRegistrationActivity.presenter")
  public static void injectPresenter(KenyaRegistrationActivity instance, KenyaRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
