/*
 * Lists the sources a strategy can choose for loading data.
 */
package com.cydedor.data.repository.sources;

public enum DataSourceLayer {

    DATABASE,
    DISK,
    PREFERENCE,
    API,
    MEMORY
}
