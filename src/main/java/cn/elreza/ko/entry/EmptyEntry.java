/*
 * Serializable type with no fields, so any payload mapped into it yields an instance carrying no
 * data.
 */
package cn.elreza.ko.entry;

import java.io.Serializable;

public class EmptyEntry implements Serializable {

}
