/*
 * Interface exposing a debug flag and an integer connection timeout.
 */
package com.cydedor.data.support;

public interface EnvironmentConfig {
    boolean isDebug();

    int getConnectionTimeout();
}
