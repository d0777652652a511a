/*
 * Binds the fb_banner_native_view row, exposing its LinearLayout root privately and the
 * com.facebook.ads NativeAdLayout container publicly. Callers obtain an instance through inflate
 * or bind; both reach the constructor, which pulls the two views out of a two-slot mapBindings
 * array and then clears the root's layout tag. The dirty flag is the only shared state, read and
 * written under the instance lock by invalidateAll, hasPendingBindings and executeBindings. No
 * data expressions exist, so the ad container is filled by the caller.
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
import android.widget.LinearLayout;

import com.example.dailygiveaway.dailygiveaway.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Binding for fb_banner_native_view. A list row holding one native banner ad.
 */
public class FbBannerNativeViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.native_banner_ad_container, 1);
    }

    // views
    @NonNull
    public final NativeAdLayout nativeBannerAdContainer;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind then schedules executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Returns true from invalidateAll until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * The empty switch covers no field ids because super was told there are 0 local fields, so the
     * result is always false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Every variable id is accepted and discarded, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    public FbBannerNativeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 2 is the root plus the single registered id; bindings[1] is the NativeAdLayout
        // cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.nativeBannerAdContainer = (NativeAdLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so a second bind on this root is rejected by the
        // tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initialized to -1 after super returns and before the constructor body, which then sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so no concurrent invalidateAll is
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FbBannerNativeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FbBannerNativeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit cast throws ClassCastException if DataBindingUtil returns another binding
        // for this layout id.
        return (FbBannerNativeViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fb_banner_native_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FbBannerNativeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FbBannerNativeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.fb_banner_native_view, null, false), bindingComponent);
    }
    @NonNull
    public static FbBannerNativeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FbBannerNativeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view lacking this layout's slot-0 tag with a RuntimeException showing the
        // tag.
        if (!"layout/fb_banner_native_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FbBannerNativeViewBinding(bindingComponent, view);
    }
}
