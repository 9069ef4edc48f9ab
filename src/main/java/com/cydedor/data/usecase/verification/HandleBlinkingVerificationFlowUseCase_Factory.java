/*
 * Builds HandleBlinkingVerificationFlowUseCase objects by combining three other use cases: one
 * that reads the user's blinking verification status and two that update user fields. The factory
 * holds a provider for each of the three. get() resolves all three at call time and forwards them
 * to newInstance, which calls the constructor directly. Nothing is cached here, so each get()
 * produces a fresh use case wired to whatever the providers return at that moment.
 */
package com.cydedor.data.usecase.verification;

import com.cydedor.data.usecase.user.UpdateIsClubActivatedUseCase;
import com.cydedor.data.usecase.user.UpdateLcMemberIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HandleBlinkingVerificationFlowUseCase_Factory implements Factory<HandleBlinkingVerificationFlowUseCase> {
  /**
   * Provider of the status-reading dependency; it is the first one resolved in get().
   */
  private final Provider<GetUserBlinkingVerificationStatusUseCase> getUserBlinkingVerificationStatusUseCaseProvider;

  private final Provider<UpdateLcMemberIdUseCase> updateLcMemberIdUseCaseProvider;

  private final Provider<UpdateIsClubActivatedUseCase> updateIsClubActivatedUseCaseProvider;

  /**
   * All three providers are kept as given and none is called during construction, so building the
   * factory does not touch the dependencies.
   */
  public HandleBlinkingVerificationFlowUseCase_Factory(
      Provider<GetUserBlinkingVerificationStatusUseCase> getUserBlinkingVerificationStatusUseCaseProvider,
      Provider<UpdateLcMemberIdUseCase> updateLcMemberIdUseCaseProvider,
      Provider<UpdateIsClubActivatedUseCase> updateIsClubActivatedUseCaseProvider) {
    this.getUserBlinkingVerificationStatusUseCaseProvider = getUserBlinkingVerificationStatusUseCaseProvider;
    this.updateLcMemberIdUseCaseProvider = updateLcMemberIdUseCaseProvider;
    this.updateIsClubActivatedUseCaseProvider = updateIsClubActivatedUseCaseProvider;
  }

  /**
   * Resolves the status use case, then the member-id updater, then the club-activation updater,
   * following Java's left-to-right argument evaluation. A provider that throws stops construction
   * before any later provider runs.
   */
  @Override
  public HandleBlinkingVerificationFlowUseCase get() {
    return newInstance(getUserBlinkingVerificationStatusUseCaseProvider.get(), updateLcMemberIdUseCaseProvider.get(), updateIsClubActivatedUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it adds no checks or caching.
   */
  public static HandleBlinkingVerificationFlowUseCase_Factory create(
      Provider<GetUserBlinkingVerificationStatusUseCase> getUserBlinkingVerificationStatusUseCaseProvider,
      Provider<UpdateLcMemberIdUseCase> updateLcMemberIdUseCaseProvider,
      Provider<UpdateIsClubActivatedUseCase> updateIsClubActivatedUseCaseProvider) {
    return new HandleBlinkingVerificationFlowUseCase_Factory(getUserBlinkingVerificationStatusUseCaseProvider, updateLcMemberIdUseCaseProvider, updateIsClubActivatedUseCaseProvider);
  }

  /**
   * Bypasses providers entirely: the three arguments go straight to the constructor in the same
   * order that get() supplies them.
   */
  public static HandleBlinkingVerificationFlowUseCase newInstance(
      GetUserBlinkingVerificationStatusUseCase getUserBlinkingVerificationStatusUseCase,
      UpdateLcMemberIdUseCase updateLcMemberIdUseCase,
      UpdateIsClubActivatedUseCase updateIsClubActivatedUseCase) {
    return new HandleBlinkingVerificationFlowUseCase(getUserBlinkingVerificationStatusUseCase, updateLcMemberIdUseCase, updateIsClubActivatedUseCase);
  }
}
