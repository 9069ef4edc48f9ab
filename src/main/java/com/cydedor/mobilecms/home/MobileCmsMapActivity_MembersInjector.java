/*
 * Sets the presenter field of a MobileCmsMapActivity from a Provider. injectMembers asks the
 * provider for a value once per call. It then hands the value to the static injectPresenter, which
 * writes the package-visible field directly.
 */
package com.cydedor.mobilecms.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileCmsMapActivity_MembersInjector implements MembersInjector<MobileCmsMapActivity> {
  private final Provider<LoyaltyCommonPresenter> presenterProvider;

  public MobileCmsMapActivity_MembersInjector(Provider<LoyaltyCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MobileCmsMapActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.mobilecms.home.MobileCmsMapActivity.presenter")
  public static void injectPresenter(MobileCmsMapActivity instance, LoyaltyCommonPresenter presenter) {
    instance.presenter = presenter;
  }
}
