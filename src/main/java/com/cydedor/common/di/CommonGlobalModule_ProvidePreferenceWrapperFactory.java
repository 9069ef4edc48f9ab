/*
 * Dagger factory for PreferenceWrapper. get() takes an ObjectParser from its provider and passes
 * it to CommonGlobalModule.providePreferenceWrapper, which wraps the module's application context
 * with it.
 */
package com.cydedor.common.di;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * CommonScope metadata marks this binding as scoped; the module builds a new wrapper per call, so
 * sharing depends on that scope being applied.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvidePreferenceWrapperFactory
    implements Factory<PreferenceWrapper> {
  private final CommonGlobalModule module;

  private final Provider<ObjectParser> objectParserProvider;

  public CommonGlobalModule_ProvidePreferenceWrapperFactory(
      CommonGlobalModule module, Provider<ObjectParser> objectParserProvider) {
    this.module = module;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public PreferenceWrapper get() {
    // The parser is requested on every get(); the factory stores only the module and the provider.
    return providePreferenceWrapper(module, objectParserProvider.get());
  }

  public static CommonGlobalModule_ProvidePreferenceWrapperFactory create(
      CommonGlobalModule module, Provider<ObjectParser> objectParserProvider) {
    return new CommonGlobalModule_ProvidePreferenceWrapperFactory(module, objectParserProvider);
  }

  public static PreferenceWrapper providePreferenceWrapper(
      CommonGlobalModule instance, ObjectParser objectParser) {
    // Throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceWrapper(objectParser));
  }
}
