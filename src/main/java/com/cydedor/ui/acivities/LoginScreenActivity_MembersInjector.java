/*
 * Fills LoginScreenActivity's presenter field from a Provider. Each injectMembers call takes one
 * instance from the provider and writes it straight into the field, which is why the field cannot
 * be private.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginScreenActivity_MembersInjector implements MembersInjector<LoginScreenActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginScreenActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LoginScreenActivity.presenter")
  public static void injectPresenter(LoginScreenActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
