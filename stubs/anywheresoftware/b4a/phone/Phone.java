// Stand-in for the B4A Phone library (anywheresoftware.b4a.phone.Phone): written from this app's callers, not from it.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

public class Phone {
    /** Ready-made intents. */
    public static class PhoneIntents {
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
