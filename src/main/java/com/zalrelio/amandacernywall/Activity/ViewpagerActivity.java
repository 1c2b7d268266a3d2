/*
 * Rebuilds the wallpaper list by parsing the JSON that MainActivity stored in MyPreference. It
 * gives that list to ViewpagerAdapter and jumps to the page named by the "pos" extra, which
 * defaults to 0. The intent carries only the index, not the list.
 */
package com.zalrelio.amandacernywall.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.gson.Gson;
import com.zalrelio.amandacernywall.Adapter.ViewpagerAdapter;
import com.zalrelio.amandacernywall.CommonClass.MyPreference;
import com.zalrelio.amandacernywall.Models.MainResponse;
import com.zalrelio.amandacernywall.R;

/**
 * Pages every wallpaper of the response that the main screen kept, starting at the "pos" extra.
 */
public class ViewpagerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        ViewPager viewPager = findViewById(R.id.viewPager);
        MainResponse mainResponse = new Gson().fromJson(MyPreference.getMAIN_RESPONSE(), MainResponse.class);
        viewPager.setAdapter(new ViewpagerAdapter(this, mainResponse.getImagesArrayList()));
        // This call must come after setAdapter, because ViewPager ignores a position while it has
        // no pages.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
