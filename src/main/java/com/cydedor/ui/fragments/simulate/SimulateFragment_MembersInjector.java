/*
 * Dagger members injector for SimulateFragment. injectMembers takes one SimulatePresenter from its
 * provider and hands it to the static injectPresenter helper. That helper writes the fragment's
 * package-private presenter field, which SimulateFragment's onViewCreated relies on before it
 * configures the WebView.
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
public final class SimulateFragment_MembersInjector implements MembersInjector<SimulateFragment> {
  private final Provider<SimulatePresenter> presenterProvider;

  public SimulateFragment_MembersInjector(Provider<SimulatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SimulateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.simulate.SimulateFragment.presenter")
  public static void injectPresenter(SimulateFragment instance, SimulatePresenter presenter) {
    instance.presenter = presenter;
  }
}
