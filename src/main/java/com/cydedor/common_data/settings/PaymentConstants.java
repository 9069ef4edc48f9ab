/*
 * Declares an interface with no members, so implementing it adds no constants or methods.
 */
package com.cydedor.common_data.settings;

public interface PaymentConstants {

}
