package cn.elreza.ko.entry;

/**
 * A statistics item, named by its id.
 */
public class StatItem {

    public String id;
}
