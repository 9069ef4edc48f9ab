/*
 * Supplies the combination-deleting use case with a user data use case and a numbers repository,
 * each drawn from a provider at the moment get is called. create wraps the two providers once, and
 * get resolves them and forwards the values to newInstance, which is the only place the
 * constructor is invoked.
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
public final class DeleteNumbersCombinationUseCase_Factory implements Factory<DeleteNumbersCombinationUseCase> {
  // Stored without a null check, so a null provider shows up only as a NullPointerException when
  // get runs.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  public DeleteNumbersCombinationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.numbersRepositoryProvider = numbersRepositoryProvider;
  }

  @Override
  public DeleteNumbersCombinationUseCase get() {
    // Java evaluates arguments left to right, so the user data provider is asked first; if it
    // throws, the repository provider is never called and no instance is built.
    return newInstance(getUserDataUseCaseProvider.get(), numbersRepositoryProvider.get());
  }

  public static DeleteNumbersCombinationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    return new DeleteNumbersCombinationUseCase_Factory(getUserDataUseCaseProvider, numbersRepositoryProvider);
  }

  public static DeleteNumbersCombinationUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      NumbersRepositoryInterface numbersRepository) {
    return new DeleteNumbersCombinationUseCase(getUserDataUseCase, numbersRepository);
  }
}
