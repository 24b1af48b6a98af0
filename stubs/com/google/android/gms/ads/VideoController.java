// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

public final class VideoController {
  private VideoLifecycleCallbacks videoLifecycleCallbacks;

  /**
   * Always false here, whatever the ad, unlike the SDK, which reports whether the ad has video.
   */
  public boolean hasVideoContent() {
    return false;
  }

  public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
    return videoLifecycleCallbacks;
  }

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    this.videoLifecycleCallbacks = callbacks;
  }

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoEnd() {}
  }
}
