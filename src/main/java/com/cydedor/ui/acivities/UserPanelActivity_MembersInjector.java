package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.UserPanelPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserPanelActivity_MembersInjector implements MembersInjector<UserPanelActivity> {
  /**
   * Both providers are asked on every injectMembers call, not once per injector.
   */
  private final Provider<UserPanelPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public UserPanelActivity_MembersInjector(Provider<UserPanelPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<UserPanelActivity> create(Provider<UserPanelPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new UserPanelActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(UserPanelActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // Both fields are filled inside the inject call in onCreate, before onResume first uses them.
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.UserPanelActivity.presenter")
  public static void injectPresenter(UserPanelActivity instance, UserPanelPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.UserPanelActivity.authUIComponent")
  public static void injectAuthUIComponent(UserPanelActivity instance, AuthUIComponent authUIComponent) {
    // A direct field write, so UserPanelActivity.authUIComponent must stay non-private in this
    // package.
    instance.authUIComponent = authUIComponent;
  }
}
