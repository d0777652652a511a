/* Stand-in for the android-youtube-player library (not served at this package): a player
 * listener whose callbacks do nothing unless overridden. */
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public abstract class AbstractYouTubePlayerListener {

    /**
     * Only onReady here; the library's listener has more callbacks.
     */
    public void onReady() {
    }
}
