/*
 * Dagger module that picks tax rule classes by the language id in MarketConfig, falling back to
 * plain TaxInRule and TaxOutRule for any id not listed. Both bindings are GlobalScope, so the
 * choice is made once per scoped component. A later change of the id does not replace a rule
 * already built.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.scopes.GlobalScope;
import com.cydedor.ui.presenters.ticket.rules.BosnaTaxOutRule;
import com.cydedor.ui.presenters.ticket.rules.FBihTaxInRule;
import com.cydedor.ui.presenters.ticket.rules.FBihTaxOutRule;
import com.cydedor.ui.presenters.ticket.rules.GermaniaTaxInRule;
import com.cydedor.ui.presenters.ticket.rules.KenijaTaxInRule;
import com.cydedor.ui.presenters.ticket.rules.KenijaTaxOutRule;
import com.cydedor.ui.presenters.ticket.rules.MacedoniaTaxOutRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import dagger.Module;
import dagger.Provides;

@Module
public class CalculatorsModule {

    @GlobalScope
    @Provides
    TaxInRule provideTaxInRule(ApplicationSettingsFeature applicationSettingsFeature, MarketConfig config) {
        int languageId = config.getLanguageId();

        // Ids 2, 6 and 16 have their own tax-in rules, and any other id, for example 5, gets the
        // base TaxInRule.
        switch (languageId) {
            case 2: return new KenijaTaxInRule();
            case 6: return new GermaniaTaxInRule();
            case 16: return new FBihTaxInRule();
            default: return new TaxInRule();
        }
    }

    @GlobalScope
    @Provides
    TaxOutRule provideTaxOutRule(MarketConfig config) {
        int languageId = config.getLanguageId();

        // One id can select differently named classes in the two switches. Id 6 gives
        // GermaniaTaxInRule above but BosnaTaxOutRule here, and id 5 has only a dedicated out
        // rule.
        switch (languageId) {
            case 2: return new KenijaTaxOutRule();
            case 5: return new MacedoniaTaxOutRule();
            case 6: return new BosnaTaxOutRule();
            case 16: return new FBihTaxOutRule();
            default: return new TaxOutRule();
        }
    }
}
