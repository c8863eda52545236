/*
 * Serializable type with only a static logger, so its instances carry no state of their own.
 */
package cn.elreza.ko.entry;

import cn.elreza.ko.log.Logger;

import java.io.Serializable;

public class LogHolder implements Serializable {

    private static final Logger LOGGER = Logger.getLogger(LogHolder.class);
}
