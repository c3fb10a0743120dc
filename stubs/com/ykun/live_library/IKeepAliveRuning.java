// Stands in for the keep-alive library's callback, which no registry here serves.
package com.ykun.live_library;

public interface IKeepAliveRuning {

    void onRuning();

    void onStop();
}
