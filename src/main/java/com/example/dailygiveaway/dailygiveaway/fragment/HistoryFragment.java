/*
 * Lists giveaway history in a RecyclerView backed by the static list that DailyGivewayFragment
 * fills.
 */
package com.example.dailygiveaway.dailygiveaway.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.adapter.GiveawayHistoryAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentHistoryBinding;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {

    FragmentHistoryBinding binding;
    /**
     * Static so DailyGivewayFragment can notify it after a giveaway answer. It is null until
     * onCreateView runs and is replaced each time the view is recreated.
     */
    public static GiveawayHistoryAdapter adapter;
    ArrayList<Object> historyBeans = new ArrayList<>();


    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        binding.historyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Takes the static list itself rather than a new one, so the clear-and-refill in
        // DailyGivewayFragment shows up here after a notify.
        historyBeans = DailyGivewayFragment.historyBeans;
        adapter = new GiveawayHistoryAdapter(getActivity(), historyBeans);
        binding.historyRecycler.setAdapter(adapter);
        return binding.getRoot();
    }


}
