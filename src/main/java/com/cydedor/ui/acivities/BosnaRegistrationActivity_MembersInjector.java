/*
 * Assigns the presenter into BosnaRegistrationActivity's package-visible field. injectMembers
 * takes an instance from the provider on each call and passes it to the static injectPresenter,
 * which can also be called on its own.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.BosnaRegistrationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BosnaRegistrationActivity_MembersInjector implements MembersInjector<BosnaRegistrationActivity> {
  @Override
  public void injectMembers(BosnaRegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Queried once per injectMembers call. Whether this yields a new or a shared presenter depends
   * on how the provider is scoped.
   */
  private final Provider<BosnaRegistrationPresenter> presenterProvider;

  public BosnaRegistrationActivity_MembersInjector(Provider<BosnaRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.BosnaRegistrationActivity.presenter")
  public static void injectPresenter(BosnaRegistrationActivity instance, BosnaRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
