/*
 * Orders passports that have an account before those without, and within each group puts the
 * newest sign time first, so mergeAccounts can stop at the first entry without an account.
 */
package com.baidu.accountsdk.core;

import java.util.Comparator;

class ValidFirstComparator implements Comparator {
   final AccountStore store;

   ValidFirstComparator(AccountStore store) {
      this.store = store;
   }

   public int compareByValid(Passport first, Passport second) {
      int result = -1;
      if(!first.hasAccount() || second.hasAccount()) {
         if(!first.hasAccount() && second.hasAccount()) {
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
   public int compare(Object first, Object second) {
      return this.compareByValid((Passport)first, (Passport)second);
   }
}
