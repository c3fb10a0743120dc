package com.pet.chongwuzhushou;

import android.util.Log;

import com.ykun.live_library.IKeepAliveRuning;

/**
 * Callbacks only log the running state under the PetHelper tag.
 */
public class KeepAliveRunning implements IKeepAliveRuning {

    @Override
    public void onStop() {
        Log.e("PetHelper","?KeepAliveRuning false");

    }

    @Override
    public void onRuning() {
        Log.e("PetHelper","?KeepAliveRuning true");

    }
}
