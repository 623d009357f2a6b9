/*
 * Shows frame thumbnails in a RecyclerView. Each bind parses the item's URL into a Uri, loads it
 * with Glide into the row's ImageView and attaches a FrameClickListener that holds the position.
 * On click that listener applies the frame in the activity through the FrameHost given to the
 * constructor.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.in.calendar.photo.frame.R;

import java.util.ArrayList;

import host.FrameHost;

import model.FrameItem;

public final class FramesViewAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * getItemCount reads the size of this list directly, so after the list changes, notifying the
     * adapter is up to the code that changed it.
     */
    public ArrayList<FrameItem> frames = new ArrayList<>();
    public FrameSelectListener listener;

    public interface FrameSelectListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFramesList)
        public ImageView imgFramesList;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public FramesViewAdapter(Context context, FrameHost frameHost) {
        this.context = context;
        this.listener = frameHost;
    }

    @Override
    public final int getItemCount() {
        return this.frames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        try {
            // Glide.with(context) ties these thumbnail requests to the given context's lifecycle.
            RequestManager requestManager = Glide.with(context);
            // The thumbnail loads this parsed Uri, while FrameClickListener loads the raw url
            // string of the same item.
            Uri frameUri = Uri.parse(frames.get(i).url);
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(frameUri).into(myViewHolder.imgFramesList);
            // If Uri.parse throws on a null url, the catch skips both the image load and this
            // listener for that row.
            myViewHolder.imgFramesList.setOnClickListener(new FrameClickListener(this, i));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frameview_list, parent, false));
    }
}
