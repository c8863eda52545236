/*
 * Mutable holder for two int values with no behavior.
 */
package cn.elreza.widgets;

final class IntPair {
    public int first;

    public int second;

    IntPair() {
    }

}
