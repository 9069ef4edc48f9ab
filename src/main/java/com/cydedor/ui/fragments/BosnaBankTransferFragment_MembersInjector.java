/*
 * Fills the fragment's two @Inject fields, the presenter and the settings feature, from providers
 * supplied at construction. injectMembers asks each provider for an instance on every call,
 * presenter first, then settings feature. The static inject methods write the fields directly,
 * which relies on them being package-visible in the fragment.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.presenters.BosnaBankTransferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BosnaBankTransferFragment_MembersInjector implements MembersInjector<BosnaBankTransferFragment> {
  /**
   * Held rather than resolved up front, so a fresh get() happens on each injection.
   */
  private final Provider<BosnaBankTransferPresenter> presenterProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public BosnaBankTransferFragment_MembersInjector(
      Provider<BosnaBankTransferPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<BosnaBankTransferFragment> create(
      Provider<BosnaBankTransferPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new BosnaBankTransferFragment_MembersInjector(presenterProvider, settingsFeatureProvider);
  }

  @Override
  public void injectMembers(BosnaBankTransferFragment instance) {
    // Called from the fragment's onCreateView; both fields are set before any view code reads
    // them.
    injectPresenter(instance, presenterProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BosnaBankTransferFragment.presenter")
  public static void injectPresenter(BosnaBankTransferFragment instance,
      BosnaBankTransferPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BosnaBankTransferFragment.settingsFeature")
  public static void injectSettingsFeature(BosnaBankTransferFragment instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
