package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.CardPaymentWebPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills CardPaymentWebActivity's presenter field directly, so the field must stay non-private and
 * keep its name.
 */
@QualifierMetadata
@DaggerGenerated
public final class CardPaymentWebActivity_MembersInjector implements MembersInjector<CardPaymentWebActivity> {
  private final Provider<CardPaymentWebPresenter> presenterProvider;

  public CardPaymentWebActivity_MembersInjector(Provider<CardPaymentWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardPaymentWebActivity> create(Provider<CardPaymentWebPresenter> presenterProvider) {
    return new CardPaymentWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardPaymentWebActivity instance) {
    // The provider is asked exactly once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.CardPaymentWebActivity.presenter")
  public static void injectPresenter(CardPaymentWebActivity instance, CardPaymentWebPresenter presenter) {
    instance.presenter = presenter;
  }
}
