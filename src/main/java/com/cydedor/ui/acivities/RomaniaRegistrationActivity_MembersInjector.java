package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.RomaniaRegistrationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the presenter into RomaniaRegistrationActivity. injectMembers calls
 * presenterProvider.get() every time, so whether activities share one presenter depends on how the
 * provider is bound.
 */
@DaggerGenerated
@QualifierMetadata
public final class RomaniaRegistrationActivity_MembersInjector implements MembersInjector<RomaniaRegistrationActivity> {
  private final Provider<RomaniaRegistrationPresenter> presenterProvider;

  public RomaniaRegistrationActivity_MembersInjector(Provider<RomaniaRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RomaniaRegistrationActivity> create(Provider<RomaniaRegistrationPresenter> presenterProvider) {
    return new RomaniaRegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RomaniaRegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string must name the field assigned below. That field must stay non-private so
   * it can be assigned directly.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.RomaniaRegistrationActivity.presenter")
  public static void injectPresenter(RomaniaRegistrationActivity instance, RomaniaRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
