/*
 * Builds application-wide dependencies from an Android Context: a wrapped context, preference and
 * credential storage, locale settings, the device id, and market-specific tax rules and money
 * input format. The constructor works eagerly. It reads the secure device id once and checks for
 * another installed package before any provide method runs. The provide methods that take
 * MarketConfig branch on its groupation id, so one config value decides several bindings.
 * provideConfigUpdateFeature builds nothing new; it fills the feature passed to the constructor
 * with a repository and preferences and returns that same object.
 */
package com.cydedor.common.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.ticket.rules.BosnaTaxOutRule;
import com.cydedor.common.ticket.rules.GermaniaTaxInRule;
import com.cydedor.common.ticket.rules.GermaniaTaxOutRule;
import com.cydedor.common.ticket.rules.KenijaTaxInRule;
import com.cydedor.common.ticket.rules.KenyaTaxOutRule;
import com.cydedor.common.ticket.rules.MacedoniaTaxOutRule;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.data.context.ParentContext;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;

public class CommonGlobalModule {

    private final ParentContext parentContext;
    private final AbstractConfigUpdateFeature configUpdateFeature;
    /**
     * Read once in the constructor and handed out unchanged for the life of this module.
     */
    private final String deviceId;

    public CommonGlobalModule(Context context, AbstractConfigUpdateFeature configUpdateFeature) {
        // Wrapped once here; provideContext and the builders that need a context reuse this one
        // wrapper.
        this.parentContext = new ParentContext(context);
        this.configUpdateFeature = configUpdateFeature;
        this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Runs during construction, so the metric is emitted each time this module is built.
        checkIfOldVersionPresent(context.getPackageManager());
    }

    /**
     * Emits a metric only when a package named "com.cydedor" is installed; its absence throws
     * and is just printed.
     */
    private void checkIfOldVersionPresent(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.cydedor", 0);
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("OLD_APPLICATION_PRESENT"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    String provideDeviceId() {
        return deviceId;
    }

    PreferenceWrapper providePreferenceWrapper(ObjectParser objectParser) {
        // Builds a new wrapper per call; its factory carries CommonScope metadata, which decides
        // whether consumers share one.
        return new PreferenceWrapper(parentContext.getContext(), objectParser);
    }

    CredentialStorage provideCredentialStorage() {
        return new CredentialStorage(parentContext.getContext());
    }

    AbstractConfigUpdateFeature provideConfigUpdateFeature(ApplicationConfigRepository applicationConfigRepository,
                                                           PreferenceWrapper preferenceWrapper) {
        // Both setters change the instance given to the constructor, so each call replaces the
        // repository and preferences that any earlier caller's copy also sees.
        configUpdateFeature.setApplicationConfigRepository(applicationConfigRepository);
        configUpdateFeature.setPreferenceWrapper(preferenceWrapper);
        return configUpdateFeature;
    }

    ParentContext provideContext() {
        return parentContext;
    }

    /**
     * Uses the ParentContext passed in by the graph, not the field.
     */
    DefaultSourceStrategy provideDefaultSourceStrategy(ParentContext context){
        return new DefaultSourceStrategy(context.getContext());
    }

    // market-specific rule, selected by groupation id
    TaxOutRule provideTaxOutRule(MarketConfig marketConfig) {
        // Example: groupation id 6 returns BosnaTaxOutRule, while an id with no case, such as 3,
        // falls back to the base TaxOutRule.
        switch (marketConfig.getGroupationId()) {
            case 2:
                return new MacedoniaTaxOutRule();
            case 6:
                return new BosnaTaxOutRule();
            case 8:
                return new GermaniaTaxOutRule();
            case 10:
                return new KenyaTaxOutRule();
            default:
                return new TaxOutRule();
        }
    }

    // market-specific rule, selected by groupation id
    TaxInRule provideTaxInRule(ApplicationSettingsFeature feature, MarketConfig marketConfig) {
        // Only ids 8 and 10 have their own TaxInRule, so ids 2 and 6 get the base rule here even
        // though they have a dedicated TaxOutRule.
        switch (marketConfig.getGroupationId()) {
            case 8:
                return new GermaniaTaxInRule();
            case 10:
                return new KenijaTaxInRule();
            default:
                return new TaxInRule();
        }
    }

    MoneyInputFormat provideMoneyInputFormat(MarketConfig marketConfig) {
        // Ids 10 and 13 share the default instance through fall-through; every other id, 8
        // included, gets the other static instance.
        switch (marketConfig.getGroupationId()) {
            case 10:
            case 13:
                return MoneyInputFormat.getDefaultInstance();
            default:
                return MoneyInputFormat.getMozzartInstance();
        }
    }

    LocaleSettings provideLocaleSettings(PreferenceWrapper preferenceWrapper) {
        // Each call builds a new LocaleSettings over the application context and the given
        // preferences.
        return new LocaleSettings(parentContext.getContext(), preferenceWrapper);
    }
}
