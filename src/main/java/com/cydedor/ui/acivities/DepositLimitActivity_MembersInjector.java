package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.DepositLimitPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DepositLimitActivity_MembersInjector implements MembersInjector<DepositLimitActivity> {
  /**
   * Both dependencies are fetched at each injectMembers call, in the order below.
   */
  private final Provider<DepositLimitPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public DepositLimitActivity_MembersInjector(Provider<DepositLimitPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<DepositLimitActivity> create(Provider<DepositLimitPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new DepositLimitActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(DepositLimitActivity instance) {
    // Both fields are set during onCreate, before it reads the presenter to decide whether removal
    // is shown.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.DepositLimitActivity.presenter")
  public static void injectPresenter(DepositLimitActivity instance, DepositLimitPresenter presenter) {
    // The field is written directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.DepositLimitActivity.authUIComponent")
  public static void injectAuthUIComponent(DepositLimitActivity instance, AuthUIComponent authUIComponent) {
    // The auth component is injected like the presenter and is later bound and destroyed by the
    // activity's resume and pause.
    instance.authUIComponent = authUIComponent;
  }
}
