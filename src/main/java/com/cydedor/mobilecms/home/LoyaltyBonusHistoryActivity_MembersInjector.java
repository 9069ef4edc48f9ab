package com.cydedor.mobilecms.home;


import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets only the presenter field of LoyaltyBonusHistoryActivity. The settingsFeature field it
 * inherits is set by LoyaltyCommonActivity_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyBonusHistoryActivity_MembersInjector implements MembersInjector<LoyaltyBonusHistoryActivity> {
  private final Provider<LoyaltyCommonPresenter> presenterProvider;

  public LoyaltyBonusHistoryActivity_MembersInjector(Provider<LoyaltyCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyBonusHistoryActivity> create(Provider<LoyaltyCommonPresenter> presenterProvider) {
    return new LoyaltyBonusHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyBonusHistoryActivity instance) {
    // Each injection takes a fresh value from the provider. Whether screens share one presenter
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.mobilecms.home.LoyaltyBonusHistoryActivity.presenter")
  public static void injectPresenter(LoyaltyBonusHistoryActivity instance, LoyaltyCommonPresenter presenter) {
    // The field is written directly, so presenter must stay visible to this package and never
    // become private.
    instance.presenter = presenter;
  }
}
