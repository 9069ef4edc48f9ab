/*
 * Dagger members injector that fills four fields of LiveBetOfferActivity: its offer presenter,
 * application settings, jackpot screen interface and money input format. injectMembers takes one
 * instance from each provider and assigns them in that order. Each static inject method writes one
 * field directly, so those fields must be visible from this package.
 */
package com.cydedor.livebet.offer;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveBetOfferActivity_MembersInjector implements MembersInjector<LiveBetOfferActivity> {
  private final Provider<LiveBetOfferPresenter> liveBetOfferPresenterProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public LiveBetOfferActivity_MembersInjector(Provider<LiveBetOfferPresenter> liveBetOfferPresenterProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.liveBetOfferPresenterProvider = liveBetOfferPresenterProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public void injectMembers(LiveBetOfferActivity instance) {
    injectLiveBetOfferPresenter(instance, liveBetOfferPresenterProvider.get());
    injectApplicationSettingsFeature(instance, applicationSettingsFeatureProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  /**
   * Static, so a caller can set this one field from an instance it already holds without creating
   * an injector.
   */
  @InjectedFieldSignature("com.cydedor.livebet.offer.LiveBetOfferActivity.liveBetOfferPresenter")
  public static void injectLiveBetOfferPresenter(LiveBetOfferActivity instance,
      LiveBetOfferPresenter liveBetOfferPresenter) {
    instance.liveBetOfferPresenter = liveBetOfferPresenter;
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.cydedor.livebet.offer.LiveBetOfferActivity.applicationSettingsFeature")
  public static void injectApplicationSettingsFeature(LiveBetOfferActivity instance,
      ApplicationSettingsFeature applicationSettingsFeature) {
    instance.applicationSettingsFeature = applicationSettingsFeature;
  }

  /**
   * Overwrites any value the activity already had in this field.
   */
  @InjectedFieldSignature("com.cydedor.livebet.offer.LiveBetOfferActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(LiveBetOfferActivity instance,
      BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }

  /**
   * Like the other setters, it assigns the given object itself and creates nothing.
   */
  @InjectedFieldSignature("com.cydedor.livebet.offer.LiveBetOfferActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(LiveBetOfferActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
