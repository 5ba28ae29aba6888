/*
 * Builds one detail page per entry of values for a ViewPager, with the title from values in tt and
 * the text from values1 in tvv. The size of values sets the page count, so values1 must have at
 * least as many entries. instantiateItem adds the inflated view to the pager and returns that same
 * view as the page key. isViewFromObject then matches it by identity, and destroyItem removes it.
 */
package com.mellanix.kannadarhymes;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

class ViewPagerAdapter1 extends PagerAdapter {
    FrameLayout frameLayout;
    Context context;
    LayoutInflater inflater;
    ArrayList<String> values;
    ArrayList<String> values1;
    ArrayList<String> name;
    TypedArray typeimg;
    private AdLoader adLoader;
    String[] colorlist = {"#0672de", "#0672de", "#0672de", "#0672de", "#0672de",
            "#0672de", "#0672de", "#0672de", "#0672de", "#0672de",
            "#0672de","#0672de", "#0672de","#0672de",
            "#0672de", "#0672de", "#0672de", "#0672de", "#0672de",
            "#0672de","#0672de", "#0672de","#0672de",
            "#0672de", "#0672de", "#324852" ,"#5C7480","#7F2D84"
            ,"#994491","#7F2D84","#164A70","#256DA4","#164A70"

            ,"#5DB139","#467F30","#5DB139","#80241E","#CA5245"

            ,"#80241E","#56698F","#25334D","#56698F","#745A1B"

            ,"#C99E2F","#745A1B","#A72F25","#822F1E","#A72F25"

            ,"#0E2F40","#1C6386","#0E2F40","#D52C32","#852421"

            ,"#D52C32","#064A2A","#077D47","#064A2A","#D6388B"

            ,"#8D1E57","#D6388B","#467E2F"

    };
    /**
     * Keeps references to both lists, so later changes to them show up on the pages.
     */
    public ViewPagerAdapter1(Context context, ArrayList<String> values, ArrayList<String> val) {
        this.context = context;
        this.values = values;
        this.values1 = val;
        this.name = name;

    }
    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, and it is cast to RelativeLayout, so the root of
        // R.layout.detail must be a RelativeLayout or this throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(final View container, int position) {
        inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Overwrites the inflater just taken from the container's context with one from the stored
        // context; that one is used below.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with attachToRoot false so that the explicit addView below adds the page to the
        // pager exactly once.
        final View view = inflater.inflate(R.layout.detail, (ViewGroup) container, false);

        TextView tv = view.findViewById(R.id.tvv);

        tv.setText(values1.get(position));


        TextView proName = view.findViewById(R.id.tt);
        proName.setText(values.get(position));



        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this position; the same RelativeLayout
        // cast rule applies.
        container.removeView((RelativeLayout)object);

    }

}
