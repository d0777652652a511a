/*
 * Shows giveaway winners in lifafa_user_list_layout rows. Each row takes a winner's name, email
 * and rank from the list passed to the constructor. The layout's amount column is relabelled as
 * "Rank". There is one view type, so every holder is an ItemViewHolder.
 */
package com.example.dailygiveaway.dailygiveaway.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.LifafaUserListLayoutBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.GiveawayWinnerPojo;

import java.util.ArrayList;

public class GiveAwayWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<GiveawayWinnerPojo.DataBean> arrayList = new ArrayList<>();
    Context context;

    public GiveAwayWinnerAdapter(Context context,ArrayList<GiveawayWinnerPojo.DataBean> dataBeans) {
        this.context=context;
        // The caller's list replaces the empty initial list and is used as is.
        this.arrayList = dataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lifafa_user_list_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.binding.txtName.setText(arrayList.get(position).getName());
        itemHolder.binding.txtEmail.setText(arrayList.get(position).getEmail());
        // The rank goes into the view named tvAmount, and the caption next to it is set to "Rank",
        // reusing a layout built to show amounts.
        itemHolder.binding.tvAmount.setText(arrayList.get(position).getRank());
        itemHolder.binding.amountpending.setText("Rank");


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LifafaUserListLayoutBinding binding;

        public ItemViewHolder(@NonNull View itemView) {


            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the already-inflated row, so
            // onBindViewHolder can reach its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
