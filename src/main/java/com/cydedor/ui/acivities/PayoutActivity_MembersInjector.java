/*
 * A Dagger MembersInjector that fills PayoutActivity's presenter field. injectMembers takes a
 * presenter from the provider and assigns it through the static injectPresenter, which writes the
 * package-private field directly, so it must stay in the same package as the activity.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.PayoutPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PayoutActivity_MembersInjector implements MembersInjector<PayoutActivity> {
  private final Provider<PayoutPresenter> presenterProvider;

  public PayoutActivity_MembersInjector(Provider<PayoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PayoutActivity instance) {
    // get is called on every injection, so the provider's scoping decides whether separate
    // activity instances share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PayoutActivity> create(Provider<PayoutPresenter> presenterProvider) {
    return new PayoutActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.PayoutActivity.presenter")
  public static void injectPresenter(PayoutActivity instance, PayoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
