package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.GermaniaRegistrationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Puts the presenter straight into the activity's field. That field is package-private, not
 * private, so this class in the same package can set it. It runs through the component's
 * inject(this) in onCreate.
 */
@DaggerGenerated
@QualifierMetadata
public final class GermaniaRegistrationActivity_MembersInjector implements MembersInjector<GermaniaRegistrationActivity> {
  private final Provider<GermaniaRegistrationPresenter> presenterProvider;

  public GermaniaRegistrationActivity_MembersInjector(Provider<GermaniaRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GermaniaRegistrationActivity> create(Provider<GermaniaRegistrationPresenter> presenterProvider) {
    return new GermaniaRegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GermaniaRegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.GermaniaRegistrationActivity.presenter")
  public static void injectPresenter(GermaniaRegistrationActivity instance, GermaniaRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
