package com.calvilio.pay.misc;

/**
 * Charge points of the SMS (Tianyi) billing: whole yuan from 1 to 30.
 */
public class ChargePoint
{
    private static final int MAX_AMOUNT_CENT = 3000;

    /**
     * @param amount the amount in cents
     */
    public static boolean isAmountSupported(int amount)
    {
        return amount > 0 && amount <= MAX_AMOUNT_CENT && amount % 100 == 0;
    }
}
