package com.cydedor.ui.acivities.spend;


import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills SpendLimitActivity.presenter from the provider. The field is package-private, so this
 * class has to stay in the same package. Each injectMembers call takes a fresh value from the
 * provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class SpendLimitActivity_MembersInjector implements MembersInjector<SpendLimitActivity> {
  private final Provider<SpendLimitPresenter> presenterProvider;

  public SpendLimitActivity_MembersInjector(Provider<SpendLimitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpendLimitActivity> create(Provider<SpendLimitPresenter> presenterProvider) {
    return new SpendLimitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpendLimitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.spend.SpendLimitActivity.presenter")
  public static void injectPresenter(SpendLimitActivity instance, SpendLimitPresenter presenter) {
    instance.presenter = presenter;
  }
}
