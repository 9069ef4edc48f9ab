package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.StartApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes StartActivity's presenter field. Each injectMembers call asks the provider again.
 */
@DaggerGenerated
@QualifierMetadata
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartApplicationPresenter> presenterProvider;

  public StartActivity_MembersInjector(Provider<StartApplicationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<StartApplicationPresenter> presenterProvider) {
    return new StartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The string must match the presenter field's name in StartActivity.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.StartActivity.presenter")
  public static void injectPresenter(StartActivity instance, StartApplicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
