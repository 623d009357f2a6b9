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

import com.in.calendar.photo.frame.R;

import java.util.ArrayList;

import host.FrameHost;

import model.FrameItem;

import t2.j_2;
import t2.k;

public final class FramesViewAdapter extends RecyclerView.Adapter {
    public Context context;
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

    public FramesViewAdapter(Context context2, FrameHost frameHost) {
        this.context = context2;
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
            k requestManager = com.bumptech.glide.a_2.e(context);
            Uri parse = Uri.parse(frames.get(i).url);
            requestManager.getClass();
            new j_2<>(requestManager.i, requestManager, Drawable.class, requestManager.j).x(parse).v(myViewHolder.imgFramesList);
            myViewHolder.imgFramesList.setOnClickListener(new FrameClickListener(this, i));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frameview_list, parent, false));
    }
}
