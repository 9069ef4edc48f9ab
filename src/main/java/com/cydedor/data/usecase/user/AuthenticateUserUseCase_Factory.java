/*
 * Wires AuthenticateUserUseCase with the user repository, the market config and
 * SaveUserCredentialsUseCase. create() stores the three providers, and get() resolves them in that
 * order and passes them to newInstance, which calls the constructor directly. No authentication
 * happens here; the factory only gathers what the use case needs.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.repository.user.IUserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsUseCase;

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
public final class AuthenticateUserUseCase_Factory implements Factory<AuthenticateUserUseCase> {
  // The three providers are held separately and read only in get(), so none of their dependencies
  // is built when the factory is created.
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<SaveUserCredentialsUseCase> saveUserCredentialsUseCaseProvider;

  public AuthenticateUserUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<SaveUserCredentialsUseCase> saveUserCredentialsUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.saveUserCredentialsUseCaseProvider = saveUserCredentialsUseCaseProvider;
  }

  @Override
  public AuthenticateUserUseCase get() {
    // Each argument comes from its own provider on every call. With the Singleton scope, the
    // component normally calls this once.
    return newInstance(userRepositoryProvider.get(), marketConfigProvider.get(), saveUserCredentialsUseCaseProvider.get());
  }

  public static AuthenticateUserUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<SaveUserCredentialsUseCase> saveUserCredentialsUseCaseProvider) {
    return new AuthenticateUserUseCase_Factory(userRepositoryProvider, marketConfigProvider, saveUserCredentialsUseCaseProvider);
  }

  // The argument order repository, config, credentials saver must match the use case constructor.
  public static AuthenticateUserUseCase newInstance(IUserRepository userRepository,
      MarketConfig marketConfig, SaveUserCredentialsUseCase saveUserCredentialsUseCase) {
    return new AuthenticateUserUseCase(userRepository, marketConfig, saveUserCredentialsUseCase);
  }
}
