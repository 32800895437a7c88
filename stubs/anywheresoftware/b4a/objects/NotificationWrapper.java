// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.NotificationWrapper): written from this app's callers, not from B4A.
// A status-bar notification through NotificationManager (on a notification channel from API 26) that opens an activity.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private int icon;
    private boolean sound = true, vibrate = true, autoCancel;
    private String title, body;
    private PendingIntent contentIntent;
    private Context context;

    public void Initialize() {
        context = BA.applicationContext;
    }

    /** The small icon: a drawable of the app's resources named drawableName. */
    public void setIcon(String drawableName) {
        icon = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        if (icon == 0) throw new IllegalArgumentException("No drawable named " + drawableName);
    }

    /** activity: a module's Class (its getObject()) or a module's name. */
    public void SetInfo(BA ba, String title, String body, Object activity) {
        this.title = title;
        this.body = body;
        Class<?> cls;
        try {
            cls = activity instanceof Class ? (Class<?>) activity
                    : Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        Intent intent = new Intent(ba.context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contentIntent = PendingIntent.getActivity(ba.context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void setVibrate(boolean value) {
        vibrate = value;
    }

    public void setAutoCancel(boolean value) {
        autoCancel = value;
    }

    @SuppressWarnings("deprecation")
    public void Notify(int id) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = "notifications" + (sound ? "_sound" : "") + (vibrate ? "_vibrate" : "");
            NotificationChannel channel = new NotificationChannel(channelId, "Notifications",
                    sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
            if (!sound) channel.setSound(null, null);
            channel.enableVibration(vibrate);
            nm.createNotificationChannel(channel);
            b = new Notification.Builder(context, channelId);
        } else {
            b = new Notification.Builder(context)
                    .setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0));
        }
        b.setSmallIcon(icon).setContentTitle(title).setContentText(body)
                .setContentIntent(contentIntent).setAutoCancel(autoCancel);
        nm.notify(id, b.build());
    }
}
