package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.GoldenRacePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the presenter, then the auth component, straight into the activity's fields. Both are
 * package-private so this class can reach them. It runs through the component's inject(this) in
 * onCreate.
 */
@DaggerGenerated
@QualifierMetadata
public final class GoldenRaceActivity_MembersInjector implements MembersInjector<GoldenRaceActivity> {
  private final Provider<GoldenRacePresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public GoldenRaceActivity_MembersInjector(Provider<GoldenRacePresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<GoldenRaceActivity> create(Provider<GoldenRacePresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new GoldenRaceActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(GoldenRaceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.GoldenRaceActivity.presenter")
  public static void injectPresenter(GoldenRaceActivity instance, GoldenRacePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.GoldenRaceActivity.authUIComponent")
  public static void injectAuthUIComponent(GoldenRaceActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}
