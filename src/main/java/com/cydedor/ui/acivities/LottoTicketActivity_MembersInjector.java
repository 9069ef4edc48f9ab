package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.LottoTicketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-made injector for LottoTicketActivity. It writes the presenter and auth component
 * straight into the activity's fields, so those fields must stay non-private and in this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class LottoTicketActivity_MembersInjector implements MembersInjector<LottoTicketActivity> {
  private final Provider<LottoTicketPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public LottoTicketActivity_MembersInjector(Provider<LottoTicketPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<LottoTicketActivity> create(Provider<LottoTicketPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new LottoTicketActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(LottoTicketActivity instance) {
    // Each injection asks both providers again, presenter first. An unscoped provider gives every
    // injected activity its own instance.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoTicketActivity.presenter")
  public static void injectPresenter(LottoTicketActivity instance, LottoTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoTicketActivity.authUIComponent")
  public static void injectAuthUIComponent(LottoTicketActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
