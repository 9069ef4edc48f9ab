package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.SelfExcludePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the presenter and the auth component into SelfExcludeActivity. Each injectMembers call
 * takes a new get() from both providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelfExcludeActivity_MembersInjector implements MembersInjector<SelfExcludeActivity> {
  private final Provider<SelfExcludePresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public SelfExcludeActivity_MembersInjector(Provider<SelfExcludePresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<SelfExcludeActivity> create(Provider<SelfExcludePresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new SelfExcludeActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(SelfExcludeActivity instance) {
    // The presenter is assigned before the auth component. Neither injection reads the other
    // field.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  /**
   * The signature strings must name the fields assigned below. Those fields must stay non-private
   * for the direct assignment.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.SelfExcludeActivity.presenter")
  public static void injectPresenter(SelfExcludeActivity instance, SelfExcludePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same rule as injectPresenter: the string must match the authUIComponent field.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.SelfExcludeActivity.authUIComponent")
  public static void injectAuthUIComponent(SelfExcludeActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
