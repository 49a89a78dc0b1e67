/*
 * Holds a category id and name and lets them cross activity and fragment boundaries as a
 * Parcelable, which is how StatusCategory passes the list into its fragment's arguments.
 */
package com.am.statuslatest.intialize;

import android.os.Parcel;
import android.os.Parcelable;

public class CatagoryList implements Parcelable {
    private int categoryid;
    private String category;

    public CatagoryList(int categoryid, String category) {
        this.categoryid = categoryid;
        this.category = category;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryid);
        dest.writeString(category);
    }

    public static final Creator<CatagoryList> CREATOR = new Creator<CatagoryList>() {
        @Override
        public CatagoryList createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel wrote them, int before string; changing
            // one order without the other mixes up the fields.
            return new CatagoryList(in.readInt(), in.readString());
        }

        @Override
        public CatagoryList[] newArray(int size) {
            return new CatagoryList[size];
        }
    };
}
