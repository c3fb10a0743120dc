package com.pet.chongwuzhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorTest {

    private final NotificationMonitor monitor = Robolectric.setupService(NotificationMonitor.class);
    private final NotificationManager manager = monitor.getSystemService(NotificationManager.class);

    /** Posts a notification to the monitor; returns the title it forwarded, or null. */
    private String post(String pkg, String title) {
        manager.cancelAll();
        Notification notification = new Notification.Builder(monitor, "c").setContentTitle(title).build();
        StatusBarNotification sbn = new StatusBarNotification(
                pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0);
        shadowOf(monitor).addActiveNotification(sbn);
        monitor.onNotificationPosted(sbn);
        Notification forwarded = shadowOf(manager).getNotification(2);
        return forwarded == null ? null : forwarded.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void calendarReminderIsReplacedByOneThatOpensMainActivity() {
        assertEquals("记得为猫咪喂药", post("com.android.calendar", "记得为猫咪喂药"));
        assertEquals(0, monitor.getActiveNotifications().length);
        Notification forwarded = shadowOf(manager).getNotification(2);
        assertEquals("my_channel_02", forwarded.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("my_channel_02").getImportance());
        Intent intent = shadowOf(forwarded.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("what", 0));
    }

    @Test
    public void onlyNewCalendarTitlesStartingWithJiDeWeiAreForwarded() {
        assertNull(post("com.example.chat", "记得为猫咪喂药"));
        assertNull(post("com.android.calendar", "周会"));
        assertEquals("记得为猫咪喂药", post("com.android.calendar", "记得为猫咪喂药"));
        assertNull(post("com.android.calendar", "记得为猫咪喂药"));
        assertEquals("记得为狗狗洗澡", post("com.android.calendar", "记得为狗狗洗澡"));
    }
}
