/*
 * Forwards frame-queue dequeue events to the controller's work thread, where its listener, if one
 * is set, is told a frame was enqueued to the decoder.
 */
package com.tencent.ugc.decoder;

import com.tencent.ugc.UGCFrameQueue;

final class UGCVideoDecodeController$1
  implements UGCFrameQueue.UGCFrameQueueListener
{
  final UGCVideoDecodeController controller;

  UGCVideoDecodeController$1(UGCVideoDecodeController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void onFrameDequeued()
  {
    controller.runOnWorkThread(() -> {
      if (controller.mListener != null) {
        controller.mListener.onFrameEnqueuedToDecoder();
      }
    });
  }
}
