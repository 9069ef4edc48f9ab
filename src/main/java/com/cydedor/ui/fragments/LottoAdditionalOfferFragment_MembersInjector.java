package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.LottoAdditionalOfferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the presenter field of LottoAdditionalOfferFragment. Each injectMembers call asks the
 * provider again.
 */
@QualifierMetadata
@DaggerGenerated
public final class LottoAdditionalOfferFragment_MembersInjector implements MembersInjector<LottoAdditionalOfferFragment> {
  private final Provider<LottoAdditionalOfferPresenter> presenterProvider;

  /**
   * Only the provider is kept, so no presenter is built until injection.
   */
  public LottoAdditionalOfferFragment_MembersInjector(Provider<LottoAdditionalOfferPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LottoAdditionalOfferFragment> create(Provider<LottoAdditionalOfferPresenter> presenterProvider) {
    return new LottoAdditionalOfferFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LottoAdditionalOfferFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.LottoAdditionalOfferFragment.presenter")
  public static void injectPresenter(LottoAdditionalOfferFragment instance, LottoAdditionalOfferPresenter presenter) {
    // Direct field write, so presenter must stay non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
