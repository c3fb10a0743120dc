// Stands in for the keep-alive library, which no registry here serves: a sticky service that
// reports its running state to the callback handed to startWork.
package com.ykun.live_library;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class KeepAliveService extends Service {

    private static IKeepAliveRuning runing;

    public static void startWork(Context context, IKeepAliveRuning keepAliveRuning) {
        runing = keepAliveRuning;
        context.startService(new Intent(context, KeepAliveService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (runing != null) {
            runing.onRuning();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (runing != null) {
            runing.onStop();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
