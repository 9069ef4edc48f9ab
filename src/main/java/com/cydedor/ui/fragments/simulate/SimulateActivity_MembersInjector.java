/*
 * Dagger members injector for SimulateActivity with one dependency. injectMembers takes a single
 * SimulatePresenter from the provider and stores it through the static injectPresenter helper.
 * That helper writes the activity's package-private presenter field and can also be called on its
 * own.
 */
package com.cydedor.ui.fragments.simulate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimulateActivity_MembersInjector implements MembersInjector<SimulateActivity> {
  private final Provider<SimulatePresenter> presenterProvider;

  public SimulateActivity_MembersInjector(Provider<SimulatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SimulateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.simulate.SimulateActivity.presenter")
  public static void injectPresenter(SimulateActivity instance, SimulatePresenter presenter) {
    instance.presenter = presenter;
  }
}
