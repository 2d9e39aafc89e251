package com.facebook.ads;

/** Stand-in for the Facebook ad SDK's ad type, as the listener's callbacks receive it. */
public interface Ad {
}
