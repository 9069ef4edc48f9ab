/*
 * Dagger scope annotation; providers marked with it yield one instance per component carrying the
 * same scope.
 */
package com.cydedor.internal.livebet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LiveBetScope {
}
