/*
 * Declares an abstract base class that has no fields or methods.
 */
package com.cydedor.service.events;

public abstract class AbstractFCMEvent2 {
}
