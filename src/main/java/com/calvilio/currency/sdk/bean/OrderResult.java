package com.calvilio.currency.sdk.bean;

/**
 * The pay state of an order (checkOrder.do). status 2 means paid.
 */
public class OrderResult
{
    public int status;
}
