/*
 * Pages through a list of status texts passed in the intent and lets the user share the one on
 * screen. The ViewPager starts at the position extra. The share button asks the adapter for the
 * current page's text and sends it as plain text through the system chooser.
 */
package com.am.statuslatest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.am.statuslatest.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class StatusMainPage extends AppCompatActivity {
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_main_page);
        Intent intent = getIntent();
        // The caller must supply this extra, because its size sets the page count.
        ArrayList<String> statusList = intent.getStringArrayListExtra("statusList");
        setTitle(intent.getStringExtra("catTitle"));
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        adapter = new ViewPagerAdapter(this, statusList.size(), statusList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(intent.getIntExtra("position", 0));
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The current item is read at click time, so the shared text follows swiping.
                shareIntent.putExtra(Intent.EXTRA_TEXT, adapter.getSelectedContent(viewPager.getCurrentItem()));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            }
        });
    }
}
