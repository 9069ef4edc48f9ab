package com.cydedor.internal.tests;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InjectableBase_MembersInjector implements MembersInjector<InjectableBase> {
  private final Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider;

  private final Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider;

  public InjectableBase_MembersInjector(Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider,
      Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider) {
    this.applicationConfigRepositoryProvider = applicationConfigRepositoryProvider;
    this.configUpdateFeatureProvider = configUpdateFeatureProvider;
  }

  public static MembersInjector<InjectableBase> create(Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider,
      Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider) {
    return new InjectableBase_MembersInjector(applicationConfigRepositoryProvider, configUpdateFeatureProvider);
  }

  @Override
  public void injectMembers(InjectableBase instance) {
    // The repository is fetched and set before the feature is fetched. Both providers are asked
    // again on every call. A null instance fails only after the repository provider has already
    // been asked.
    injectApplicationConfigRepository(instance, applicationConfigRepositoryProvider.get());
    injectConfigUpdateFeature(instance, configUpdateFeatureProvider.get());
  }

  /**
   * This annotation names the field the method writes, so renaming or moving that field means
   * changing this string too.
   */
  @InjectedFieldSignature("com.cydedor.internal.tests.InjectableBase.applicationConfigRepository")
  public static void injectApplicationConfigRepository(InjectableBase instance, ApplicationConfigRepository applicationConfigRepository) {
    instance.applicationConfigRepository = applicationConfigRepository;
  }

  @InjectedFieldSignature("com.cydedor.internal.tests.InjectableBase.configUpdateFeature")
  public static void injectConfigUpdateFeature(InjectableBase instance, AbstractConfigUpdateFeature configUpdateFeature) {
    instance.configUpdateFeature = configUpdateFeature;
  }
}
