package com.cydedor.ui.acivities;

import com.cydedor.common.update.AbstractConfigUpdateFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for ChangelogActivity. It assigns configUpdateFeature directly, so
 * that field must stay non-private and keep its name.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChangelogActivity_MembersInjector implements MembersInjector<ChangelogActivity> {
  private final Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider;

  public ChangelogActivity_MembersInjector(Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider) {
    this.configUpdateFeatureProvider = configUpdateFeatureProvider;
  }

  public static MembersInjector<ChangelogActivity> create(Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider) {
    return new ChangelogActivity_MembersInjector(configUpdateFeatureProvider);
  }

  @Override
  public void injectMembers(ChangelogActivity instance) {
    // A fresh get() on the provider is used on each injection; sharing depends on the provider's
    // scope.
    injectConfigUpdateFeature(instance, configUpdateFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.ChangelogActivity.configUpdateFeature")
  public static void injectConfigUpdateFeature(ChangelogActivity instance, AbstractConfigUpdateFeature configUpdateFeature) {
    instance.configUpdateFeature = configUpdateFeature;
  }
}
