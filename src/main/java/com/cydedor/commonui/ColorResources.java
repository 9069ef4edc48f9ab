package com.cydedor.commonui;

/**
 * The same color resource IDs as Color2, under the name part of the code uses; the fields are inherited,
 * so both names read the one set of values.
 */
public abstract class ColorResources extends Color2 {
}
