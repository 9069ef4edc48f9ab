package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LottoResultsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LottoResultsActivity_MembersInjector implements MembersInjector<LottoResultsActivity> {
  private final Provider<LottoResultsPresenter> presenterProvider;

  public LottoResultsActivity_MembersInjector(Provider<LottoResultsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LottoResultsActivity> create(Provider<LottoResultsPresenter> presenterProvider) {
    return new LottoResultsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LottoResultsActivity instance) {
    // The provider is asked once per injection, and the result is stored in the activity's field.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoResultsActivity.presenter")
  public static void injectPresenter(LottoResultsActivity instance, LottoResultsPresenter presenter) {
    // This is a direct field write, so the field has to stay visible to this package and not be
    // private.
    instance.presenter = presenter;
  }
}
