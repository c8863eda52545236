/*
 * Stand-in for the vendor platform SDK's package helper
 * (com.bridetra.platform.download.utils.PackageHelper), not in the tree: here only its listener of
 * package state changes.
 */
package com.bridetra.platform.download.utils;

import com.bridetra.platform.download.PackageMode;

public class PackageHelper {
    public interface PackageCallback {
        void onPackageStatusChanged(PackageMode mode);
    }
}
