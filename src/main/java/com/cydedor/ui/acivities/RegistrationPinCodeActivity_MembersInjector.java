/*
 * Fills the presenter field of a RegistrationPinCodeActivity from a Provider. injectMembers asks
 * the provider for an instance on each call and writes it into the package-visible field through
 * injectPresenter. create is a static factory that does the same as the constructor.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.RegistrationPinCodePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegistrationPinCodeActivity_MembersInjector
    implements MembersInjector<RegistrationPinCodeActivity> {
  private final Provider<RegistrationPinCodePresenter> presenterProvider;

  public RegistrationPinCodeActivity_MembersInjector(Provider<RegistrationPinCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationPinCodeActivity> create(Provider<RegistrationPinCodePresenter> presenterProvider) {
    return new RegistrationPinCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationPinCodeActivity instance) {
    // get() is called once per injection; whether it returns a shared presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature(
      "com.cydedor.ui.acivities.RegistrationPinCodeActivity.presenter")
  public static void injectPresenter(RegistrationPinCodeActivity instance,
      RegistrationPinCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
