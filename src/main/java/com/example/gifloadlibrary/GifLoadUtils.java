/*
 * Carries a resource id from loadDrawableOrRaw to ImageView.setImageResource, and nothing in it
 * decodes or animates an image. The chain is getInstance, then getImageLoader, then
 * loadDrawableOrRaw, then into. The singleton holds no state. getImageLoader ignores its context
 * and returns a fresh loader on every call.
 */
package com.example.gifloadlibrary;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image resource (from res/drawable or res/raw) into an ImageView:
 * getInstance().getImageLoader(context).loadDrawableOrRaw(resId).into(imageView).
 */
public class GifLoadUtils {

    private static GifLoadUtils instance;

    private GifLoadUtils() {
    }

    /**
     * The method is synchronized so that two threads can't both see null and each build an
     * instance.
     */
    public static synchronized GifLoadUtils getInstance() {
        if (instance == null) {
            instance = new GifLoadUtils();
        }
        return instance;
    }

    public ImageLoader getImageLoader(Context context) {
        return new ImageLoader();
    }

    public static class ImageLoader {

        ImageLoader() {
        }

        public Request loadDrawableOrRaw(int resId) {
            return new Request(resId);
        }
    }

    public static class Request {
        private final int resId;

        Request(int resId) {
            this.resId = resId;
        }

        public void into(ImageView imageView) {
            // The id is applied at once, on the caller's thread, so into must run where views may
            // be touched.
            imageView.setImageResource(resId);
        }
    }
}
