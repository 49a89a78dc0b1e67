/*
 * Gives fragments a fixed setup order once their view exists: init gets the view for lookups, then
 * process does the work, then setListener wires events.
 */
package com.am.statuslatest.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        process();
        setListener();
    }

    public abstract void init(View view);

    public abstract void process();

    public abstract void setListener();
}
