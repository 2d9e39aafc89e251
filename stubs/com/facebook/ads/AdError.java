package com.facebook.ads;

/** Stand-in for the Facebook ad SDK's load error. */
public class AdError {
}
