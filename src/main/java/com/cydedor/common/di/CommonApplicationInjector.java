/*
 * Lets an application object hand out the shared CommonsComponent to its callers.
 */
package com.cydedor.common.di;

public interface CommonApplicationInjector {
    CommonsComponent getCommonComponent();
}
