package com.pet.chongwuzhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ykun.live_library.KeepAliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSetsKeepAliveGoingWhichLogsItsState() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());

        ServiceController<KeepAliveService> service =
                Robolectric.buildService(KeepAliveService.class, started).create().startCommand(0, 1);
        assertTrue(logged("?KeepAliveRuning true"));
        service.destroy();
        assertTrue(logged("?KeepAliveRuning false"));
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("PetHelper").stream().anyMatch(log -> log.msg.equals(message));
    }
}
