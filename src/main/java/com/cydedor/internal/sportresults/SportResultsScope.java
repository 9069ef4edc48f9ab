/*
 * Scope annotation for sport-results bindings that a component of this scope keeps as single
 * instances.
 */
package com.cydedor.internal.sportresults;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SportResultsScope {}
