/*
 * Fills the two injected fields of MilionareOfferActivity. create keeps one Provider for the
 * presenter and one for the BonusJackpotScreenInterface. injectMembers takes a value from each
 * provider and writes it through the matching static setter.
 */
package com.cydedor.milionare.offer;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.milionare.offer.presenter.MilionareOfferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilionareOfferActivity_MembersInjector implements MembersInjector<MilionareOfferActivity> {
  @Override
  public void injectMembers(MilionareOfferActivity instance) {
    // The presenter is set before the jackpot interface. Each provider is asked once per
    // injection.
    injectMilionareOfferPresenter(instance, milionareOfferPresenterProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  public static MembersInjector<MilionareOfferActivity> create(
      Provider<MilionareOfferPresenter> milionareOfferPresenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    return new MilionareOfferActivity_MembersInjector(milionareOfferPresenterProvider, bonusJackpotScreenInterfaceProvider);
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.cydedor.milionare.offer.MilionareOfferActivity.milionareOfferPresenter")
  public static void injectMilionareOfferPresenter(MilionareOfferActivity instance,
      MilionareOfferPresenter milionareOfferPresenter) {
    // Writes the field directly, so both target fields in the activity must stay non-private and
    // in this package.
    instance.milionareOfferPresenter = milionareOfferPresenter;
  }

  @InjectedFieldSignature("com.cydedor.milionare.offer.MilionareOfferActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(MilionareOfferActivity instance,
      BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }

  private final Provider<MilionareOfferPresenter> milionareOfferPresenterProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  // Reached only through create.
  private MilionareOfferActivity_MembersInjector(
      Provider<MilionareOfferPresenter> milionareOfferPresenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.milionareOfferPresenterProvider = milionareOfferPresenterProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }
}
