/*
 * Common contract for query criteria: each one reports a date string, which may be null.
 */
package com.cydedor.data.repository.specifications;

public interface Criteria {

    String getDate();

}
