/*
 * Pages through status messages one per screen, inflating status_item for each page with the
 * message text and an "n/total" indicator. The page count is the totalStatus value given to the
 * constructor, not the list size, so it must not exceed the list's length. Page views are added
 * straight into the ViewPager and matched back by identity. getSelectedContent returns the text at
 * a given index.
 */
package com.am.statuslatest.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.am.statuslatest.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private Context ctx;
    private int total;
    private LayoutInflater inflater = null;
    private ArrayList<String> messageList;
    public ViewPagerAdapter(Context ctx, int totalStatus, ArrayList<String> messageList) {
        this.messageList = messageList;
        this.total = totalStatus;
        this.ctx = ctx;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return total;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // A fresh view and holder are built for every page; the holder is not stored on the view.
        View vi = inflater.inflate(R.layout.status_item, null);
        ViewHolder holder = new ViewHolder();
        holder.txtstatus = (TextView) vi.findViewById(R.id.txtstatus);
        holder.txtindicator = (TextView) vi.findViewById(R.id.txtindicator);

        // The indicator is 1-based, for example position 0 with total 5 shows "1/5".
        holder.txtindicator.setText(position + 1 + "/" + total);
        holder.txtstatus.setText(messageList.get(position));


        ((ViewPager) container).addView(vi, 0);
        return vi;
    }

    public String getSelectedContent(int pos) {
        return messageList.get(pos);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no adapter state is saved.
        return null;
    }

    private class ViewHolder {
        TextView txtstatus;
        TextView txtindicator;
    }


}
