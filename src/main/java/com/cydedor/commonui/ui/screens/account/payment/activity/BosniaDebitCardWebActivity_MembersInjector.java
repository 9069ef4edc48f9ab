package com.cydedor.commonui.ui.screens.account.payment.activity;

import com.cydedor.data.usecase.analytics.LogDepositUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger assigns the field directly, so logDepositUseCase in BosniaDebitCardWebActivity must stay
 * non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class BosniaDebitCardWebActivity_MembersInjector implements MembersInjector<BosniaDebitCardWebActivity> {
  private final Provider<LogDepositUseCase> logDepositUseCaseProvider;

  public BosniaDebitCardWebActivity_MembersInjector(Provider<LogDepositUseCase> logDepositUseCaseProvider) {
    this.logDepositUseCaseProvider = logDepositUseCaseProvider;
  }

  public static MembersInjector<BosniaDebitCardWebActivity> create(Provider<LogDepositUseCase> logDepositUseCaseProvider) {
    return new BosniaDebitCardWebActivity_MembersInjector(logDepositUseCaseProvider);
  }

  @Override
  public void injectMembers(BosniaDebitCardWebActivity instance) {
    // Provider.get runs on every injection; an unscoped binding yields a fresh use case each time.
    injectLogDepositUseCase(instance, logDepositUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity.logDepositUseCase")
  public static void injectLogDepositUseCase(BosniaDebitCardWebActivity instance, LogDepositUseCase logDepositUseCase) {
    instance.logDepositUseCase = logDepositUseCase;
  }
}
