/*
 * Adapts the favourite names read by FavouriteList to a list view. Each row is inflated from
 * listview1 and shows one name in text1.
 */
package com.mellanix.kannadarhymes;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class FavCustomList1 extends ArrayAdapter<String> {
    private final Activity context;
    private final ArrayList<String> web;
    TypedArray recipeimage;


    Integer[] image;
    int s1;
    ArrayList<Integer> position1;
    ArrayList<Integer> position2;
    String[] color;




    /**
     * web is passed to ArrayAdapter, so the number of rows is the number of names and getView's
     * position always indexes web.
     */
    public FavCustomList1(Activity context, ArrayList<String> web, ArrayList<Integer> position1, ArrayList<Integer> position2, String[] color) {
        super(context, R.layout.listview1, web);
        this.context = context;
        this.web = web;
        this.position1 = position1;
        this.position2 = position2;
        this.image = image;
        this. color=color;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listview1, null, true);
        TextView txtTitle = rowView.findViewById(R.id.text1);
        txtTitle.setText(web.get(position));
        return rowView;
    }

}
