// Stand-in for the XXPermissions library (not served by any registry): told which of the asked
// permissions were granted (allGranted when all were) and which were denied (doNotAskAgain when
// Android will not ask for them again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
