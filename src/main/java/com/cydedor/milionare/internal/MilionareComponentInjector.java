/*
 * Lets an implementing object hand out a MilionareComponent for activity injection.
 */
package com.cydedor.milionare.internal;

public interface MilionareComponentInjector {
    MilionareComponent getMilionareComponent();
}
