/*
 * Gives access to the LuckySixComponent that Lucky 6 activities inject themselves with.
 */
package com.cydedor.lucky6.internal;

public interface LuckySixComponentInjector {

    LuckySixComponent getLuckySixComponent();
}
