package com.calvilio.user.sdk;

/**
 * Holds the one CalviLioUserCenter, created when the holder is first used.
 */
class CalviLioUserCenter$Holder {
   static final CalviLioUserCenter INSTANCE = new CalviLioUserCenter();
}
