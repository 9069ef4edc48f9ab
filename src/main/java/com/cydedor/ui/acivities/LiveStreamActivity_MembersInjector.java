package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LiveStreamPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for the presenter field; every injectMembers call takes a new get()
 * from the provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveStreamActivity_MembersInjector implements MembersInjector<LiveStreamActivity> {
  private final Provider<LiveStreamPresenter> presenterProvider;

  public LiveStreamActivity_MembersInjector(Provider<LiveStreamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveStreamActivity> create(Provider<LiveStreamPresenter> presenterProvider) {
    return new LiveStreamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveStreamActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can write the field directly; the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveStreamActivity.presenter")
  public static void injectPresenter(LiveStreamActivity instance, LiveStreamPresenter presenter) {
    instance.presenter = presenter;
  }
}
