// Stand-in for Tencent LiteAV's UGCVideoDecodeController: feeds frames from a UGCFrameQueue to the decoder.
// Frames taken from the queue are reported to mListener on the controller's work thread
// (UGCVideoDecodeController$1). No anonymous classes here: javac would name the first one UGCVideoDecodeController$1.
package com.tencent.ugc.decoder;

import com.tencent.ugc.UGCFrameQueue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UGCVideoDecodeController {
    //单线程的工作线程
    private final ExecutorService mWorkExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "UGCVideoDecodeController");
        thread.setDaemon(true);
        return thread;
    });
    volatile Listener mListener;

    public interface Listener {
        void onFrameEnqueuedToDecoder();
    }

    public UGCVideoDecodeController(UGCFrameQueue frameQueue) {
        frameQueue.setListener(new UGCVideoDecodeController$1(this));
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    void runOnWorkThread(Runnable task) {
        mWorkExecutor.execute(task);
    }
}
