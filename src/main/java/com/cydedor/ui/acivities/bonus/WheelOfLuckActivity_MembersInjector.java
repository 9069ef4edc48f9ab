/*
 * Sets the presenter field of a WheelOfLuckActivity from a provider captured by the constructor or
 * through the static create factory. injectMembers takes one presenter from the provider per call
 * and hands it to the static injectPresenter. That setter writes the activity's field directly and
 * can also be called on its own.
 */
package com.cydedor.ui.acivities.bonus;

import com.cydedor.ui.presenters.WheelOfLuckPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WheelOfLuckActivity_MembersInjector implements MembersInjector<WheelOfLuckActivity> {
  private final Provider<WheelOfLuckPresenter> presenterProvider;

  public WheelOfLuckActivity_MembersInjector(Provider<WheelOfLuckPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WheelOfLuckActivity> create(
      Provider<WheelOfLuckPresenter> presenterProvider) {
    return new WheelOfLuckActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WheelOfLuckActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.bonus.WheelOfLuckActivity.presenter")
  public static void injectPresenter(WheelOfLuckActivity instance, WheelOfLuckPresenter presenter) {
    instance.presenter = presenter;
  }
}
