/*
 * Builds a settings presenter for the injection graph from five features and a preference wrapper.
 * get() resolves each provider, then hands the values with the module to the static
 * provideSettingsPresenter. That method calls the module's method of the same name and rejects a
 * null result. No presenter is kept between calls, so every get() repeats the whole lookup and
 * construction.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.features.SubscriptionFeature;
import com.cydedor.ui.presenters.SettingsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final UIPresentersModule module;

  /**
   * Supplies the SubscriptionFeature, which is passed as the module method's first argument.
   */
  private final Provider<SubscriptionFeature> featureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<NotificationSettingsFeature> notificationsFeatureProvider;

  private final Provider<InboxFeature> inboxFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  /**
   * Spelled aplcationSettingsFeatureProvider here and in create(), while the static method calls
   * the resolved value applicationSettingsFeature; a text search for one spelling misses the
   * other.
   */
  private final Provider<ApplicationSettingsFeature> aplcationSettingsFeatureProvider;

  public UIPresentersModule_ProvideSettingsPresenterFactory(UIPresentersModule module,
      Provider<SubscriptionFeature> featureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<NotificationSettingsFeature> notificationsFeatureProvider,
      Provider<InboxFeature> inboxFeatureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> aplcationSettingsFeatureProvider) {
    // The module and providers are stored as given. Nothing here checks them for null, so a
    // missing one only fails when get() dereferences it.
    this.module = module;
    this.featureProvider = featureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.notificationsFeatureProvider = notificationsFeatureProvider;
    this.inboxFeatureProvider = inboxFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.aplcationSettingsFeatureProvider = aplcationSettingsFeatureProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each of the six providers is called once per get(), left to right, and its result goes
    // straight into the matching parameter of provideSettingsPresenter.
    return provideSettingsPresenter(module, featureProvider.get(), preferenceWrapperProvider.get(), notificationsFeatureProvider.get(), inboxFeatureProvider.get(), loginFeatureProvider.get(), aplcationSettingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideSettingsPresenterFactory create(
      UIPresentersModule module, Provider<SubscriptionFeature> featureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<NotificationSettingsFeature> notificationsFeatureProvider,
      Provider<InboxFeature> inboxFeatureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> aplcationSettingsFeatureProvider) {
    return new UIPresentersModule_ProvideSettingsPresenterFactory(module, featureProvider, preferenceWrapperProvider, notificationsFeatureProvider, inboxFeatureProvider, loginFeatureProvider, aplcationSettingsFeatureProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(UIPresentersModule instance,
      SubscriptionFeature feature, PreferenceWrapper preferenceWrapper,
      NotificationSettingsFeature notificationSettingsFeature, InboxFeature inboxFeature,
      LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature) {
    // The module method's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(feature, preferenceWrapper, notificationSettingsFeature, inboxFeature, loginFeature, applicationSettingsFeature));
  }
}
