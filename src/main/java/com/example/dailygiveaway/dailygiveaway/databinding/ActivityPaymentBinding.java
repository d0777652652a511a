/*
 * Holds the views of the payment method screen: three selectable rows, each with a selection image
 * and a label, one more row with its label, and a container for native content. inflate creates
 * the layout, and bind wraps a root that already exists after checking its tag. Both end in the
 * constructor, which pulls thirteen views, root included, from one tree walk. The fields are
 * final, so each binding keeps the views it found for its whole life. Rebind bookkeeping goes
 * through mDirtyFlags under the instance lock, and since no variables exist, a pass only clears
 * the flag.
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

public class ActivityPaymentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take indexes 1 to 12 in insertion order, grouped by row as container, selection
        // image, then label. For example, redpaytm is 1, paytmselect is 2 and txtpaytm is 3.
        sViewsWithIds.put(R.id.redpaytm, 1);
        sViewsWithIds.put(R.id.paytmselect, 2);
        sViewsWithIds.put(R.id.txtpaytm, 3);
        sViewsWithIds.put(R.id.redpaypal, 4);
        sViewsWithIds.put(R.id.paypalselect, 5);
        sViewsWithIds.put(R.id.txtpaypal, 6);
        sViewsWithIds.put(R.id.redbitcoin, 7);
        sViewsWithIds.put(R.id.bitcoinselect, 8);
        sViewsWithIds.put(R.id.txtbitcoin, 9);
        // futurecoin has no selection image entry, so its row uses only 10 and 11, and
        // native_container follows at 12.
        sViewsWithIds.put(R.id.futurecoin, 10);
        sViewsWithIds.put(R.id.txtfuturecoin, 11);
        sViewsWithIds.put(R.id.native_container, 12);
    }

    // views
    @NonNull
    public final ImageView bitcoinselect;
    @NonNull
    public final LinearLayout futurecoin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout nativeContainer;
    @NonNull
    public final ImageView paypalselect;
    @NonNull
    public final ImageView paytmselect;
    /**
     * The three red-prefixed fields are LinearLayout rows, distinct from the ImageView fields
     * ending in select for the same method.
     */
    @NonNull
    public final LinearLayout redbitcoin;
    @NonNull
    public final LinearLayout redpaypal;
    @NonNull
    public final LinearLayout redpaytm;
    @NonNull
    public final TextView txtbitcoin;
    @NonNull
    public final TextView txtfuturecoin;
    @NonNull
    public final TextView txtpaypal;
    @NonNull
    public final TextView txtpaytm;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any thread may call this. The lock orders the write against the read-and-clear
                // in executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    public ActivityPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the twelve ids plus the root. The size must cover the highest index, 12 for
        // native_container, so 13 is the minimum.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bitcoinselect = (ImageView) bindings[8];
        this.futurecoin = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its plain tag here, which is why a second bind call on the same root
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.nativeContainer = (LinearLayout) bindings[12];
        this.paypalselect = (ImageView) bindings[5];
        this.paytmselect = (ImageView) bindings[2];
        this.redbitcoin = (LinearLayout) bindings[7];
        this.redpaypal = (LinearLayout) bindings[4];
        this.redpaytm = (LinearLayout) bindings[1];
        this.txtbitcoin = (TextView) bindings[9];
        this.txtfuturecoin = (TextView) bindings[11];
        this.txtpaypal = (TextView) bindings[6];
        this.txtpaytm = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a flag raised during a pass is either
            // consumed here or set again afterwards, never lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaymentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the parentless inflate, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker passes. A root from the payment amount
        // layout, for instance, carries a different tag and throws.
        if (!"layout/activity_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentBinding(bindingComponent, view);
    }
}
