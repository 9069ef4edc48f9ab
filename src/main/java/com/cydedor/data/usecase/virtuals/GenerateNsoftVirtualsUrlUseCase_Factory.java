/*
 * Builds GenerateNsoftVirtualsUrlUseCase objects from two dependencies: the user-data use case and
 * the virtuals-config use case. get() resolves both providers, and newInstance constructs the use
 * case from them.
 */
package com.cydedor.data.usecase.virtuals;

import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GenerateNsoftVirtualsUrlUseCase_Factory implements Factory<GenerateNsoftVirtualsUrlUseCase> {
  /**
   * Same GetUserDataUseCase type the other virtuals URL factories take, kept here as a provider so
   * lookup is deferred.
   */
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider;

  /**
   * Keeps both providers without calling them, so dependency lookup waits until the first get().
   */
  public GenerateNsoftVirtualsUrlUseCase_Factory(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.getVirtualsConfigDataUseCaseProvider = getVirtualsConfigDataUseCaseProvider;
  }

  /**
   * Resolves user data before virtuals config. Each call returns a distinct object because the
   * factory stores no instance.
   */
  @Override
  public GenerateNsoftVirtualsUrlUseCase get() {
    return newInstance(userDataUseCaseProvider.get(), getVirtualsConfigDataUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor; it takes the same two providers and adds nothing.
   */
  public static GenerateNsoftVirtualsUrlUseCase_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<GetVirtualsConfigDataUseCase> getVirtualsConfigDataUseCaseProvider) {
    return new GenerateNsoftVirtualsUrlUseCase_Factory(userDataUseCaseProvider, getVirtualsConfigDataUseCaseProvider);
  }

  /**
   * Constructor order is user data, then config, matching the provider order in get().
   */
  public static GenerateNsoftVirtualsUrlUseCase newInstance(GetUserDataUseCase userDataUseCase,
      GetVirtualsConfigDataUseCase getVirtualsConfigDataUseCase) {
    return new GenerateNsoftVirtualsUrlUseCase(userDataUseCase, getVirtualsConfigDataUseCase);
  }
}
