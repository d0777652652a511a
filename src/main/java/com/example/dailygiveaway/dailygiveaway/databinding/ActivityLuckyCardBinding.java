/*
 * Exposes four views of the activity_lucky_card layout: an ImageView gif_animation_image,
 * TextViews coin_value and congratulation, and a Button add_to_your_wallet. The LinearLayout root
 * is kept private. Each static inflate and bind path ends in the constructor, which reads the
 * views by slot, attaches this binding to the root and queues a rebind. The layout has no
 * variables, so a rebind only resets the dirty flag.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;

public class ActivityLuckyCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gif_animation_image, 1);
        sViewsWithIds.put(R.id.coin_value, 2);
        sViewsWithIds.put(R.id.congratulation, 3);
        sViewsWithIds.put(R.id.add_to_your_wallet, 4);
    }

    // views
    @NonNull
    public final Button addToYourWallet;
    @NonNull
    public final TextView coinValue;
    @NonNull
    public final TextView congratulation;
    @NonNull
    public final ImageView gifAnimationImage;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings; requestRebind
        // then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable fields are registered, so nothing
        // besides invalidateAll marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    public ActivityLuckyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root and four ids. For example, coin_value maps to 2, so bindings[2]
        // is cast to TextView, and a view of another type under that id throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addToYourWallet = (Button) bindings[4];
        this.coinValue = (TextView) bindings[2];
        this.congratulation = (TextView) bindings[3];
        this.gifAnimationImage = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind checked. setRootTag then attaches this binding to the
        // root so DataBindingUtil can return it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initializer runs right after the super call despite sitting below the constructor, so
     * the constructor's invalidateAll still sets the final value, 1.
     */
    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag under the lock. There is nothing to evaluate, so the rebind
        // only makes hasPendingBindings report false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLuckyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLuckyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLuckyCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_lucky_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLuckyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLuckyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag check runs; the variants
        // that take a parent call DataBindingUtil.inflate directly.
        return bind(inflater.inflate(R.layout.activity_lucky_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLuckyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLuckyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_lucky_card carries this tag, so any other view throws
        // RuntimeException here instead of failing on a later cast.
        if (!"layout/activity_lucky_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLuckyCardBinding(bindingComponent, view);
    }
}
