package com.cydedor.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.presenters.MKCardPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MKCardFragment_MembersInjector implements MembersInjector<MKCardFragment> {
  private final Provider<MKCardPresenter> presenterProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public MKCardFragment_MembersInjector(Provider<MKCardPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<MKCardFragment> create(Provider<MKCardPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new MKCardFragment_MembersInjector(presenterProvider, settingsFeatureProvider);
  }

  @Override
  public void injectMembers(MKCardFragment instance) {
    // The presenter is set first, then the settings feature. Each provider is asked once per
    // injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.MKCardFragment.presenter")
  public static void injectPresenter(MKCardFragment instance, MKCardPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The signature string must match the field's full name, or injection and the field drift apart.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.MKCardFragment.settingsFeature")
  public static void injectSettingsFeature(MKCardFragment instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
