/*
 * Data that offers strings a search can match against.
 */
package com.cydedor.common.adapter.search;

public interface QuerableInterface {

    String[] queryItems();
}
