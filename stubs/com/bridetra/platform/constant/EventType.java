/*
 * Stand-in for the vendor platform SDK's event types (com.bridetra.platform.constant.EventType),
 * not in the tree: what the container activity reports to a platform view about a data load.
 */
package com.bridetra.platform.constant;

public enum EventType {
    ET_LoadGiftsData,
    ET_LoginSucess,
    ET_LoadFailedByNetwork,
    ET_LoadFailedByNeedLogin,
    ET_LoadFailedByTimeOut,
    ET_LoadFailedByOther
}
