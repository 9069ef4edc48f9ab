/*
 * Fills the activity's presenter field from a provider. injectMembers asks the provider for an
 * instance on each call and writes it straight into the field. This is why that field cannot be
 * private in MarathonRangActivity.
 */
package com.cydedor.ui.acivities.marathon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarathonRangActivity_MembersInjector implements MembersInjector<MarathonRangActivity> {
  private final Provider<MarathonRangPresenter> presenterProvider;

  public MarathonRangActivity_MembersInjector(Provider<MarathonRangPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MarathonRangActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.marathon.MarathonRangActivity.presenter")
  public static void injectPresenter(MarathonRangActivity instance,
      MarathonRangPresenter presenter) {
    instance.presenter = presenter;
  }
}
