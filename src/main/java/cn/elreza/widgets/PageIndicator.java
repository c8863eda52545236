package cn.elreza.widgets;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holder of the page indicator's tab description, which travels in parcels.
 */
public final class PageIndicator {

    private PageIndicator() {
    }

    /**
     * One tab: its id and its title.
     */
    public static class TabInfo implements Parcelable {

        public static final Parcelable.Creator CREATOR = new TabInfoCreator();

        public int id;

        public String name;

        public TabInfo(Parcel parcel) {
            id = parcel.readInt();
            name = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }
    }
}
