package com.cydedor.mobilecms;

import com.cydedor.common.screens.account.CommonLoginPresenter;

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
public final class MobileCmsLoginActivity_MembersInjector implements MembersInjector<MobileCmsLoginActivity> {
  private final Provider<CommonLoginPresenter> presenterProvider;

  public MobileCmsLoginActivity_MembersInjector(Provider<CommonLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobileCmsLoginActivity> create(
      Provider<CommonLoginPresenter> presenterProvider) {
    return new MobileCmsLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MobileCmsLoginActivity instance) {
    // Each call asks the provider again. A new or shared presenter depends on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.mobilecms.MobileCmsLoginActivity.presenter")
  public static void injectPresenter(MobileCmsLoginActivity instance,
      CommonLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
