/*
 * Sets the presenter field of LoyaltyLandingActivity from a Provider and implements Dagger's
 * MembersInjector for that activity. create wraps a provider in a new injector. injectMembers asks
 * the provider for a presenter on every call and writes it through injectPresenter. The field is
 * package-private, which lets this class in the same package assign it directly.
 */
package com.cydedor.mobilecms.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoyaltyLandingActivity_MembersInjector implements MembersInjector<LoyaltyLandingActivity> {
  @Override
  public void injectMembers(LoyaltyLandingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<LoyaltyCommonPresenter> presenterProvider;

  public LoyaltyLandingActivity_MembersInjector(Provider<LoyaltyCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyLandingActivity> create(
      Provider<LoyaltyCommonPresenter> presenterProvider) {
    return new LoyaltyLandingActivity_MembersInjector(presenterProvider);
  }

  /**
   * Injects the given presenter into the {@code LoyaltyLandingActivity} instance.
   */
  @InjectedFieldSignature("com.cydedor.mobilecms.home.LoyaltyLandingActivity.presenter")
  public static void injectPresenter(LoyaltyLandingActivity instance,
      LoyaltyCommonPresenter presenter) {
    instance.presenter = presenter;
  }
}
