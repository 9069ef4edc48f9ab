package com.cydedor.ui.acivities;

import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.LiveMatchDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveBetMatchActivity_MembersInjector implements MembersInjector<LiveBetMatchActivity> {
  private final Provider<BettingGameComponent> bettingGameComponentProvider;

  private final Provider<LiveMatchDetailPresenter> presenterProvider;

  public LiveBetMatchActivity_MembersInjector(Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<LiveMatchDetailPresenter> presenterProvider) {
    this.bettingGameComponentProvider = bettingGameComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveBetMatchActivity> create(Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<LiveMatchDetailPresenter> presenterProvider) {
    return new LiveBetMatchActivity_MembersInjector(bettingGameComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveBetMatchActivity instance) {
    // The component is written before the presenter. Both writes are plain field assignments, so
    // neither depends on the other.
    injectBettingGameComponent(instance, bettingGameComponentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method writes. The field must stay visible to this package
   * for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveBetMatchActivity.bettingGameComponent")
  public static void injectBettingGameComponent(LiveBetMatchActivity instance, BettingGameComponent bettingGameComponent) {
    instance.bettingGameComponent = bettingGameComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveBetMatchActivity.presenter")
  public static void injectPresenter(LiveBetMatchActivity instance, LiveMatchDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
