/*
 * Empty abstract class; it defines no values, fields or methods.
 */
package com.cydedor;

public abstract class SectionType {
}
