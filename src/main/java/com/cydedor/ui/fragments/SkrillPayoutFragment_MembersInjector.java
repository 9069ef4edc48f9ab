package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.SkrillPayoutPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SkrillPayoutFragment_MembersInjector implements MembersInjector<SkrillPayoutFragment> {
  private final Provider<SkrillPayoutPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public SkrillPayoutFragment_MembersInjector(Provider<SkrillPayoutPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<SkrillPayoutFragment> create(Provider<SkrillPayoutPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new SkrillPayoutFragment_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(SkrillPayoutFragment instance) {
    // Each provider is asked once per injection; its binding's scope decides whether the instance
    // is new.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  /**
   * The annotation names the field this setter fills.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.SkrillPayoutFragment.presenter")
  public static void injectPresenter(SkrillPayoutFragment instance, SkrillPayoutPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SkrillPayoutFragment.authUIComponent")
  public static void injectAuthUIComponent(SkrillPayoutFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
