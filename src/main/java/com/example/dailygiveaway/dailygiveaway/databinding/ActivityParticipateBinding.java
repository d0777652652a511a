/*
 * Gives typed access to the participate screen's back button, image, claim message text and native
 * ad container, all located once when the binding is created. Entry is through inflate, which
 * builds the layout, or bind, which takes a root that already exists and refuses one with the
 * wrong layout tag. The constructor sizes its lookup array from the four ids plus the root, casts
 * each slot to its view type and starts with an invalidation. mDirtyFlags holds the pending-work
 * state, is guarded by the instance lock, and is shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.example.dailygiveaway.dailygiveaway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.facebook.ads.NativeAdLayout;

public class ActivityParticipateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 4 must line up with the bindings[] reads in the constructor; index 0 is the
        // root.
        sViewsWithIds.put(R.id.btnback, 1);
        sViewsWithIds.put(R.id.lifafa_img, 2);
        sViewsWithIds.put(R.id.msg_claim, 3);
        sViewsWithIds.put(R.id.native_banner_ad_container, 4);
    }

    // views
    @NonNull
    public final ImageView btnback;
    @NonNull
    public final ImageView lifafaImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView msgClaim;
    /**
     * This field is typed as the ad library's NativeAdLayout. The view with id
     * native_banner_ad_container must be that class in the layout, or the cast in the constructor
     * throws ClassCastException.
     */
    @NonNull
    public final NativeAdLayout nativeBannerAdContainer;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
     * their latest value.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored, because the binding declares no
        // variables. Every call returns true.
        boolean variableSet = true;
        return variableSet;
    }


    public ActivityParticipateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: the root at 0 plus the four ids. For example, msg_claim was
        // put at 3, so bindings[3] becomes the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnback = (ImageView) bindings[1];
        this.lifafaImg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgClaim = (TextView) bindings[3];
        this.nativeBannerAdContainer = (NativeAdLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating and returns the binding for this layout, which is
        // then cast to this class.
        return (ActivityParticipateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_participate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_participate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityParticipateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParticipateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_participate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParticipateBinding(bindingComponent, view);
    }
}
