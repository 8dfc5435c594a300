// Stand-in for the Facebook Audience Network's NativeAdView, with only its Type. The SDK versions
// on Maven Central that have Type.HEIGHT_100 (4.13.0, 4.14.1) compile, but their classes carry no
// stack map frames, so the JVM that Robolectric runs on refuses to load them.
package com.facebook.ads;

/**
 * No render method here, unlike the SDK's NativeAdView.
 */
public class NativeAdView {

    public enum Type {
        HEIGHT_100
    }
}
