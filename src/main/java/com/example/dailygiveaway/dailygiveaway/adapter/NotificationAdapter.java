/*
 * Shows a list of notifications in a RecyclerView, one row per item of the list passed to the
 * constructor. Each row is inflated from notification_listing_layout and wrapped in an
 * ItemViewHolder that keeps its data binding, and binding a row copies the item's text and
 * creation date into two text views.
 */
package com.example.dailygiveaway.dailygiveaway.adapter;

import add.Native.com.admodule.models.NotificationItem;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.NotificationListingLayoutBinding;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ItemViewHolder> {

    Context context;
    /**
     * Kept by reference, so the item count and row contents follow later changes to this list once
     * RecyclerView is told to refresh.
     */
    ArrayList<NotificationItem.Notification> arrayList;

    public NotificationAdapter(Context context, ArrayList<NotificationItem.Notification> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public NotificationAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_listing_layout, parent, false);


        return new NotificationAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.ItemViewHolder holder, int position) {

        holder.binding.txtContent.setText(arrayList.get(position).getText());
        holder.binding.date.setText(arrayList.get(position).getCreated_date());


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        NotificationListingLayoutBinding binding;

        public ItemViewHolder(@NonNull View view) {
            super(view);

            // Found once per holder, so onBindViewHolder reuses the same view references each time
            // the row is rebound.
            binding = DataBindingUtil.bind(view);
        }

    }
}
