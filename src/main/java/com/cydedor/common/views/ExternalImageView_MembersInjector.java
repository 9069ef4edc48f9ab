/*
 * Dagger members injector for ExternalImageView: injectMembers asks the provider for a repository
 * on each call and hands it to the static injectRepository, which assigns the view's
 * package-private field directly.
 */
package com.cydedor.common.views;

import com.cydedor.data.repository.entities.DrawablesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalImageView_MembersInjector implements MembersInjector<ExternalImageView> {
  @Override
  public void injectMembers(ExternalImageView instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public ExternalImageView_MembersInjector(Provider<DrawablesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A provider rather than a resolved repository, so the value is fetched only when a view is
   * injected.
   */
  private final Provider<DrawablesRepository> repositoryProvider;

  @InjectedFieldSignature("com.cydedor.common.views.ExternalImageView.repository")
  public static void injectRepository(
      ExternalImageView instance, DrawablesRepository repository) {
    instance.repository = repository;
  }
}
