package com.pet.chongwuzhushou;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

public class NotificationMonitor extends NotificationListenerService {

    private static final String TAG = "PetHelper";

    private String lastNotificationTitle = "";

    @Override
    public void onListenerConnected() {
        Log.i(TAG, "NotificationMonitor onListenerConnected");
        super.onListenerConnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        Log.i(TAG, "NotificationMonitor 000 Posted " + sbn.getPackageName());
        // Only packages whose name ends in .android.calendar are handled; everything else is
        // ignored.
        if (!sbn.getPackageName().endsWith(".android.calendar")) {
            return;
        }

        Notification notification = sbn.getNotification();
        if (notification == null) {
            return;
        }

        Bundle extras = notification.extras;
        if (extras == null) {
            return;
        }

        String title = extras.getString(Notification.EXTRA_TITLE, "");
        Log.i(TAG, "NotificationMonitor 111 lastNotificationTitle " + lastNotificationTitle);
        Log.i(TAG, "NotificationMonitor 222 title " + title);
        if (!title.startsWith("记得为")) {
            return;
        }

        // Only the last forwarded title is remembered, in memory, so a title alternating with
        // another is forwarded again, and the memory resets when the service restarts.
        Log.i(TAG, "NotificationMonitor 333 title " + title);
        // 同一标题只转发一次
        if (!TextUtils.isEmpty(lastNotificationTitle) && TextUtils.equals(lastNotificationTitle, title)) {
            return;
        }

        // The original is dismissed before reposting so only the forwarded copy stays visible.
        super.cancelNotification(sbn.getKey());
        Log.i(TAG, "NotificationMonitor 444 title " + title);
        // Stored before posting, so a failure below still blocks a repeat of this title.
        this.lastNotificationTitle = title;

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("what", 3);
        // Fixed request code 5 with FLAG_UPDATE_CURRENT: every forward reuses one PendingIntent,
        // refreshing its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)//设置提示音
                .setSmallIcon(R.mipmap.launcher_icon)//设置图标
                .setContentTitle(title)//设置标题
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(false)
                .setAutoCancel(true)//设置点击通知栏后自动取消消息
                .setChannelId("my_channel_02")
                .setContentIntent(pendingIntent)//设置通知栏点击意图;
                ;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel("my_channel_02", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("Channel Description");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED); //小红点颜色
        notificationChannel.enableVibration(true);// 是否允许震动
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}); //震动
        // Repeated creation with the same id leaves an existing channel's importance unchanged.
        notificationManager.createNotificationChannel(notificationChannel);
        // Fixed id 2: each forwarded reminder replaces the previous one.
        notificationManager.notify(2, builder.build());
        Log.i(TAG, "NotificationMonitor 555 title " + title);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.i(TAG, "NotificationMonitor removed");
    }
}
