/*
 * Reports search as available: isAvailable returns true with no checks.
 */
package com.cydedor.sportresults.search;

public abstract class SearchDefaults {
     public static boolean isAvailable()
     {
          return true;
     }
}
