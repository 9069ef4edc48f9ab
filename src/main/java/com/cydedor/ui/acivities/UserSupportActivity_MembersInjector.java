package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.UserSupportPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserSupportActivity_MembersInjector implements MembersInjector<UserSupportActivity> {
  /**
   * Asked for a presenter on every injectMembers call.
   */
  private final Provider<UserSupportPresenter> presenterProvider;

  public UserSupportActivity_MembersInjector(Provider<UserSupportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserSupportActivity> create(Provider<UserSupportPresenter> presenterProvider) {
    return new UserSupportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserSupportActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.UserSupportActivity.presenter")
  public static void injectPresenter(UserSupportActivity instance, UserSupportPresenter presenter) {
    // A direct field write, so UserSupportActivity.presenter must stay non-private in this
    // package.
    instance.presenter = presenter;
  }
}
