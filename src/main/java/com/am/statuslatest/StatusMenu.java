/*
 * Lists the languages: each name from the languages array becomes a CatagoryList whose id is its
 * array index, shown in a vertical RecyclerView. The activity itself listens for item clicks and
 * opens StatusCategory with the clicked index, which StatusCategory uses to pick its title.
 */
package com.am.statuslatest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.am.statuslatest.adapter.CategoryItemAdapter;
import com.am.statuslatest.intialize.CatagoryList;
import com.am.statuslatest.intialize.CategoryClickListener;

import java.util.ArrayList;

public class StatusMenu extends AppCompatActivity implements CategoryClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reacycler_layout);
        String[] languages = getResources().getStringArray(R.array.languages);
        ArrayList<CatagoryList> languageList = new ArrayList<>();
        // The id is the index, so position 1 here maps back to languages[1] in StatusCategory.
        for (int i = 0; i < languages.length; i++)
            languageList.add(new CatagoryList(i, languages[i]));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerviewTab);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CategoryItemAdapter adapter = new CategoryItemAdapter(this, languageList);
        adapter.setCategoryClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void categoryItemClick(int position) {
        Intent intent = new Intent(this, StatusCategory.class);
        intent.putExtra("position", position);
        startActivity(intent);
        // This is called right after startActivity so the slide animations apply to that
        // transition.
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }
}
