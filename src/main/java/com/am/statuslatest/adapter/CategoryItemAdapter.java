/*
 * Serves one RecyclerView adapter for two kinds of rows: category names from CatagoryList items,
 * or plain status message strings. The mode is picked by whether the context is a
 * StatusSubCategory, not by which constructor ran. Binding, item counting and click handling all
 * make that same check. Taps go either to the StatusSubCategory's messageItemClick or to the
 * registered CategoryClickListener.
 */
package com.am.statuslatest.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.am.statuslatest.R;
import com.am.statuslatest.StatusSubCategory;
import com.am.statuslatest.intialize.CatagoryList;
import com.am.statuslatest.intialize.CategoryClickListener;

import java.util.ArrayList;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.ViewHolder> {
	// Categories, or status messages when shown in StatusSubCategory
	private ArrayList<CatagoryList> categoryList = null;
	/**
	 * Each constructor sets only one of the two lists and leaves the other null, so the context
	 * must match the constructor used.
	 */
	private ArrayList<String> messageList = null;

	// Context
	private Context context;
	/**
	 * Used only in category mode; if no listener is set, taps on category rows do nothing.
	 */
	private CategoryClickListener categoryClickListener;

	// Constructor
	public CategoryItemAdapter(Context context, ArrayList<CatagoryList> myDataset) {
		categoryList = myDataset;
		this.context = context;
	}

	public CategoryItemAdapter(Context context, ArrayList<String> myDataset, String title) {
		messageList = myDataset;
		this.context = context;

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
		return new ViewHolder(v);
	}

	public void setCategoryClickListener(CategoryClickListener categoryClickListener) {
		this.categoryClickListener = categoryClickListener;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Message rows are capped at two lines, ending in an ellipsis, so long statuses keep rows
		// short.
		if (context instanceof StatusSubCategory) {
			holder.txttitlemain.setText(messageList.get(position));
			holder.txttitlemain.setEllipsize(TextUtils.TruncateAt.END);
			holder.txttitlemain.setMaxLines(2);
		} else
			holder.txttitlemain.setText(categoryList.get(position).getCategory());

	}

	@Override
	public int getItemCount() {
		// The size comes from the list that matches the current mode.
		if (context instanceof StatusSubCategory)
			return messageList.size();
		else
			return categoryList.size();
	}

	// class to hold a reference to each item of RecyclerView
	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		// Elements of each row
		TextView txttitlemain;
		CardView cardView;

		public ViewHolder(View v) {
			super(v);
			txttitlemain = (TextView) v.findViewById(R.id.txttitlemain);
			// The listener sits on the card, so a tap anywhere on the row counts.
			cardView = (CardView) v.findViewById(R.id.card_view);
			// Attaching the click listener to the row
			cardView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {

			// The position is read at click time, so it reflects the row's current place in the
			// layout.
			final int pos = getLayoutPosition();
			if (context instanceof StatusSubCategory)
				((StatusSubCategory) context).messageItemClick(pos);
			else if (categoryClickListener != null)
				categoryClickListener.categoryItemClick(pos);


		}
	}
}
