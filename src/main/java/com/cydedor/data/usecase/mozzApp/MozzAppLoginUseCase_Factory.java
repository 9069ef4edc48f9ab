/*
 * Builds MozzAppLoginUseCase objects for Dagger from two providers, one for a
 * GetUserCredentialsUseCase and one for an IMozzAppRepository. The component gets a factory
 * through create, then calls get, which pulls one value from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package com.cydedor.data.usecase.mozzApp;

import com.cydedor.data.repository.mozzApp.IMozzAppRepository;
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata; get itself keeps no instance and builds a
 * new one on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MozzAppLoginUseCase_Factory implements Factory<MozzAppLoginUseCase> {
  private final Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider;

  private final Provider<IMozzAppRepository> mozzAppRepositoryProvider;

  public MozzAppLoginUseCase_Factory(
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<IMozzAppRepository> mozzAppRepositoryProvider) {
    this.getUserCredentialsUseCaseProvider = getUserCredentialsUseCaseProvider;
    this.mozzAppRepositoryProvider = mozzAppRepositoryProvider;
  }

  @Override
  public MozzAppLoginUseCase get() {
    // Java evaluates arguments left to right, so the credentials provider is asked before the
    // repository provider, and if it throws, the repository provider is never asked.
    return newInstance(getUserCredentialsUseCaseProvider.get(), mozzAppRepositoryProvider.get());
  }

  public static MozzAppLoginUseCase_Factory create(
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<IMozzAppRepository> mozzAppRepositoryProvider) {
    return new MozzAppLoginUseCase_Factory(getUserCredentialsUseCaseProvider, mozzAppRepositoryProvider);
  }

  public static MozzAppLoginUseCase newInstance(GetUserCredentialsUseCase getUserCredentialsUseCase,
      IMozzAppRepository mozzAppRepository) {
    return new MozzAppLoginUseCase(getUserCredentialsUseCase, mozzAppRepository);
  }
}
