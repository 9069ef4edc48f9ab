package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.PayinPayoutMethodHolderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger's members injector for PayinPayoutMethodHolderActivity: sets its presenter field from the
 * provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class PayinPayoutMethodHolderActivity_MembersInjector implements MembersInjector<PayinPayoutMethodHolderActivity> {
  private final Provider<PayinPayoutMethodHolderPresenter> presenterProvider;

  public PayinPayoutMethodHolderActivity_MembersInjector(Provider<PayinPayoutMethodHolderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayinPayoutMethodHolderActivity> create(Provider<PayinPayoutMethodHolderPresenter> presenterProvider) {
    return new PayinPayoutMethodHolderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayinPayoutMethodHolderActivity instance) {
    // The provider is asked on each call, so every injected activity gets what the binding
    // supplies.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity.presenter")
  public static void injectPresenter(PayinPayoutMethodHolderActivity instance, PayinPayoutMethodHolderPresenter presenter) {
    // Direct field write, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
