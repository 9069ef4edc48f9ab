/*
 * Contract for choosing which DataSourceLayer a repository reads next.
 */
package com.cydedor.data.repository.sources;

public interface SourceStrategy {

    DataSourceLayer useDataLayer();
}
