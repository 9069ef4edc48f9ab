package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.MyAccountPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger's members injector for MyAccountActivity: fills two fields, presenter and
 * authUIComponent, each from its own provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<MyAccountPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public MyAccountActivity_MembersInjector(Provider<MyAccountPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<MyAccountActivity> create(Provider<MyAccountPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new MyAccountActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // The presenter is set before authUIComponent. Each provider is asked once per injection.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.MyAccountActivity.presenter")
  public static void injectPresenter(MyAccountActivity instance, MyAccountPresenter presenter) {
    // Direct field writes here and below, so both fields must stay non-private and in this
    // package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.MyAccountActivity.authUIComponent")
  public static void injectAuthUIComponent(MyAccountActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
