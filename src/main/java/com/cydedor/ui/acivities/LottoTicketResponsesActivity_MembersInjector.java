package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.LottoTicketResponsesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-made injector for LottoTicketResponsesActivity. It assigns the activity's presenter and
 * authUIComponent fields directly, so renaming them or making them private breaks this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class LottoTicketResponsesActivity_MembersInjector implements MembersInjector<LottoTicketResponsesActivity> {
  private final Provider<LottoTicketResponsesPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public LottoTicketResponsesActivity_MembersInjector(Provider<LottoTicketResponsesPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<LottoTicketResponsesActivity> create(Provider<LottoTicketResponsesPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new LottoTicketResponsesActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(LottoTicketResponsesActivity instance) {
    // Both providers are read on every injection, one get per field, presenter before auth
    // component. An unscoped provider therefore yields a new instance each time.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoTicketResponsesActivity.presenter")
  public static void injectPresenter(LottoTicketResponsesActivity instance, LottoTicketResponsesPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoTicketResponsesActivity.authUIComponent")
  public static void injectAuthUIComponent(LottoTicketResponsesActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
