package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.RegistrationPinCodePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected presenter field directly, so the field must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class RegistrationPinCodeActivity_MembersInjector
    implements MembersInjector<RegistrationPinCodeActivity> {
  @InjectedFieldSignature(
      "com.cydedor.ui.acivities.RegistrationPinCodeActivity.presenter")
  public static void injectPresenter(RegistrationPinCodeActivity instance,
      RegistrationPinCodePresenter presenter) {
    // Plain assignment; a later call replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
