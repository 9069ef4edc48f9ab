/*
 * Dagger factory for ObjectParser, which has no dependencies. create() returns one shared factory,
 * while get() and newInstance() build a new ObjectParser on every call.
 */
package com.cydedor.data.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectParser_Factory implements Factory<ObjectParser> {
  @Override
  public ObjectParser get() {
    return newInstance();
  }

  public static ObjectParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectParser newInstance() {
    return new ObjectParser();
  }

  // This holder class is loaded only when create() first reads INSTANCE, and JVM class
  // initialization builds that instance once.
  private static final class InstanceHolder {
    private static final ObjectParser_Factory INSTANCE = new ObjectParser_Factory();
  }
}
