/*
 * Orders passports that have an auto-login sign before those without, and within each group puts
 * the newest sign time first; pickAccount uses this to find the newest signed external entry.
 */
package com.baidu.accountsdk.core;

import java.util.Comparator;

final class PrimaryFirstComparator implements Comparator {
   public final int compareByPrimary(Passport first, Passport second) {
      int result = -1;
      // result stays -1 when only the first has a sign, or when both match and the first is newer.
      if(!first.hasAutoLoginSign() || second.hasAutoLoginSign()) {
         if(!first.hasAutoLoginSign() && second.hasAutoLoginSign()) {
            result = 1;
         } else {
            long firstMillis = first.getSignMillis();
            long secondMillis = second.getSignMillis();
            if(firstMillis <= secondMillis) {
               result = firstMillis < secondMillis ? 1 : 0;
            }
         }
      }

      return result;
   }

   @Override
   public final int compare(Object first, Object second) {
      return this.compareByPrimary((Passport)first, (Passport)second);
   }
}
