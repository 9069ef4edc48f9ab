package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.AgentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AgentFragment_MembersInjector implements MembersInjector<AgentFragment> {
  private final Provider<AgentPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public AgentFragment_MembersInjector(Provider<AgentPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<AgentFragment> create(Provider<AgentPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new AgentFragment_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  /**
   * Each call takes a fresh get() from both providers, the presenter first. Whether that is a new
   * instance depends on the provider's scope.
   */
  @Override
  public void injectMembers(AgentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  /**
   * Static, so a component can set the one field without building the injector.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.AgentFragment.presenter")
  public static void injectPresenter(AgentFragment instance, AgentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same as injectPresenter, for the auth component.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.AgentFragment.authUIComponent")
  public static void injectAuthUIComponent(AgentFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
