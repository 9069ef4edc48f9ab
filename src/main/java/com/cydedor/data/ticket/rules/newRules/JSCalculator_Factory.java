/*
 * Builds JSCalculator objects for Dagger's dependency graph. get() pulls a Context, an
 * ObjectParser and a MarketConfig from the three stored providers and hands them to newInstance,
 * which passes them straight to the JSCalculator constructor. The empty @ScopeMetadata marks the
 * binding as unscoped, and the factory keeps no instance, so each get() call produces a new
 * JSCalculator.
 */
package com.cydedor.data.ticket.rules.newRules;

import android.content.Context;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class JSCalculator_Factory implements Factory<JSCalculator> {
  // Providers are stored rather than resolved values, so no dependency is fetched when the factory
  // is built, only at each get().
  private final Provider<Context> contextProvider;

  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public JSCalculator_Factory(Provider<Context> contextProvider,
      Provider<ObjectParser> objectParserProvider, Provider<MarketConfig> marketConfigProvider) {
    this.contextProvider = contextProvider;
    this.objectParserProvider = objectParserProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public JSCalculator get() {
    // Java evaluates arguments left to right, so the providers are called in the order context,
    // parser, config, and an exception from an earlier one stops the later ones from being called.
    return newInstance(contextProvider.get(), objectParserProvider.get(), marketConfigProvider.get());
  }

  public static JSCalculator_Factory create(Provider<Context> contextProvider,
      Provider<ObjectParser> objectParserProvider, Provider<MarketConfig> marketConfigProvider) {
    return new JSCalculator_Factory(contextProvider, objectParserProvider, marketConfigProvider);
  }

  public static JSCalculator newInstance(Context context, ObjectParser objectParser,
      MarketConfig marketConfig) {
    return new JSCalculator(context, objectParser, marketConfig);
  }
}
