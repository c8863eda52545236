/*
 * Plain record of one score entry, filled from JSON by ScoreReportReceiver.
 */
package com.calvilio.race.bean;

public class RaceScore {
    public int type;
    public int a;
    public int b;
    public int c;
    public int Id;
}
