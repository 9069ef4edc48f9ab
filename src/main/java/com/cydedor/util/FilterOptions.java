/*
 * Sort and filter choices, each tagged with an integer code kept in a private field.
 */
package com.cydedor.util;

public enum FilterOptions {
    filter_restore_default(0),
    filter_alphabet_az(1),
    filter_alphabet_za(2),
    filter_time(3);

    private Integer value;

    FilterOptions(Integer value){
        this.value = value;
    }

}
