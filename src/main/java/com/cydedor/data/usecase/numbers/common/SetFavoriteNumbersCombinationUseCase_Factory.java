/*
 * Creates the use case that marks a numbers combination as favourite, combining a user data use
 * case with a numbers repository. create captures the providers once, and they are reused by every
 * get call, which resolves both and forwards them to newInstance for construction. newInstance can
 * also be used on its own when the dependencies are already in hand.
 */
package com.cydedor.data.usecase.numbers.common;

import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetFavoriteNumbersCombinationUseCase_Factory implements Factory<SetFavoriteNumbersCombinationUseCase> {
  // Final and set only in the constructor; a null provider is accepted here and only fails with a
  // NullPointerException once get calls it.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  public SetFavoriteNumbersCombinationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.numbersRepositoryProvider = numbersRepositoryProvider;
  }

  @Override
  public SetFavoriteNumbersCombinationUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), numbersRepositoryProvider.get());
  }

  public static SetFavoriteNumbersCombinationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    return new SetFavoriteNumbersCombinationUseCase_Factory(getUserDataUseCaseProvider, numbersRepositoryProvider);
  }

  public static SetFavoriteNumbersCombinationUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, NumbersRepositoryInterface numbersRepository) {
    return new SetFavoriteNumbersCombinationUseCase(getUserDataUseCase, numbersRepository);
  }
}
