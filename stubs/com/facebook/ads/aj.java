// Stand-in for the Facebook Audience Network ad size (an ad SDK that no registry serves here
// under this name).
package com.facebook.ads;

public enum aj {
    HEIGHT_100
}
