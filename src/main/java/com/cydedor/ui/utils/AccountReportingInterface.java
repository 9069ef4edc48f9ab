/*
 * Declares callbacks for reporting pay-in and pay-out amounts with transaction ids.
 */
package com.cydedor.ui.utils;

public interface AccountReportingInterface {
  void logPayin(String amount, String transactionId);
  void logPayout(String amount, String transactionId);
}
