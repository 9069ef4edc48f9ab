package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.SportResultPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes SportResultActivity's presenter field. Each injectMembers call asks the provider again.
 */
@QualifierMetadata
@DaggerGenerated
public final class SportResultActivity_MembersInjector implements MembersInjector<SportResultActivity> {
  private final Provider<SportResultPresenter> presenterProvider;

  public SportResultActivity_MembersInjector(Provider<SportResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportResultActivity> create(Provider<SportResultPresenter> presenterProvider) {
    return new SportResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SportResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The string must match the presenter field's name in SportResultActivity.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.SportResultActivity.presenter")
  public static void injectPresenter(SportResultActivity instance, SportResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
