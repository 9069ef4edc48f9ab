/*
 * Dagger factory that wraps CommonDatabaseModule.provideDatabase as a Factory; get() and the
 * static provideDatabase both call the module held here.
 */
package com.cydedor.common.di;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata ties the binding to CommonScope, but get() itself keeps no instance and calls the
 * module every time.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonDatabaseModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
  private final CommonDatabaseModule module;

  public CommonDatabaseModule_ProvideDatabaseFactory(CommonDatabaseModule module) {
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    return provideDatabase(module);
  }

  public static CommonDatabaseModule_ProvideDatabaseFactory create(CommonDatabaseModule module) {
    return new CommonDatabaseModule_ProvideDatabaseFactory(module);
  }

  public static SQLiteDatabase provideDatabase(CommonDatabaseModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so null is never passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
