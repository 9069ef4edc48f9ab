/*
 * Supplies VirtualTicketPresenter instances to Dagger, which needs the widest set of inputs of
 * these presenter factories: ticket and login features, the application executor, a preference
 * wrapper, application settings, the start application feature, the money input format and the
 * bonus jackpot feature. The factory stores the UIPresentersModule and one Provider per input.
 * get() resolves all eight providers in declaration order and passes the results to the module
 * through the static provideVirtualTicketPresenter helper, which refuses a null presenter. Nothing
 * is cached, so every get() resolves all eight inputs and calls the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.presenters.VirtualTicketPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideVirtualTicketPresenterFactory implements Factory<VirtualTicketPresenter> {
  // Module whose provideVirtualTicketPresenter method receives the eight resolved inputs and
  // returns the presenter.
  private final UIPresentersModule module;

  private final Provider<VirtualTicketFeature> ticketFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  // Last of the eight input providers; the field order matches the argument order of the
  // constructor, create, get and the static helper, and these must stay aligned when an input is
  // added or moved.
  private final Provider<BonusJackpotFeature> bonusJackpotFeatureProvider;

  public UIPresentersModule_ProvideVirtualTicketPresenterFactory(UIPresentersModule module,
      Provider<VirtualTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    // Assignments only, with no null checks; a null provider stays unnoticed until get() calls it.
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.bonusJackpotFeatureProvider = bonusJackpotFeatureProvider;
  }

  @Override
  public VirtualTicketPresenter get() {
    // The eight providers run left to right within this one expression, so a provider that throws
    // stops the call before the later ones are asked and before the module runs.
    return provideVirtualTicketPresenter(module, ticketFeatureProvider.get(), loginFeatureProvider.get(), applicationExecutorProvider.get(), preferenceWrapperProvider.get(), settingsFeatureProvider.get(), startApplicationFeatureProvider.get(), moneyInputFormatProvider.get(), bonusJackpotFeatureProvider.get());
  }

  // Static wrapper around the constructor that takes the same nine arguments in the same order; a
  // swapped pair of same-typed arguments would not compile, but the order still has to follow the
  // constructor.
  public static UIPresentersModule_ProvideVirtualTicketPresenterFactory create(
      UIPresentersModule module, Provider<VirtualTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    return new UIPresentersModule_ProvideVirtualTicketPresenterFactory(module, ticketFeatureProvider, loginFeatureProvider, applicationExecutorProvider, preferenceWrapperProvider, settingsFeatureProvider, startApplicationFeatureProvider, moneyInputFormatProvider, bonusJackpotFeatureProvider);
  }

  public static VirtualTicketPresenter provideVirtualTicketPresenter(UIPresentersModule instance,
      VirtualTicketFeature ticketFeature, LoginFeature loginFeature,
      ApplicationExecutor applicationExecutor, PreferenceWrapper preferenceWrapper,
      ApplicationSettingsFeature settingsFeature,
      StartApplicationFeature startApplicationFeature, MoneyInputFormat moneyInputFormat,
      BonusJackpotFeature bonusJackpotFeature) {
    // Usable directly with resolved inputs, for example when providers are not wanted;
    // checkNotNullFromProvides throws NullPointerException if the module yields null and otherwise
    // returns the presenter as is.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualTicketPresenter(ticketFeature, loginFeature, applicationExecutor, preferenceWrapper, settingsFeature, startApplicationFeature, moneyInputFormat, bonusJackpotFeature));
  }
}
