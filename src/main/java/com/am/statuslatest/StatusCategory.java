/*
 * Shows the categories for the language picked on the previous screen: the position extra picks
 * the title from the languages array, the bundled database is copied to disk if needed and opened,
 * and its category rows go as a parcelable list into a CustomFragment that replaces the whole
 * content area.
 */
package com.am.statuslatest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.am.statuslatest.fragment.CustomFragment;
import com.am.statuslatest.intialize.SqlLiteDbHelper;

import java.io.IOException;

public class StatusCategory extends AppCompatActivity {
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("position", 0);
        setTitle(getResources().getStringArray(R.array.languages)[position]);
        SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(this);
        try {
            // This must run before openDataBase, which opens the file read-only and does not
            // create it.
            dbHelper.CopyDataBaseFromAsset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dbHelper.openDataBase();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", dbHelper.GetCategory());
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    public int getposition() {
        return position;
    }
}
