/*
 * Shows a vertical list of participants: each time the view is created it inflates the layout and
 * binds a new GiveawayParticipateAdapter to the recycler view, using the list held in
 * DailyGivewayFragment's static participateBeans field.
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
import com.example.dailygiveaway.dailygiveaway.adapter.GiveawayParticipateAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentParticipantBinding;

import java.util.ArrayList;

public class ParticipantFragment extends Fragment {

    FragmentParticipantBinding binding;
    ArrayList<Object> participateBeans = new ArrayList<>();
    /**
     * Static, and replaced on every onCreateView, so it holds the adapter of the most recently
     * created view.
     */
    public static GiveawayParticipateAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_participant, container, false);
        binding.recyclerParticipate.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A plain reference assignment, so this field then names the same list object as
        // DailyGivewayFragment.participateBeans and the empty list made at construction is
        // dropped.
        participateBeans = DailyGivewayFragment.participateBeans;
        adapter = new GiveawayParticipateAdapter(getActivity(), participateBeans);
        binding.recyclerParticipate.setAdapter(adapter);
        return binding.getRoot();
    }
}
