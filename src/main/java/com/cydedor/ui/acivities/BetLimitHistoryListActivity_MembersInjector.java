package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.BetLimitHistoryListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BetLimitHistoryListActivity's presenter field directly, so the field must stay non-private
 * and keep its name.
 */
@QualifierMetadata
@DaggerGenerated
public final class BetLimitHistoryListActivity_MembersInjector implements MembersInjector<BetLimitHistoryListActivity> {
  private final Provider<BetLimitHistoryListPresenter> presenterProvider;

  public BetLimitHistoryListActivity_MembersInjector(Provider<BetLimitHistoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetLimitHistoryListActivity> create(Provider<BetLimitHistoryListPresenter> presenterProvider) {
    return new BetLimitHistoryListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetLimitHistoryListActivity instance) {
    // The provider is asked exactly once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.BetLimitHistoryListActivity.presenter")
  public static void injectPresenter(BetLimitHistoryListActivity instance, BetLimitHistoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
