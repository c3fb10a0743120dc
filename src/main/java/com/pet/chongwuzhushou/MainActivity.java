package com.pet.chongwuzhushou;

import android.app.Activity;
import android.os.Bundle;

import com.ykun.live_library.KeepAliveService;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeepAliveService.startWork(this, new KeepAliveRunning());
    }
}
