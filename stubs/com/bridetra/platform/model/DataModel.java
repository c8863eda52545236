/*
 * Stand-in for the vendor platform SDK's response model (com.bridetra.platform.model.DataModel), not
 * in the tree: the parsed data of a platform reply; requests whose reply carries nothing to read
 * get a plain one.
 */
package com.bridetra.platform.model;

public class DataModel {
}
