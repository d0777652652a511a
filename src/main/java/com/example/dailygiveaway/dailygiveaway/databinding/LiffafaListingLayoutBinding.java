/*
 * Binds one row view of liffafa_listing_layout and exposes its three TextViews as fields for an
 * adapter to fill. Both inflate and bind end in the constructor, which maps the root and three ids
 * into four slots, clears the root's tag so the view cannot be bound twice, and marks the binding
 * dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock. Nothing is observed and no variables exist, so setVariable and onFieldChange
 * leave state unchanged.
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
 * Binding for liffafa_listing_layout. One history row: its title, prize and winner.
 */
public class LiffafaListingLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 3 because slot 0 is the root; the constructor reads title, prize
        // and winner from those indices.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.prize, 2);
        sViewsWithIds.put(R.id.winner, 3);
    }

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView prize;
    @NonNull
    public final TextView winner;
    /**
     * The root LinearLayout, held so its tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, then a rebind is requested outside it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 1 after construction means pending; executeBindings resets it to 0 and this
            // turns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: nothing is observed, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Any id yields true; nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    public LiffafaListingLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, root plus three ids; a new id needs a new sViewsWithIds entry and a larger
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[1];
        this.prize = (TextView) bindings[2];
        this.winner = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this a second bind on the same view sees a null tag and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Although declared after the constructor, its initializer runs right after the super call,
     * before the constructor body's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        // Its only effect is clearing the flags under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LiffafaListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiffafaListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the layout resource maps to another binding
        // class.
        return (LiffafaListingLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.liffafa_listing_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiffafaListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiffafaListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation goes through bind, so the tag is checked.
        return bind(inflater.inflate(R.layout.liffafa_listing_layout, null, false), bindingComponent);
    }
    @NonNull
    public static LiffafaListingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiffafaListingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this exact tag, including null, throws before any cast in the constructor.
        if (!"layout/liffafa_listing_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LiffafaListingLayoutBinding(bindingComponent, view);
    }
}
