/*
 * Assembles the password repository from a network data source and six mappers. The mappers come
 * in request and response pairs for three operations: resetting a forgotten password, resending an
 * SMS and changing a password. get() resolves all seven providers and passes their values to the
 * static provide method. That method delegates to RepositoryProvidesModule.INSTANCE and throws if
 * the result is null. create wires the providers in, and the constructor only stores them.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.password.PasswordNetworkDataSource;
import com.cydedor.data.repository.password.IPasswordRepository;
import com.cydedor.data.repository.password.change.ChangePasswordRequestMapper;
import com.cydedor.data.repository.password.change.ChangePasswordResponseMapper;
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordRequestMapper;
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordResponseMapper;
import com.cydedor.data.repository.password.sms.ResendSmsRequestMapper;
import com.cydedor.data.repository.password.sms.ResendSmsResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here is metadata only. Nothing in this class keeps the built repository, so
 * each get() call reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvidePasswordRepository$data_bosnaReleaseFactory implements Factory<IPasswordRepository> {
  /**
   * Each provider field is assigned once in the constructor and read only in get(). The mapper
   * fields are grouped by operation, request mapper before response mapper.
   */
  private final Provider<PasswordNetworkDataSource> passwordNetworkDataSourceProvider;

  private final Provider<ResetForgottenPasswordRequestMapper> resetForgottenPasswordRequestMapperProvider;

  private final Provider<ResetForgottenPasswordResponseMapper> resetForgottenPasswordResponseMapperProvider;

  private final Provider<ResendSmsRequestMapper> resendSmsRequestMapperProvider;

  private final Provider<ResendSmsResponseMapper> resendSmsResponseMapperProvider;

  private final Provider<ChangePasswordRequestMapper> changePasswordRequestMapperProvider;

  private final Provider<ChangePasswordResponseMapper> changePasswordResponseMapperProvider;

  /**
   * Storing the providers does not call them, so no dependency is resolved until get() runs. A
   * component can therefore build this factory before its dependencies are ready.
   */
  public RepositoryProvidesModule_ProvidePasswordRepository$data_bosnaReleaseFactory(
      Provider<PasswordNetworkDataSource> passwordNetworkDataSourceProvider,
      Provider<ResetForgottenPasswordRequestMapper> resetForgottenPasswordRequestMapperProvider,
      Provider<ResetForgottenPasswordResponseMapper> resetForgottenPasswordResponseMapperProvider,
      Provider<ResendSmsRequestMapper> resendSmsRequestMapperProvider,
      Provider<ResendSmsResponseMapper> resendSmsResponseMapperProvider,
      Provider<ChangePasswordRequestMapper> changePasswordRequestMapperProvider,
      Provider<ChangePasswordResponseMapper> changePasswordResponseMapperProvider) {
    this.passwordNetworkDataSourceProvider = passwordNetworkDataSourceProvider;
    this.resetForgottenPasswordRequestMapperProvider = resetForgottenPasswordRequestMapperProvider;
    this.resetForgottenPasswordResponseMapperProvider = resetForgottenPasswordResponseMapperProvider;
    this.resendSmsRequestMapperProvider = resendSmsRequestMapperProvider;
    this.resendSmsResponseMapperProvider = resendSmsResponseMapperProvider;
    this.changePasswordRequestMapperProvider = changePasswordRequestMapperProvider;
    this.changePasswordResponseMapperProvider = changePasswordResponseMapperProvider;
  }

  @Override
  public IPasswordRepository get() {
    // The seven get() calls run left to right in the order the fields are declared. If any
    // provider throws, the later ones are skipped and no repository is built. Because all seven
    // types differ, a wrong argument order here fails to compile rather than swapping mappers.
    return providePasswordRepository$data_bosnaRelease(passwordNetworkDataSourceProvider.get(), resetForgottenPasswordRequestMapperProvider.get(), resetForgottenPasswordResponseMapperProvider.get(), resendSmsRequestMapperProvider.get(), resendSmsResponseMapperProvider.get(), changePasswordRequestMapperProvider.get(), changePasswordResponseMapperProvider.get());
  }

  /**
   * Does the same as the constructor, passing each provider through in the same position. It is
   * the static entry point that a component uses.
   */
  public static RepositoryProvidesModule_ProvidePasswordRepository$data_bosnaReleaseFactory create(
      Provider<PasswordNetworkDataSource> passwordNetworkDataSourceProvider,
      Provider<ResetForgottenPasswordRequestMapper> resetForgottenPasswordRequestMapperProvider,
      Provider<ResetForgottenPasswordResponseMapper> resetForgottenPasswordResponseMapperProvider,
      Provider<ResendSmsRequestMapper> resendSmsRequestMapperProvider,
      Provider<ResendSmsResponseMapper> resendSmsResponseMapperProvider,
      Provider<ChangePasswordRequestMapper> changePasswordRequestMapperProvider,
      Provider<ChangePasswordResponseMapper> changePasswordResponseMapperProvider) {
    return new RepositoryProvidesModule_ProvidePasswordRepository$data_bosnaReleaseFactory(passwordNetworkDataSourceProvider, resetForgottenPasswordRequestMapperProvider, resetForgottenPasswordResponseMapperProvider, resendSmsRequestMapperProvider, resendSmsResponseMapperProvider, changePasswordRequestMapperProvider, changePasswordResponseMapperProvider);
  }

  /**
   * Lets a caller that already holds the data source and all six mappers get a repository without
   * providers. The same null check applies.
   */
  public static IPasswordRepository providePasswordRepository$data_bosnaRelease(
      PasswordNetworkDataSource passwordNetworkDataSource,
      ResetForgottenPasswordRequestMapper resetForgottenPasswordRequestMapper,
      ResetForgottenPasswordResponseMapper resetForgottenPasswordResponseMapper,
      ResendSmsRequestMapper resendSmsRequestMapper,
      ResendSmsResponseMapper resendSmsResponseMapper,
      ChangePasswordRequestMapper changePasswordRequestMapper,
      ChangePasswordResponseMapper changePasswordResponseMapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to whatever requested the repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.providePasswordRepository$data_bosnaRelease(passwordNetworkDataSource, resetForgottenPasswordRequestMapper, resetForgottenPasswordResponseMapper, resendSmsRequestMapper, resendSmsResponseMapper, changePasswordRequestMapper, changePasswordResponseMapper));
  }
}
