package com.cydedor.commonui.ui.screens.account.payment.activity;

import com.cydedor.data.usecase.analytics.LogDepositUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger assigns the field directly, so logDepositUseCase in DebitCardPaymentActivity must stay
 * non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class DebitCardPaymentActivity_MembersInjector implements MembersInjector<DebitCardPaymentActivity> {
  private final Provider<LogDepositUseCase> logDepositUseCaseProvider;

  public DebitCardPaymentActivity_MembersInjector(Provider<LogDepositUseCase> logDepositUseCaseProvider) {
    this.logDepositUseCaseProvider = logDepositUseCaseProvider;
  }

  public static MembersInjector<DebitCardPaymentActivity> create(Provider<LogDepositUseCase> logDepositUseCaseProvider) {
    return new DebitCardPaymentActivity_MembersInjector(logDepositUseCaseProvider);
  }

  @Override
  public void injectMembers(DebitCardPaymentActivity instance) {
    // Provider.get runs on every injection; an unscoped binding yields a fresh use case each time.
    injectLogDepositUseCase(instance, logDepositUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity.logDepositUseCase")
  public static void injectLogDepositUseCase(DebitCardPaymentActivity instance, LogDepositUseCase logDepositUseCase) {
    instance.logDepositUseCase = logDepositUseCase;
  }
}
