package com.calvilio.currency.sdk.bean;

/**
 * The user's wallet (getMyPacket.do). balance is the diamond balance in cents.
 */
public class Bag
{
    public int balance;
}
