/*
 * Declares an abstract class with no members, so it carries no behaviour.
 */
package com.google.android.exoplayer2.analytics;

public abstract class a1 {}
