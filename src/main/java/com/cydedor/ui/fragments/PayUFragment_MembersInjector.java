package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.PayUPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayUFragment_MembersInjector implements MembersInjector<PayUFragment> {
  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<PayUPresenter> presenterProvider;

  public PayUFragment_MembersInjector(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<PayUPresenter> presenterProvider) {
    this.authUIComponentProvider = authUIComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayUFragment> create(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<PayUPresenter> presenterProvider) {
    return new PayUFragment_MembersInjector(authUIComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PayUFragment instance) {
    // The auth component is set before the presenter, and each provider is asked once per call.
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string must match the field's full name.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.PayUFragment.authUIComponent")
  public static void injectAuthUIComponent(PayUFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PayUFragment.presenter")
  public static void injectPresenter(PayUFragment instance, PayUPresenter presenter) {
    instance.presenter = presenter;
  }
}
