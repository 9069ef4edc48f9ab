/*
 * Fills the two injected fields of a VirtualTennisOfferActivity, the presenter and the jackpot
 * interface, from Dagger providers. injectMembers gets one instance from each provider in that
 * order and assigns it through a static setter. Each setter can also be called alone to fill a
 * single field.
 */
package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.ui.presenters.VirtualTennisPresenter;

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
public final class VirtualTennisOfferActivity_MembersInjector implements MembersInjector<VirtualTennisOfferActivity> {
  // Because get() is called on each injection, whether instances are shared depends on how each
  // provider is bound.
  private final Provider<VirtualTennisPresenter> presenterProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  public VirtualTennisOfferActivity_MembersInjector(Provider<VirtualTennisPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }

  @Override
  public void injectMembers(VirtualTennisOfferActivity instance) {
    // The presenter is assigned before the jackpot interface. Both must be set before onCreate
    // passes the presenter to setup and to the event hooks.
    VirtualTennisOfferActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VirtualTennisOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  // The setter writes the package-visible field directly, so the activity must stay in this
  // package; the annotation records the full field name.
  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualTennisOfferActivity.presenter")
  public static void injectPresenter(VirtualTennisOfferActivity instance,
      VirtualTennisPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualTennisOfferActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(VirtualTennisOfferActivity instance,
      BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }
}
