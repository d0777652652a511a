/* Stand-in for the Facebook SDK's ShareDialog (not served). The share screen is the host's (it can
 * always show link content): show() starts it for result from the fragment (action
 * "com.facebook.share.SHARE", request code SHARE_REQUEST_CODE, extras "link" and "quote").
 * RESULT_OK gives onSuccess (with the extra "postId", if any), RESULT_CANCELED onCancel, through
 * the CallbackManager the fragment's onActivityResult feeds. */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    public static final int SHARE_REQUEST_CODE = 64207;

    private final Fragment fragment;

    public ShareDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This always returns true, whatever the content type, unlike the Facebook SDK, which checks
     * whether the native app or the web dialog can share it.
     */
    public static boolean canShow(Class<? extends ShareLinkContent> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(SHARE_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Sharer.Result(data != null ? data.getStringExtra("postId") : null));
                } else {
                    callback.onCancel();
                }
                return true;
            }
        });
    }

    public void show(ShareLinkContent content) {
        Intent intent = new Intent("com.facebook.share.SHARE")
                .putExtra("link", content.getContentUrl() != null ? content.getContentUrl().toString() : null)
                .putExtra("quote", content.getQuote());
        fragment.startActivityForResult(intent, SHARE_REQUEST_CODE);
    }
}
