package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.FastCasinoLobyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FastCasinoLobbyActivity_MembersInjector implements MembersInjector<FastCasinoLobbyActivity> {
  private final Provider<FastCasinoLobyPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public FastCasinoLobbyActivity_MembersInjector(Provider<FastCasinoLobyPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<FastCasinoLobbyActivity> create(Provider<FastCasinoLobyPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new FastCasinoLobbyActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(FastCasinoLobbyActivity instance) {
    // The presenter is set before the auth component, and each provider's get() is called once per
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.FastCasinoLobbyActivity.presenter")
  public static void injectPresenter(FastCasinoLobbyActivity instance, FastCasinoLobyPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.FastCasinoLobbyActivity.authUIComponent")
  public static void injectAuthUIComponent(FastCasinoLobbyActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
