// Stand-in for Audience Network (ad services are not rebuilt): what the callbacks are about.
package com.facebook.ads;

public interface Ad {
}
