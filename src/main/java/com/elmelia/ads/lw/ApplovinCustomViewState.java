/*
 * Shared between a media view and its caller; autoplayVideo sets mediaStarted once and never
 * resets it.
 */
package com.elmelia.ads.lw;

/**
 * What a native media view has done with its ad, so the media starts only once.
 */
class ApplovinCustomViewState {
    boolean mediaStarted;
}
