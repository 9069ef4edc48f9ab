/*
 * Sets a LottoResultsFragment's presenter field from a provider. Each injectMembers call takes one
 * value from the provider and passes it to the static injectPresenter. That method writes the
 * package-visible field directly and can also be used on its own.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.LottoResultFragmentPresenter;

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
public final class LottoResultsFragment_MembersInjector implements MembersInjector<LottoResultsFragment> {
  private final Provider<LottoResultFragmentPresenter> presenterProvider;

  public LottoResultsFragment_MembersInjector(
      Provider<LottoResultFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<LottoResultsFragment> create(
      Provider<LottoResultFragmentPresenter> presenterProvider) {
    return new LottoResultsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LottoResultsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.LottoResultsFragment.presenter")
  public static void injectPresenter(LottoResultsFragment instance,
      LottoResultFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
