/*
 * Sorts HomeSection objects by ascending position, returning the difference of the two positions;
 * RecommendCallback uses it.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.mobile.model.HomeSection;

import java.util.Comparator;

/**
 * Orders sections by ascending position
 */
final class GameOrderComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return ((HomeSection) lhs).position - ((HomeSection) rhs).position;
    }
}
