/* Stand-in for the android-youtube-player library (not served at this package): a placeholder
 * player view. initialize() hands out its player on the main looper, then reports onReady to the
 * player's listeners; the view shows the video it was told to load. release() stops it. */
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {

    private final TextView screen;
    private final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();
    private boolean released;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void addListener(AbstractYouTubePlayerListener listener) {
            listeners.add(listener);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            if (!released) {
                screen.setText("Video " + videoId);
            }
        }
    };

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * handleNetworkEvents is ignored here; in the library it lets the player recover after the
     * network returns.
     */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (released) {
                return;
            }
            initListener.onInitSuccess(player);
            main.post(() -> {
                if (released) {
                    return;
                }
                for (AbstractYouTubePlayerListener listener : new ArrayList<>(listeners)) {
                    listener.onReady();
                }
            });
        });
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
