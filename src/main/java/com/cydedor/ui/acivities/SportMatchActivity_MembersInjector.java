package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.SportMatchPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes SportMatchActivity's presenter field. Each injectMembers call asks the provider again,
 * and the field stays null until the activity injects itself in onCreate.
 */
@QualifierMetadata
@DaggerGenerated
public final class SportMatchActivity_MembersInjector implements MembersInjector<SportMatchActivity> {
  private final Provider<SportMatchPresenter> presenterProvider;

  public SportMatchActivity_MembersInjector(Provider<SportMatchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportMatchActivity> create(Provider<SportMatchPresenter> presenterProvider) {
    return new SportMatchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SportMatchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The string must match the presenter field's name in SportMatchActivity.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.SportMatchActivity.presenter")
  public static void injectPresenter(SportMatchActivity instance, SportMatchPresenter presenter) {
    instance.presenter = presenter;
  }
}
