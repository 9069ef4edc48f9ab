/*
 * Dagger module that builds the BonusCalculationRule from the Context given at construction,
 * together with the injected MarketConfig and ObjectParser. GlobalScope yields one rule per scoped
 * component.
 */
package com.cydedor.internal.modules;

import android.content.Context;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.scopes.GlobalScope;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;

import dagger.Module;
import dagger.Provides;

@Module
public class BonusCalculatorModule {

    /**
     * Context stored by the constructor and handed to every rule this module provides.
     */
    Context context;

    public BonusCalculatorModule(Context context) {
        this.context = context;
    }

    @GlobalScope
    @Provides
    BonusCalculationRule provideBonusCalculationRule(MarketConfig config, ObjectParser objectParser) {

        int languageId = config.getLanguageId();
        return new BonusCalculationRule(context, objectParser, config);
    }

}
