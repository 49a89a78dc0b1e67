/*
 * Lists the categories passed in the fragment arguments under "list", and opens StatusSubCategory
 * for the tapped category. A tap stores its position in SharedPreferences. If an interstitial ad
 * is loaded, the tap shows the ad, and closing it reads the position back and opens the screen;
 * otherwise the screen opens at once. The table name comes from table_message, indexed by the
 * hosting StatusCategory's getposition(). process and setListener rely on the views and ad object
 * that init creates.
 */
package com.am.statuslatest.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.am.statuslatest.R;
import com.am.statuslatest.StatusCategory;
import com.am.statuslatest.StatusSubCategory;
import com.am.statuslatest.adapter.CategoryItemAdapter;
import com.am.statuslatest.intialize.CatagoryList;
import com.am.statuslatest.intialize.CategoryClickListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class CustomFragment extends BaseFragment implements CategoryClickListener {
    private RecyclerView recyclerView;
    private CategoryItemAdapter adapter;
    private ArrayList<CatagoryList> categorylist;
    private InterstitialAd mInterstitialAd;
    /**
     * Indexed by the host activity's getposition(), which must therefore lie between 0 and 8.
     */
    private String[] table_message = new String[]{"english_status", "hindi_status", "marathi_status", "punjabi_status", "gujarati_status", "tamil_status", "telugu_status", "kannad_status", "bangla_status"};
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reacycler_layout, container, false);
    }


    @Override
    public void init(View view) {
        activity = getActivity();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerviewTab);
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(getString(R.string.interestial_ad_unit_id));
        // The category list must be supplied as a parcelable ArrayList under "list"; the adapter
        // reads it directly.
        categorylist = getArguments().getParcelableArrayList("list");
    }

    @Override
    public void process() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CategoryItemAdapter(activity, categorylist);
        adapter.setCategoryClickListener(this);
        recyclerView.setAdapter(adapter);
        // The ad is preloaded so that it may be ready by the first tap.
        requestNewInterstitial();
    }

    @Override
    public void setListener() {

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested at once so the next tap can show one.
                requestNewInterstitial();
                // The close callback receives no position, so it reads the one saved by
                // categoryItemClick. For example, tapping row 3 stores 3, and row 3 opens here;
                // with nothing stored, it falls back to 0.
                int position = getPrefData();
                Intent intent = new Intent(activity, StatusSubCategory.class);
                intent.putExtra("catId", categorylist.get(position).getCategoryid());
                // The cast requires the host activity to be a StatusCategory.
                intent.putExtra("tableName", table_message[((StatusCategory) getActivity()).getposition()]);
                intent.putExtra("catTitle", categorylist.get(position).getCategory());
                startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.test_device_id))
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    public void setPrefData(int pos) {
        // The preferences file is named after the app_name string, and the position is saved under
        // "position".
        SharedPreferences sp = getActivity().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("position", pos);
        // apply updates the in-memory values immediately, so getPrefData sees the new position
        // even before the disk write finishes.
        ed.apply();
    }

    public int getPrefData() {
        SharedPreferences sp = getActivity().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        return sp.getInt("position", 0);
    }

    @Override
    public void categoryItemClick(int position) {
        setPrefData(position);
        // The ad is shown only when fully loaded; otherwise the user goes straight on without
        // waiting.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(activity, StatusSubCategory.class);
            intent.putExtra("catId", categorylist.get(position).getCategoryid());
            intent.putExtra("tableName", table_message[((StatusCategory) getActivity()).getposition()]);
            intent.putExtra("catTitle", categorylist.get(position).getCategory());
            startActivity(intent);
            // This direct path uses a slide animation, while the path after the ad uses a fade.
            getActivity().overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);

        }
    }


}
