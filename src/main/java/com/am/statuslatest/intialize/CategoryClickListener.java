/*
 * Callback interface that tells a listener which category item, by integer position, was clicked.
 */
package com.am.statuslatest.intialize;

public interface CategoryClickListener {
    void categoryItemClick(int position);
}
