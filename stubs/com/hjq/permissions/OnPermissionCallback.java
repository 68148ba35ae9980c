// Stand-in for XXPermissions (not served by the registry): OnPermissionCallback, told which of the
// requested permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** allGranted is false when only some of the requested permissions were granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain is true when the system will not ask the user again for a denied permission. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
