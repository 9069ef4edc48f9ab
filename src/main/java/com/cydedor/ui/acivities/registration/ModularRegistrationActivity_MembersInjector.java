/*
 * Assigns the registration activity's presenter field from a Provider. The activity's inject call
 * ends up in injectMembers, which takes one presenter from the provider and writes it straight
 * into the field; this works because the field is package-visible and both classes share a
 * package.
 */
package com.cydedor.ui.acivities.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ModularRegistrationActivity_MembersInjector implements MembersInjector<ModularRegistrationActivity> {
  private final Provider<ModularRegistrationPresenter> presenterProvider;

  public ModularRegistrationActivity_MembersInjector(Provider<ModularRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ModularRegistrationActivity instance) {
    // One provider lookup per call. Whether each call gets a new presenter or a shared one depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.registration.ModularRegistrationActivity.presenter")
  public static void injectPresenter(ModularRegistrationActivity instance,
      ModularRegistrationPresenter presenter) {
    // A direct field write with no null check, so whatever the provider returns is stored as it
    // is.
    instance.presenter = presenter;
  }
}
