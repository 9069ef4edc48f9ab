package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.ActivateClubPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the presenter field with one presenterProvider.get() per injection. Neither instance nor
 * provider is checked for null here.
 */
@QualifierMetadata
@DaggerGenerated
public final class ActivateClubActivity_MembersInjector implements MembersInjector<ActivateClubActivity> {
  private final Provider<ActivateClubPresenter> presenterProvider;

  public ActivateClubActivity_MembersInjector(Provider<ActivateClubPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivateClubActivity> create(Provider<ActivateClubPresenter> presenterProvider) {
    return new ActivateClubActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivateClubActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Names the field injectPresenter writes. Field injection needs that field to stay non-private
   * and reachable from this package.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.ActivateClubActivity.presenter")
  public static void injectPresenter(ActivateClubActivity instance, ActivateClubPresenter presenter) {
    instance.presenter = presenter;
  }
}
