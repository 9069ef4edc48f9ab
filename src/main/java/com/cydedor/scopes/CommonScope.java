/*
 * Declares a scope annotation, kept at runtime, for marking injected bindings.
 */
package com.cydedor.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CommonScope {
}
