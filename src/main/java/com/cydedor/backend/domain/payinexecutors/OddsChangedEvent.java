/*
 * An empty class with no fields or methods of its own.
 */
package com.cydedor.backend.domain.payinexecutors;

public class OddsChangedEvent {
}
