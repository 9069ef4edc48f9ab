package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.InboxPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the two injected fields of an InboxActivity from the providers given at creation; it
 * builds neither value itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  private final Provider<InboxPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public InboxActivity_MembersInjector(Provider<InboxPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<InboxActivity> create(Provider<InboxPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new InboxActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  /**
   * Both providers are asked on every call, so whether the activity gets a shared or a fresh
   * instance depends on the providers. The presenter is set before the auth component.
   */
  @Override
  public void injectMembers(InboxActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  /**
   * The string must name the field this method writes.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.InboxActivity.presenter")
  public static void injectPresenter(InboxActivity instance, InboxPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.InboxActivity.authUIComponent")
  public static void injectAuthUIComponent(InboxActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
