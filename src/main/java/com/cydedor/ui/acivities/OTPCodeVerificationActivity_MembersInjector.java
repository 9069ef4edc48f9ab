/*
 * Dagger members injector that fills the presenter field of OTPCodeVerificationActivity.
 * injectMembers asks the stored provider for a value on every call and hands it to the static
 * injectPresenter, which assigns the field directly, so that field must stay non-private and
 * visible from this package.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.OTPVerificationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OTPCodeVerificationActivity_MembersInjector implements MembersInjector<OTPCodeVerificationActivity> {
  private final Provider<OTPVerificationPresenter> presenterProvider;

  public OTPCodeVerificationActivity_MembersInjector(Provider<OTPVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OTPCodeVerificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OTPCodeVerificationActivity> create(
      Provider<OTPVerificationPresenter> presenterProvider) {
    return new OTPCodeVerificationActivity_MembersInjector(presenterProvider);
  }

  /**
   * Static so generated components can set the field without building an injector; the annotation
   * string records which field this setter writes.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.OTPCodeVerificationActivity.presenter")
  public static void injectPresenter(OTPCodeVerificationActivity instance,
      OTPVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
