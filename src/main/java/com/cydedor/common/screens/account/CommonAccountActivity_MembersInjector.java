/*
 * Fills the presenter field of a CommonAccountActivity from a provider when Dagger injects that
 * activity.
 */
package com.cydedor.common.screens.account;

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
public final class CommonAccountActivity_MembersInjector implements MembersInjector<CommonAccountActivity> {
  private final Provider<CommonAccountPresenter> presenterProvider;

  public CommonAccountActivity_MembersInjector(Provider<CommonAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommonAccountActivity instance) {
    // Queries the provider on every injection, so each activity gets whatever instance the
    // provider hands out at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.common.screens.account.CommonAccountActivity.presenter")
  public static void injectPresenter(CommonAccountActivity instance,
      CommonAccountPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private in CommonAccountActivity.
    instance.presenter = presenter;
  }
}
