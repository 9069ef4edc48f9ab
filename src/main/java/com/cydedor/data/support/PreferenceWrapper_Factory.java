/*
 * Dagger factory for PreferenceWrapper. It holds providers for the application Context and the
 * ObjectParser, and on each get it pulls values from both and calls the constructor, so every
 * request builds a new wrapper. create builds the factory from the two providers, and newInstance
 * is the direct construction path.
 */
package com.cydedor.data.support;

import android.content.Context;

import com.cydedor.data.parser.ObjectParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, matching the qualifier on the constructor's
 * Context parameter.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceWrapper_Factory implements Factory<PreferenceWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public PreferenceWrapper_Factory(Provider<Context> contextProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.contextProvider = contextProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public PreferenceWrapper get() {
    // Both providers are queried on every call, in constructor-argument order.
    return newInstance(contextProvider.get(), objectParserProvider.get());
  }

  public static PreferenceWrapper_Factory create(Provider<Context> contextProvider,
      Provider<ObjectParser> objectParserProvider) {
    return new PreferenceWrapper_Factory(contextProvider, objectParserProvider);
  }

  public static PreferenceWrapper newInstance(Context context, ObjectParser objectParser) {
    return new PreferenceWrapper(context, objectParser);
  }
}
