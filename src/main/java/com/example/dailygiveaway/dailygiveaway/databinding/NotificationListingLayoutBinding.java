/*
 * Gives typed access to the notification listing layout: its root LinearLayout and two TextViews
 * are looked up once from the inflated hierarchy and kept in final fields. The static inflate and
 * bind methods all end in the constructor, and bind first checks the root view's tag. The layout
 * declares no variables, so setVariable accepts any id without storing it. The dirty flags only
 * record that a rebind is pending, and executeBindings clears them without updating any view.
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
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;

public class NotificationListingLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtContent, 1);
        sViewsWithIds.put(R.id.date, 2);
    }

    // views
    @NonNull
    public final TextView date;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtContent;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has only one flag bit, so setting 1 marks everything dirty.
                // requestRebind then schedules executeBindings to run.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means bindings are pending. After the constructor calls
            // invalidateAll, this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * The layout has no observable fields, so no local field id can match. Returning false means a
     * field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * No variables are declared, so this returns true for every id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    public NotificationListingLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root view and fills three slots using sViewsWithIds. The casts
        // below must match the view types in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (TextView) bindings[1];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll that races with this
            // method is not lost. Nothing is bound because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotificationListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationListingLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notification_listing_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check still applies.
        return bind(inflater.inflate(R.layout.notification_listing_layout, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationListingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationListingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. A null or different tag throws a RuntimeException
        // that reports the tag it actually found.
        if (!"layout/notification_listing_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationListingLayoutBinding(bindingComponent, view);
    }
}
