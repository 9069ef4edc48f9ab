package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.UserVerificationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserVerificationActivity_MembersInjector implements MembersInjector<UserVerificationActivity> {
  /**
   * Asked for a presenter on every injectMembers call.
   */
  private final Provider<UserVerificationPresenter> presenterProvider;

  public UserVerificationActivity_MembersInjector(Provider<UserVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserVerificationActivity> create(Provider<UserVerificationPresenter> presenterProvider) {
    return new UserVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserVerificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.UserVerificationActivity.presenter")
  public static void injectPresenter(UserVerificationActivity instance, UserVerificationPresenter presenter) {
    // A direct field write, so UserVerificationActivity.presenter must stay non-private in this
    // package.
    instance.presenter = presenter;
  }
}
