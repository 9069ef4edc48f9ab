/*
 * Assigns SportOfferFragment's three injected fields from Dagger providers. The providers are
 * stored when the object is built, and injectMembers takes one instance from each provider and
 * writes it through a static per-field setter: presenter first, then bettingGameComponent, then
 * preferenceWrapper. The static setters can also be called on their own to set a single field. The
 * fragment's fields are package-private, which lets this class in the same package assign them.
 */
package com.cydedor.ui.fragments;

import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.SportOfferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportOfferFragment_MembersInjector implements MembersInjector<SportOfferFragment> {
  // Each provider is asked for a value on every injectMembers call; whether that value is shared
  // depends on how the provider is bound.
  private final Provider<SportOfferPresenter> presenterProvider;

  private final Provider<BettingGameComponent> bettingGameComponentProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public SportOfferFragment_MembersInjector(Provider<SportOfferPresenter> presenterProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.presenterProvider = presenterProvider;
    this.bettingGameComponentProvider = bettingGameComponentProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  public static MembersInjector<SportOfferFragment> create(
      Provider<SportOfferPresenter> presenterProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new SportOfferFragment_MembersInjector(presenterProvider, bettingGameComponentProvider, preferenceWrapperProvider);
  }

  @Override
  public void injectMembers(SportOfferFragment instance) {
    // Three get calls, one per field, each made at injection time.
    injectPresenter(instance, presenterProvider.get());
    injectBettingGameComponent(instance, bettingGameComponentProvider.get());
    injectPreferenceWrapper(instance, preferenceWrapperProvider.get());
  }

  // The annotation names the exact field that this setter writes.
  @InjectedFieldSignature("com.cydedor.ui.fragments.SportOfferFragment.presenter")
  public static void injectPresenter(SportOfferFragment instance,
      SportOfferPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SportOfferFragment.bettingGameComponent")
  public static void injectBettingGameComponent(SportOfferFragment instance,
      BettingGameComponent bettingGameComponent) {
    instance.bettingGameComponent = bettingGameComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SportOfferFragment.preferenceWrapper")
  public static void injectPreferenceWrapper(SportOfferFragment instance,
      PreferenceWrapper preferenceWrapper) {
    instance.preferenceWrapper = preferenceWrapper;
  }
}
