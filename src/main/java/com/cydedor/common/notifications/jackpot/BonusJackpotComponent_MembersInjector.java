/*
 * Dagger-generated injector that fills BonusJackpotComponent's repository and settings fields from
 * two Providers. Because the component is an enum singleton, any injection writes into the one
 * shared INSTANCE and replaces the values an earlier injection set. The component's init reads
 * both fields, so this injection has to run before that call.
 */
package com.cydedor.common.notifications.jackpot;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.BonusRepository;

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
public final class BonusJackpotComponent_MembersInjector implements MembersInjector<BonusJackpotComponent> {
  private final Provider<BonusRepository> bonusRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public BonusJackpotComponent_MembersInjector(Provider<BonusRepository> bonusRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public void injectMembers(BonusJackpotComponent instance) {
    // The repository is set before the settings. Each get() follows its binding's scope.
    injectBonusRepository(instance, bonusRepositoryProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.common.notifications.jackpot.BonusJackpotComponent.bonusRepository")
  public static void injectBonusRepository(BonusJackpotComponent instance,
      BonusRepository bonusRepository) {
    // Direct assignment needs the enum's fields to stay non-private in this package.
    instance.bonusRepository = bonusRepository;
  }

  @InjectedFieldSignature("com.cydedor.common.notifications.jackpot.BonusJackpotComponent.settingsFeature")
  public static void injectSettingsFeature(BonusJackpotComponent instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
