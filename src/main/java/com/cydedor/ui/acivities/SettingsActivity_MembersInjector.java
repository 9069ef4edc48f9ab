/*
 * Dagger-generated injector that fills SettingsActivity's two @Inject fields. The constructor, or
 * create, keeps one Provider per field; injectMembers asks each Provider for a value and assigns
 * it through the static injectPresenter and injectLanguageSettingsScreen helpers. These helpers
 * write the fields directly, so the fields have to stay non-private and visible in this package.
 */
package com.cydedor.ui.acivities;

import com.cydedor.common.settings.LanguageSettingsScreen;
import com.cydedor.ui.presenters.SettingsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<LanguageSettingsScreen> languageSettingsScreenProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider,
      Provider<LanguageSettingsScreen> languageSettingsScreenProvider) {
    this.presenterProvider = presenterProvider;
    this.languageSettingsScreenProvider = languageSettingsScreenProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<LanguageSettingsScreen> languageSettingsScreenProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider, languageSettingsScreenProvider);
  }

  /**
   * Assigns the presenter first and then the language screen; whether get() returns a shared or a
   * new instance is up to each Provider's binding.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLanguageSettingsScreen(instance, languageSettingsScreenProvider.get());
  }

  /**
   * The annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.SettingsActivity.presenter")
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.SettingsActivity.languageSettingsScreen")
  public static void injectLanguageSettingsScreen(SettingsActivity instance,
      LanguageSettingsScreen languageSettingsScreen) {
    instance.languageSettingsScreen = languageSettingsScreen;
  }
}
