/*
 * Dagger MembersInjector that fills the activity's package-visible presenter field: each
 * injectMembers call takes one instance from presenterProvider.get() and hands it to the static
 * injectPresenter, which other code can also call directly.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LiveBetContentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveBetContentActivity_MembersInjector implements MembersInjector<LiveBetContentActivity> {
  private final Provider<LiveBetContentPresenter> presenterProvider;

  public LiveBetContentActivity_MembersInjector(Provider<LiveBetContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveBetContentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveBetContentActivity.presenter")
  public static void injectPresenter(LiveBetContentActivity instance, LiveBetContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
