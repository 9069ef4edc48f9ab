/*
 * Fills the three @Inject fields of MasterCardPayinFragment for Dagger. The constructor keeps one
 * Provider per dependency. injectMembers takes a value from each provider and writes it through
 * the matching static setter: presenter first, then the first-deposit bonus component, then the
 * settings feature. The static setters assign the fragment's package-private fields directly, so
 * this class lives in the fragment's package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.MasterCardPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MasterCardPayinFragment_MembersInjector implements MembersInjector<MasterCardPayinFragment> {
  @Override
  public void injectMembers(MasterCardPayinFragment instance) {
    // Each call asks every provider again, so whether fragments share an instance depends on the
    // providers' scope and not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectFirstDepositBonusComponent(instance, firstDepositBonusComponentProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  private final Provider<MasterCardPayinPresenter> presenterProvider;

  private final Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public MasterCardPayinFragment_MembersInjector(
      Provider<MasterCardPayinPresenter> presenterProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.firstDepositBonusComponentProvider = firstDepositBonusComponentProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  /**
   * The annotation names the exact fragment field each setter writes.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.MasterCardPayinFragment.presenter")
  public static void injectPresenter(MasterCardPayinFragment instance,
      MasterCardPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.MasterCardPayinFragment.firstDepositBonusComponent")
  public static void injectFirstDepositBonusComponent(MasterCardPayinFragment instance,
      FirstDepositBonusComponent firstDepositBonusComponent) {
    instance.firstDepositBonusComponent = firstDepositBonusComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.MasterCardPayinFragment.settingsFeature")
  public static void injectSettingsFeature(MasterCardPayinFragment instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
