/*
 * Pages through a list of Images full screen, one inflated item_viewpager view per page.
 * instantiateItem inflates the page, adds it to the container and starts a Glide load of BASE_URL
 * plus the image's wallpaper path. The returned view is itself the page key: isViewFromObject
 * compares it by identity, and destroyItem removes it. getCount reports the list size, or 0 when
 * the list is null.
 */
package com.zalrelio.amandacernywall.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrelio.amandacernywall.Models.Images;
import com.zalrelio.amandacernywall.R;

import java.util.ArrayList;

import static com.zalrelio.amandacernywall.CommonClass.AppConstants.BASE_URL;

public class ViewpagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The initial empty list is replaced by the constructor with the caller's list, which may be
     * null.
     */
    private ArrayList<Images> imageList = new ArrayList<>();

    public ViewpagerAdapter(Context context, ArrayList<Images> imageList) {
        mContext = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        // A null list throws a NullPointerException that is caught here, so the pager shows no
        // pages.
        try {
            return imageList.size();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater is fetched again for every new page and kept in the field.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mInflater.inflate(R.layout.item_viewpager, container, false);
        ImageView imageView = itemView.findViewById(R.id.IvWallpaper);
        // The adapter must add the page view to the container itself; ViewPager does not add it.
        container.addView(itemView);
        try {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            // The ALL disk cache strategy uses the same URL form as RecyclerAdapter, so source
            // data that was already cached can be reused here.
            Glide.with(mContext).load(BASE_URL + imageList.get(position).getWallpaper()).apply(options).into(imageView);
            Log.d("IMAGE URL", BASE_URL + imageList.get(position).getWallpaper());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast here and in destroyItem requires the root of item_viewpager to be a
        // LinearLayout; any other root throws ClassCastException.
        return view == (LinearLayout) object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
