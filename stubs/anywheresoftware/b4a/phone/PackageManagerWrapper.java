// Stand-in for the B4A Phone library (anywheresoftware.b4a.phone.PackageManagerWrapper): written from this app's callers, not from it.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
    private static PackageManager pm() {
        return BA.applicationContext.getPackageManager();
    }

    /** The versionName of an installed package (throws if it is not installed). */
    public String GetVersionName(String packageName) {
        try {
            return pm().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
