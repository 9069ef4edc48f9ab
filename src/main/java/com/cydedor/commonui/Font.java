package com.cydedor.commonui;

/**
 * The same font resource IDs as Font2, under the name part of the code uses; the fields are inherited,
 * so both names read the one set of values.
 */
public abstract class Font extends Font2 {
}
