/*
 * Holds LOGGED_IN, a string constant that is implicitly public, static and final because it is an
 * interface field.
 */
package com.cydedor.internal.analytics;

public interface RemoteConstants {
    String LOGGED_IN = "logged:in";
}
