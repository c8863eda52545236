/*
 * Parcelable creator that rebuilds PageIndicator.TabInfo objects from a Parcel and allocates typed
 * arrays of them.
 */
package cn.elreza.widgets;

import android.os.Parcel;
import android.os.Parcelable;

final class TabInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new PageIndicator.TabInfo[size];
    }
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new PageIndicator.TabInfo(parcel);
    }
}
