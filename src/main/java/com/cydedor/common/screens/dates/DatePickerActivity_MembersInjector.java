/*
 * Writes the ApplicationSettingsFeature into DatePickerActivity's package-private `feature` field.
 * injectMembers takes one instance from the provider on each call and hands it to the static
 * injectFeature. The field must be filled before getMinDaysAgo reads it, and onCreate arranges
 * this by injecting straight after setContentView.
 */
package com.cydedor.common.screens.dates;

import com.cydedor.common.settings.ApplicationSettingsFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DatePickerActivity_MembersInjector implements MembersInjector<DatePickerActivity> {
  private final Provider<ApplicationSettingsFeature> featureProvider;

  public DatePickerActivity_MembersInjector(Provider<ApplicationSettingsFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public void injectMembers(DatePickerActivity instance) {
    injectFeature(instance, featureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.common.screens.dates.DatePickerActivity.feature")
  public static void injectFeature(DatePickerActivity instance,
      ApplicationSettingsFeature feature) {
    instance.feature = feature;
  }
}
