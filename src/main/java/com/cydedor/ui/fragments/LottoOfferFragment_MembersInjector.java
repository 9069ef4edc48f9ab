/*
 * Sets a LottoOfferFragment's presenter and favoriteBallsScreen fields from two providers. Each
 * injectMembers call asks every provider for one value and hands it to the matching static setter.
 * That setter writes the fragment's package-visible field directly and can also be called on its
 * own.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.ui.presenters.LottoOfferFragmentPresenter;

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
public final class LottoOfferFragment_MembersInjector implements MembersInjector<LottoOfferFragment> {
  // Supplies the presenter on every injectMembers call.
  private final Provider<LottoOfferFragmentPresenter> presenterProvider;

  private final Provider<FavoriteBallsScreen> favoriteBallsScreenProvider;

  public LottoOfferFragment_MembersInjector(Provider<LottoOfferFragmentPresenter> presenterProvider,
      Provider<FavoriteBallsScreen> favoriteBallsScreenProvider) {
    this.presenterProvider = presenterProvider;
    this.favoriteBallsScreenProvider = favoriteBallsScreenProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<LottoOfferFragment> create(
      Provider<LottoOfferFragmentPresenter> presenterProvider,
      Provider<FavoriteBallsScreen> favoriteBallsScreenProvider) {
    return new LottoOfferFragment_MembersInjector(presenterProvider, favoriteBallsScreenProvider);
  }

  @Override
  public void injectMembers(LottoOfferFragment instance) {
    // Presenter first, then the favourite-balls screen; whether each get returns a new or a shared
    // instance depends on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectFavoriteBallsScreen(instance, favoriteBallsScreenProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.LottoOfferFragment.presenter")
  public static void injectPresenter(LottoOfferFragment instance,
      LottoOfferFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.LottoOfferFragment.favoriteBallsScreen")
  public static void injectFavoriteBallsScreen(LottoOfferFragment instance,
      FavoriteBallsScreen favoriteBallsScreen) {
    instance.favoriteBallsScreen = favoriteBallsScreen;
  }
}
