package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.BonusListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BonusListActivity's presenter field directly, so the field must stay non-private and keep
 * its name.
 */
@QualifierMetadata
@DaggerGenerated
public final class BonusListActivity_MembersInjector implements MembersInjector<BonusListActivity> {
  private final Provider<BonusListPresenter> presenterProvider;

  public BonusListActivity_MembersInjector(Provider<BonusListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusListActivity> create(Provider<BonusListPresenter> presenterProvider) {
    return new BonusListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BonusListActivity instance) {
    // The provider is asked exactly once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.BonusListActivity.presenter")
  public static void injectPresenter(BonusListActivity instance, BonusListPresenter presenter) {
    instance.presenter = presenter;
  }
}
