/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the logged-in user handed to the app (id and name).
 */
package com.baidu.accountsdk;

import android.os.Parcel;
import android.os.Parcelable;

public class BDAccountUser implements Parcelable
{
    private final String uid;
    private final String userName;

    public BDAccountUser(String uid, String userName)
    {
        this.uid = uid;
        this.userName = userName;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(uid);
        dest.writeString(userName);
    }

    public static final Creator<BDAccountUser> CREATOR = new Creator<BDAccountUser>()
    {
        @Override
        public BDAccountUser createFromParcel(Parcel source)
        {
            return new BDAccountUser(source.readString(), source.readString());
        }

        @Override
        public BDAccountUser[] newArray(int size)
        {
            return new BDAccountUser[size];
        }
    };
}
