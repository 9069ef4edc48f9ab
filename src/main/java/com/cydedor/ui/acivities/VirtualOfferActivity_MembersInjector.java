/*
 * Fills the three injected fields of a VirtualOfferActivity from Dagger providers. injectMembers
 * asks each provider for an instance, in the order presenter, jackpot interface, format, and
 * assigns it through a static setter. Each setter can also be called alone to fill a single field.
 */
package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.VirtualOfferPresenter;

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
public final class VirtualOfferActivity_MembersInjector implements MembersInjector<VirtualOfferActivity> {
  // Because get() is called on each injection, whether instances are shared depends on how each
  // provider is bound.
  private final Provider<VirtualOfferPresenter> presenterProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  private final Provider<MoneyInputFormat> formatProvider;

  public VirtualOfferActivity_MembersInjector(Provider<VirtualOfferPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider,
      Provider<MoneyInputFormat> formatProvider) {
    this.presenterProvider = presenterProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
    this.formatProvider = formatProvider;
  }

  @Override
  public void injectMembers(VirtualOfferActivity instance) {
    // The setters write straight to the activity's package-visible fields, so both classes must
    // stay in the same package and those fields must stay non-private.
    VirtualOfferActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VirtualOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
    VirtualOfferActivity_MembersInjector.injectFormat(instance, formatProvider.get());
  }

  // The annotation records the full name of the field this setter fills.
  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualOfferActivity.presenter")
  public static void injectPresenter(VirtualOfferActivity instance,
      VirtualOfferPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualOfferActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(VirtualOfferActivity instance,
      BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualOfferActivity.format")
  public static void injectFormat(VirtualOfferActivity instance, MoneyInputFormat format) {
    instance.format = format;
  }
}
