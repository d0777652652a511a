/*
 * Binds one row view of lifafa_user_list_layout and exposes its four TextViews as fields, so an
 * adapter can fill a row without repeated id lookups. inflate and bind lead to the constructor,
 * which maps the root and four ids into five slots, clears the root's tag and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags field under
 * the instance lock. The layout has no variables or observed fields, so setVariable and
 * onFieldChange never change state.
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

/**
 * Binding for lifafa_user_list_layout. One user row: name, email, and a value with its label.
 */
public class LifafaUserListLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so the four ids fill slots 1 to 4 in this order; the
        // constructor reads the fields from these same indices.
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.txt_email, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.amountpending, 4);
    }

    // views
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView amountpending;
    /**
     * The row's root LinearLayout, kept only so the constructor can clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so a concurrent executeBindings cannot clear the flag between
                // this write and the rebind request.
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
        // The switch has no cases because nothing is observed; every change reports false.
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Returns true for any id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    public LifafaUserListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root plus four ids. A new id in the layout needs a new sViewsWithIds entry
        // and a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.txtName = (TextView) bindings[1];
        this.txtEmail = (TextView) bindings[2];
        this.tvAmount = (TextView) bindings[3];
        this.amountpending = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag makes a second bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared below, but Java runs its initializer right after the super call,
        // so this write of 1 replaces the initial -1 rather than being overwritten.
        invalidateAll();
    }

    /**
     * Starts at -1 with every bit set; invalidateAll sets 1 and executeBindings sets 0, and
     * hasPendingBindings reports any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        // Only takes and clears the flags; no view text is set here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LifafaUserListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifafaUserListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the base type here, so the cast fails with ClassCastException if
        // the layout resource maps to another binding class.
        return (LifafaUserListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.lifafa_user_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LifafaUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifafaUserListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.lifafa_user_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static LifafaUserListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifafaUserListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this exact tag string, including null, ends in a RuntimeException naming
        // the tag found.
        if (!"layout/lifafa_user_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifafaUserListLayoutBinding(bindingComponent, view);
    }
}
