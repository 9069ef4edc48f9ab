/*
 * Dagger members injector that fills the service's feature field, asking its provider for a value
 * on each injectMembers call.
 */
package com.cydedor.service;

import com.cydedor.ui.features.NotificationsFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TopicRegistrationService_MembersInjector implements MembersInjector<TopicRegistrationService> {
  private final Provider<NotificationsFeature> featureProvider;

  public TopicRegistrationService_MembersInjector(Provider<NotificationsFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public void injectMembers(TopicRegistrationService instance) {
    // Whether get returns a new or a shared NotificationsFeature depends on how the binding is
    // scoped.
    injectFeature(instance, featureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.service.TopicRegistrationService.feature")
  public static void injectFeature(TopicRegistrationService instance, NotificationsFeature feature) {
    // Assigns the package-private field directly, which is possible because this class is in the
    // same package as the service.
    instance.feature = feature;
  }
}
