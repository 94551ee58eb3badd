// Stand-in for the B4A library's RuntimePermissions: asks for a permission; the result reaches the
// activity as Activity_PermissionResult.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public void CheckAndRequest(BA ba, String permission) {
        if (ba.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            BA.modules.get(ba.activity.getClass().getName()).raiseEventFromDifferentThread(null,
                    "activity_permissionresult", permission, true);
        else
            ba.activity.requestPermissions(new String[] {permission}, 1);
    }
}
