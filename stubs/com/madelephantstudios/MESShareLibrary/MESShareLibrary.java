// Stand-in for the library MESShareLibrary (com.madelephantstudios.MESShareLibrary): written from this app's callers, not from it.
package com.madelephantstudios.MESShareLibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class MESShareLibrary {
    /** Opens a chooser to send the file at path (a uri, e.g. "file://...") with its mime type, subject and text. */
    public void sharebinary(BA ba, String path, String mime, String chooserTitle, String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mime)
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, chooserTitle);
        Context context = ba.context;
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
