// Stand-in for Tencent LiteAV's UGCFrameQueue: a plain queue of frames that tells its listener when one is taken.
package com.tencent.ugc;

import java.util.ArrayDeque;
import java.util.Deque;

public class UGCFrameQueue {
    private final Deque<Object> mFrames = new ArrayDeque<>();
    private UGCFrameQueueListener mListener;

    public interface UGCFrameQueueListener {
        void onFrameDequeued();
    }

    public void setListener(UGCFrameQueueListener listener) {
        mListener = listener;
    }

    public void queue(Object frame) {
        mFrames.add(frame);
    }

    //取出一帧,队列空时返回null
    public Object dequeue() {
        Object frame = mFrames.poll();
        if (frame != null && mListener != null) {
            mListener.onFrameDequeued();
        }
        return frame;
    }
}
