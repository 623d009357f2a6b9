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

import host.StickerHost;

import model.StickerItem;

public final class StickerViewListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * StickerClickListener casts this to StickerHost, which the constructor stores here.
     */
    public StickerSelectListener listener;
    public ArrayList<StickerItem> stickers = new ArrayList<>();

    public interface StickerSelectListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgStickerList)
        public ImageView imgStickerList;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public StickerViewListAdapter(Context context, StickerHost stickerHost) {
        this.listener = stickerHost;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.stickers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("file:///android_asset/");
            sb.append(stickers.get(i).assetPath);
            final String assetUrl = sb.toString();
            // Glide.with(context) ties these thumbnail requests to the given context's lifecycle.
            RequestManager requestManager = Glide.with(context);
            Uri assetUri = Uri.parse(assetUrl);
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(assetUri).into(myViewHolder.imgStickerList);
            // Unlike the other adapters, this listener holds the built URL rather than the
            // position, so a click does not read the list again.
            myViewHolder.imgStickerList.setOnClickListener(new StickerClickListener(this, assetUrl));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_view, parent, false));
    }
}
