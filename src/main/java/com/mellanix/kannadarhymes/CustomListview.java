/*
 * Adapts a list of strings to a list view. Each row is inflated from listview1 and shows the
 * string at its position in text1.
 */
package com.mellanix.kannadarhymes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

class CustomListview extends ArrayAdapter<String> {
    private final Activity context;
    private final List<String> web;
    LayoutInflater inflater;
    int pos;
    FrameLayout frameLayout;
    int selectedIndex;
    /**
     * The same list is handed to ArrayAdapter, so the row count comes from its size and every
     * position getView receives indexes web.
     */
    public CustomListview(Activity context, List<String> web, int selectedIndex) {
        super(context, R.layout.listview1, web);
        this.context = context;
        this.web = web;
        this.selectedIndex=selectedIndex;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        inflater = context.getLayoutInflater();
        final View rowView = inflater.inflate(R.layout.listview1, null, true);
        final TextView txtTitle = rowView.findViewById(R.id.text1);
        txtTitle.setText(web.get(position));
        return rowView;
    }
}
