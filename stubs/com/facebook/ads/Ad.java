package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad (not served here): any ad a listener hears about.
 */
public interface Ad {
}
