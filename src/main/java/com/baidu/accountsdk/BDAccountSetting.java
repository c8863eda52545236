/*
 * Holds the app ID, app key, server domain and UI orientation passed to the SDK's init, and lets
 * them travel in an Intent or Bundle as a Parcelable. writeToParcel and parseSetting must use the
 * same field order: ID, key, domain flag, orientation.
 */
package com.baidu.accountsdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class BDAccountSetting implements Parcelable {

	private int appID;
	private String appKey;

	/**
	 * Defaults to 0, and setOrientation accepts only 0, 1 and 4.
	 */
	private int orientation = 0; // 设置横竖屏

	public static enum Domain {
		DOMAIN_ONLINE, DOMAIN_DEBUG
	};

	private Domain domain = Domain.DOMAIN_ONLINE;

	// 私有方法，用在static方法中
	private static BDAccountSetting parseSetting(Parcel source) {
		BDAccountSetting setting = new BDAccountSetting();
		setting.setAppID(source.readInt());
		setting.setAppKey(source.readString());
		// Any value other than 1 reads back as DOMAIN_ONLINE.
		setting.setDomain(source.readInt() == 1 ? Domain.DOMAIN_DEBUG
				: Domain.DOMAIN_ONLINE);
		// Goes through setOrientation, so an unknown value from the parcel leaves the default 0.
		setting.setOrientation(source.readInt());
		return setting;
	}

	public static final Parcelable.Creator<BDAccountSetting> CREATOR = new Parcelable.Creator<BDAccountSetting>() {
		public BDAccountSetting createFromParcel(Parcel source) {
			return parseSetting(source);
		}

		public BDAccountSetting[] newArray(int size) {
			return createSettingArray(size);
		}
	};

	private static BDAccountSetting[] createSettingArray(int size) {
		return new BDAccountSetting[size];
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(appID);
		parcel.writeString(appKey);
		// The enum is written as an int, 1 for DOMAIN_DEBUG and 0 otherwise, so a null domain is
		// written as online.
		parcel.writeInt(this.domain == Domain.DOMAIN_DEBUG ? 1 : 0);
		parcel.writeInt(orientation);
	}

	// 属性设置方法
	
	/**
	 * 设置应用的AppID
	 * @param appID
	 */
	public final void setAppID(int appID) {
		this.appID = appID;
	}

	/**
	 * 设置应用的AppKey
	 * @param appKey
	 */
	public final void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	/**
	 * 设置UI的排布方式，可以是横屏方式，也可以是竖屏方式，可以是自动适配属性
	 * @param orientation 只接受0、1、4，其他值被忽略
	 */
	public final void setOrientation(int orientation) {
		switch (orientation) {
		case 0:
		case 1:
		case 4:
			this.orientation = orientation;
			break;
		// Other values leave the previous setting, so setOrientation(2) after setOrientation(1)
		// keeps 1.
		default:
			break;
		}
	}

	/**
	 * 设置是否从服务端测试的环境中获取测试信息，还是获取真实环境的信息
	 * @param domain DOMAIN_ONLINE表示真实环境；DOMAIN_DEBUG表示测试环境
	 */
	public final void setDomain(Domain domain) {
		this.domain = domain;
	}

	// 属性提供方法
	
	/// 获取应用的AppID
	public final int getAppID() {
		return appID;
	}

	/// 获取应用的AppKey
	public final String getAppKey() {
		return appKey;
	}

	/// 获取是否从服务端测试的环境中获取测试信息，还是获取真实环境的信息
	public final Domain getDomain() {
		return domain;
	}

	/// 获取设置的横竖屏或者自适应状态
	public final int getOrientation() {
		return orientation;
	}

}
