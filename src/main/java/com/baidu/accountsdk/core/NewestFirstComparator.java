/*
 * Orders passports by sign time, newest first; equal times compare as 0, so the stable
 * Collections.sort keeps their order.
 */
package com.baidu.accountsdk.core;

import java.util.Comparator;

final class NewestFirstComparator implements Comparator {
   public final int compareByTimeDesc(Passport first, Passport second) {
      long firstMillis = first.getSignMillis();
      long secondMillis = second.getSignMillis();
      int result;
      if(firstMillis > secondMillis) {
         result = -1;
      } else if(firstMillis < secondMillis) {
         result = 1;
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final int compare(Object first, Object second) {
      return this.compareByTimeDesc((Passport)first, (Passport)second);
   }
}
