package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.BetLimitPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills both injected fields of BetLimitActivity from their providers. The fields are written
 * directly from this package, so they must stay non-private and keep their names.
 */
@QualifierMetadata
@DaggerGenerated
public final class BetLimitActivity_MembersInjector implements MembersInjector<BetLimitActivity> {
  private final Provider<BetLimitPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public BetLimitActivity_MembersInjector(Provider<BetLimitPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<BetLimitActivity> create(Provider<BetLimitPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new BetLimitActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(BetLimitActivity instance) {
    // The presenter is set before the auth component. Each provider is asked exactly once per
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  /**
   * This string must match the field's full name exactly.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.BetLimitActivity.presenter")
  public static void injectPresenter(BetLimitActivity instance, BetLimitPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.BetLimitActivity.authUIComponent")
  public static void injectAuthUIComponent(BetLimitActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
