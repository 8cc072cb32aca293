/*
 * Shows a list of image URLs as grid cells, each loaded by Glide into an item_image view. A tap
 * first calls the activity's showInterstitial, then opens WallpaerPagerActivity with the tapped
 * index as "pos" and the whole list as "list".
 */
package com.Telsalor.eastereggs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One image cell per URL. A tap counts towards the interstitial and opens the pager at that image.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final SecongPage mActivity;
    private final ArrayList<String> mImageList;

    public RecyclerViewAdapter(SecongPage activity, ArrayList<String> imageList) {
        mActivity = activity;
        mImageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; parent is passed
        // only so the cell gets matching layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast needs item_image's root to be an ImageView, otherwise it throws
        // ClassCastException.
        Glide.with(mActivity).load(mImageList.get(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            mActivity.showInterstitial();
            Intent intent = new Intent(mActivity, WallpaerPagerActivity.class);
            // position is captured when the cell is bound, so tapping the second cell sends pos 1.
            intent.putExtra("pos", position);
            intent.putStringArrayListExtra("list", mImageList);
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mImageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
