/*
 * Sets RegisterActivity's injected presenter field for Dagger. create wraps a Provider of
 * RegisterPresenter. injectMembers takes one presenter from that provider on each call and passes
 * it to the static injectPresenter. injectPresenter writes the activity's field directly, which it
 * can do because it shares the activity's package.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.RegisterPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.RegisterActivity.presenter")
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
