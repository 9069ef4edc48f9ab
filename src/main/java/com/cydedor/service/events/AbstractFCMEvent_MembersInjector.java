/*
 * Fills the seven dependency fields of an AbstractFCMEvent from Dagger providers. A component
 * builds this injector through create or the constructor, keeping one Provider per dependency.
 * injectMembers then calls get on each provider in a fixed order and hands each result to a static
 * setter that writes straight into the target's field. The static setters can also be called on
 * their own to set a single field. Because get runs on every injectMembers call, whether two
 * events share an instance depends on each provider's scope, not on this class.
 */
package com.cydedor.service.events;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.features.StartApplicationFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractFCMEvent_MembersInjector implements
    MembersInjector<AbstractFCMEvent> {
  /**
   * Each provider field is final and feeds exactly one injected field of the target; the matching
   * target field is named in the InjectedFieldSignature on the setter below.
   */
  private final Provider<NotificationSettingsFeature> featureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  private final Provider<UserRepository> userProviderProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  /**
   * Only stores the providers; no get call happens here, so nothing is resolved until
   * injectMembers runs.
   */
  public AbstractFCMEvent_MembersInjector(Provider<NotificationSettingsFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<UserRepository> userProviderProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LocaleSettings> localeSettingsProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.featureProvider = featureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.userProviderProvider = userProviderProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.localeSettingsProvider = localeSettingsProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the injector typed as
   * MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<AbstractFCMEvent> create(Provider<NotificationSettingsFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<UserRepository> userProviderProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LocaleSettings> localeSettingsProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new AbstractFCMEvent_MembersInjector(featureProvider, startApplicationFeatureProvider, userProviderProvider, applicationExecutorProvider, preferenceWrapperProvider, localeSettingsProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(AbstractFCMEvent instance) {
    // Fields are set in this order: feature, startApplicationFeature, userProvider,
    // applicationExecutor, preferenceWrapper, localeSettings, moneyInputFormat. If a provider's
    // get throws, the fields set before it keep their values and the later ones stay unset.
    injectFeature(instance, featureProvider.get());
    injectStartApplicationFeature(instance, startApplicationFeatureProvider.get());
    injectUserProvider(instance, userProviderProvider.get());
    injectApplicationExecutor(instance, applicationExecutorProvider.get());
    injectPreferenceWrapper(instance, preferenceWrapperProvider.get());
    injectLocaleSettings(instance, localeSettingsProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  /**
   * Each static setter assigns the target field directly, so these fields can't be private in
   * AbstractFCMEvent; it must not be a superclass outside this package either, because that field
   * access would then fail to compile.
   */
  @InjectedFieldSignature("com.cydedor.service.events.AbstractFCMEvent.feature")
  public static void injectFeature(AbstractFCMEvent instance,
      NotificationSettingsFeature feature) {
    instance.feature = feature;
  }

  @InjectedFieldSignature("com.cydedor.service.events.AbstractFCMEvent.startApplicationFeature")
  public static void injectStartApplicationFeature(AbstractFCMEvent instance,
      StartApplicationFeature startApplicationFeature) {
    instance.startApplicationFeature = startApplicationFeature;
  }

  @InjectedFieldSignature("com.cydedor.service.events.AbstractFCMEvent.userProvider")
  public static void injectUserProvider(AbstractFCMEvent instance, UserRepository userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.cydedor.service.events.AbstractFCMEvent.applicationExecutor")
  public static void injectApplicationExecutor(AbstractFCMEvent instance,
      ApplicationExecutor applicationExecutor) {
    instance.applicationExecutor = applicationExecutor;
  }

  @InjectedFieldSignature("com.cydedor.service.events.AbstractFCMEvent.preferenceWrapper")
  public static void injectPreferenceWrapper(AbstractFCMEvent instance,
      PreferenceWrapper preferenceWrapper) {
    instance.preferenceWrapper = preferenceWrapper;
  }

  @InjectedFieldSignature("com.cydedor.service.events.AbstractFCMEvent.localeSettings")
  public static void injectLocaleSettings(AbstractFCMEvent instance,
      LocaleSettings localeSettings) {
    instance.localeSettings = localeSettings;
  }

  @InjectedFieldSignature("com.cydedor.service.events.AbstractFCMEvent.moneyInputFormat")
  public static void injectMoneyInputFormat(AbstractFCMEvent instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
