/*
 * Lists the status messages of one category and opens a message in StatusMainPage when tapped. It
 * copies the bundled database from assets, opens it, and reads the category id, table name and
 * title from the launching Intent's "catId", "tableName" and "catTitle" extras. The messages for
 * that id are loaded from that table into statusList, which both the adapter and the click handler
 * share. A banner ad is shown only while the device reports an internet connection.
 */
package com.am.statuslatest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.am.statuslatest.adapter.CategoryItemAdapter;
import com.am.statuslatest.intialize.SqlLiteDbHelper;
import com.am.statuslatest.intialize.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class StatusSubCategory extends AppCompatActivity {

    private Toolbar toolbar;
    private String catTitle;
    private RecyclerView recyclerView;
    private CategoryItemAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SqlLiteDbHelper dbHelper;
    /**
     * Filled once by Loaddata. The adapter displays this same list, and messageItemClick passes it
     * on whole.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    private int cat_id;
    private String tableName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_sub_layout);
        // init must run before process, because process uses recyclerView and dbHelper, which init
        // sets.
        init();
        process();
    }

    public void init() {
        overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerviewTab);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper = new SqlLiteDbHelper(this);
        try {
            // If the copy throws, the error is only printed and the database is still opened
            // below.
            dbHelper.CopyDataBaseFromAsset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dbHelper.openDataBase();
        Intent intent = getIntent();
        // A missing "catId" extra falls back to category 1.
        cat_id = intent.getIntExtra("catId", 1);
        tableName = intent.getStringExtra("tableName");
        catTitle = intent.getStringExtra("catTitle");
        // With no title extra, the generic header string is shown instead.
        if (catTitle != null)
            setTitle(catTitle);
        else
            setTitle(getString(R.string.header_title));

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // With no connection, the ad view is hidden entirely rather than left empty.
        if (Utility.isInternetAvailable(this)) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.test_device_id))
                    .build();
            mAdView.loadAd(adRequest);
        } else
            mAdView.setVisibility(View.GONE);

    }

    public void process() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are loaded before the adapter is built, so the first layout already has every
        // message.
        Loaddata();
        // The adapter shows messages, not categories, because this activity is its context; the
        // title argument does not affect that.
        adapter = new CategoryItemAdapter(this, statusList, catTitle);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    public void messageItemClick(int pos) {

        Intent intent = new Intent(this, StatusMainPage.class);
        // An ArrayList<String> is Serializable, so the whole list travels in the Intent together
        // with the tapped index.
        intent.putExtra("statusList", statusList);
        intent.putExtra("position", pos);
        intent.putExtra("catTitle", catTitle);
        startActivity(intent);
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);

    }

    public void Loaddata() {
        // The id becomes a string by concatenation, for example 4 gives "4". addAll appends, so a
        // second call would duplicate every message.
        statusList.addAll(dbHelper.GetMessageLIMIT("" + cat_id, tableName));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like Back, including its slide animation.
                onBackPressed();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }

        return retValue;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }
}
