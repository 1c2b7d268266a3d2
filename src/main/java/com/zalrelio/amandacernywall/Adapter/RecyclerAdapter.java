/*
 * Shows a list of Images as rounded thumbnails in a RecyclerView and opens ViewpagerActivity at
 * the tapped position. onCreateViewHolder inflates item_recycler. onBindViewHolder uses Glide to
 * load a bundled placeholder drawable and the remote wallpaper at BASE_URL plus the image's path.
 * Each bind sets two click routes that both start ViewpagerActivity with a "pos" extra: one on the
 * thumbnail and one on the whole row through the holder's ItemClickListener. addAll swaps the
 * backing list and refreshes every row.
 */
package com.zalrelio.amandacernywall.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalrelio.amandacernywall.Activity.ViewpagerActivity;
import com.zalrelio.amandacernywall.Interface.ItemClickListener;
import com.zalrelio.amandacernywall.Models.Images;
import com.zalrelio.amandacernywall.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import static com.zalrelio.amandacernywall.CommonClass.AppConstants.BASE_URL;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; addAll replaces this reference
     * rather than copying into it.
     */
    private ArrayList<Images> albumList;
    /**
     * Used both for Glide requests and for starting ViewpagerActivity.
     */
    private Context mContext;

    public RecyclerAdapter(Context mContext, ArrayList<Images> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    /**
     * Holds the two image views of one row and forwards row clicks to the listener that
     * onBindViewHolder sets.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView thumbnail, placeholder;
        private ItemClickListener clickListener;

        public MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            placeholder = view.findViewById(R.id.placeholder);
            // The row root is the click target here; a tap on the thumbnail is handled by the
            // thumbnail's own listener set in onBindViewHolder instead, since a clickable child
            // consumes the touch.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Relies on onBindViewHolder having set clickListener, and passes the holder's current
            // position as pos.
            clickListener.onClick(view, getPosition());
        }

        public void setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }

    /**
     * Every visible row rebinds after notifyDataSetChanged, with no per-item diffing, even when
     * only one item differs.
     */
    public void addAll(ArrayList<Images> albumList) {
        this.albumList = albumList;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so item_recycler's layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(@NotNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Images images = albumList.get(position);
        Log.e("ARRAY--", "" +albumList.size());

        // The placeholder view gets the bundled drawable with 25-pixel rounded corners; any
        // exception is printed and swallowed, so a failure here does not stop the thumbnail load
        // below.
        try {
            RequestOptions options = new RequestOptions();
            options.transforms(new RoundedCorners(25));
            Glide.with(mContext).load(R.drawable.placeholder).apply(options).into(holder.placeholder);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Thumbnail options cache both source and transformed data on disk, crop to fill the view,
        // then round the corners with radius 7; CenterCrop runs first, so the corners are cut from
        // the cropped image.
        final RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.transforms(new CenterCrop(), new RoundedCorners(7));
        try {
            Glide.with(mContext).load(BASE_URL + images.getWallpaper()).apply(options).into(holder.thumbnail);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The position captured here is the one from this bind call.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ViewpagerActivity.class);
                // With SINGLE_TOP, if ViewpagerActivity is already on top, the intent is delivered
                // to it through onNewIntent instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("pos",position);
                mContext.startActivity(intent);
            }
        });
        // Row taps go through MyViewHolder.onClick, which supplies pos from the holder at click
        // time.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent(mContext, ViewpagerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("pos",pos);
                mContext.startActivity(intent);
            }
        });

    }
}
