/*
 * Assigns GlovoVoucherFragment's presenter field. injectMembers fetches one presenter from the
 * stored provider per call and passes it to the static setter, which writes the non-private field
 * directly and so needs this class in the fragment's package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.GlovoVoucherPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GlovoVoucherFragment_MembersInjector implements MembersInjector<GlovoVoucherFragment> {
  private final Provider<GlovoVoucherPresenter> presenterProvider;

  /**
   * Only stores the provider; no presenter is fetched until injectMembers runs.
   */
  public GlovoVoucherFragment_MembersInjector(Provider<GlovoVoucherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GlovoVoucherFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.GlovoVoucherFragment.presenter")
  public static void injectPresenter(GlovoVoucherFragment instance,
      GlovoVoucherPresenter presenter) {
    instance.presenter = presenter;
  }
}
