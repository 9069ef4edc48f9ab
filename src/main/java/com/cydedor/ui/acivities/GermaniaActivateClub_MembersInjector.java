/*
 * Dagger members injector that fills GermaniaActivateClub's presenter field. Each injectMembers
 * call takes a presenter from the provider and passes it to the static injectPresenter, which
 * assigns the field directly. create wraps a given provider in a new injector.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.GermaniaActivateClubPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GermaniaActivateClub_MembersInjector implements MembersInjector<GermaniaActivateClub> {
  @Override
  public void injectMembers(GermaniaActivateClub instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<GermaniaActivateClubPresenter> mPresenterProvider;

  public GermaniaActivateClub_MembersInjector(
      Provider<GermaniaActivateClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GermaniaActivateClub> create(
      Provider<GermaniaActivateClubPresenter> mPresenterProvider) {
    return new GermaniaActivateClub_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.GermaniaActivateClub.presenter")
  public static void injectPresenter(GermaniaActivateClub instance,
      GermaniaActivateClubPresenter presenter) {
    instance.presenter = presenter;
  }
}
