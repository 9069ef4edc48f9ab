/*
 * Dagger-generated members injector for SessionExtendAction: it holds a provider and, on
 * injectMembers, writes a LoyaltyFeature taken from that provider into the receiver's
 * loyaltyFeature field.
 */
package com.cydedor.service.events.loyalty;

import com.cydedor.mobilecms.home.LoyaltyFeature;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SMSessionExtendNotification_SessionExtendAction_MembersInjector implements MembersInjector<SMSessionExtendNotification.SessionExtendAction> {
  private final Provider<LoyaltyFeature> loyaltyFeatureProvider;

  public SMSessionExtendNotification_SessionExtendAction_MembersInjector(Provider<LoyaltyFeature> loyaltyFeatureProvider) {
    this.loyaltyFeatureProvider = loyaltyFeatureProvider;
  }

  @Override
  public void injectMembers(SMSessionExtendNotification.SessionExtendAction instance) {
    // provider.get() runs on every injection, so each receiver instance gets whatever the provider
    // hands out at that moment.
    injectLoyaltyFeature(instance, loyaltyFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.service.events.loyalty.SMSessionExtendNotification.SessionExtendAction.loyaltyFeature")
  public static void injectLoyaltyFeature(SMSessionExtendNotification.SessionExtendAction instance,
      LoyaltyFeature loyaltyFeature) {
    // Direct field write, which needs loyaltyFeature to stay non-private and in this package.
    instance.loyaltyFeature = loyaltyFeature;
  }
}
