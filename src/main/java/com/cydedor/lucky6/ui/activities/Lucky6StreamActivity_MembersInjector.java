package com.cydedor.lucky6.ui.activities;

import com.cydedor.lucky6.ui.presenters.LuckyStreamPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Lucky6StreamActivity_MembersInjector implements MembersInjector<Lucky6StreamActivity> {
  private final Provider<LuckyStreamPresenter> presenterProvider;

  public Lucky6StreamActivity_MembersInjector(Provider<LuckyStreamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Lucky6StreamActivity> create(Provider<LuckyStreamPresenter> presenterProvider) {
    return new Lucky6StreamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Lucky6StreamActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6StreamActivity.presenter")
  public static void injectPresenter(Lucky6StreamActivity instance, LuckyStreamPresenter presenter) {
    instance.presenter = presenter;
  }
}
