// Stand-in for the GT utility library (not served by any registry): only the members this app calls.
package com.vellavio.gt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class GT {

    private GT() {
    }

    public static final class GT_Notification {

        private static final String CHANNEL_ID = "GT_Notification_Normal";

        private GT_Notification() {
        }

        /**
         * Builds a plain notification that opens clickIntent when tapped, and posts it under notifyId
         * when isShow is true. largeIcon -1 means none; time 0 means now.
         */
        public static Notification createNotificationForNormal(Context context, int smallIcon, int largeIcon,
                                                               String title, String content, boolean autoCancel,
                                                               boolean lockScreenVisible, Intent clickIntent,
                                                               long time, boolean isShow, int notifyId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                            context.getApplicationInfo().loadLabel(context.getPackageManager()),
                            NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(autoCancel)
                    .setWhen(time > 0 ? time : System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVisibility(lockScreenVisible ? NotificationCompat.VISIBILITY_PUBLIC
                            : NotificationCompat.VISIBILITY_PRIVATE);
            if (largeIcon != -1) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
            }
            if (clickIntent != null) {
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags |= PendingIntent.FLAG_IMMUTABLE;
                }
                builder.setContentIntent(PendingIntent.getActivity(context, notifyId, clickIntent, flags));
            }
            Notification notification = builder.build();
            if (isShow) {
                NotificationManagerCompat.from(context).notify(notifyId, notification);
            }
            return notification;
        }
    }
}
