/*
 * Lists fonts loaded from asset files, each drawn as the same sample word in its own typeface. The
 * context opens the assets at bind time. Each row gets a FontClickListener that holds its
 * position, and the click reaches the activity through the FontStyleHost passed to the
 * constructor.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.in.calendar.photo.frame.R;

import java.util.ArrayList;

import host.FontStyleHost;

import model.FontItem;

public final class FontStyleAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FontItem> fonts = new ArrayList<>();
    /**
     * FontClickListener casts this to FontStyleHost, which the constructor stores here.
     */
    public FontSelectListener listener;

    public interface FontSelectListener {
    }

    /**
     * This holder is static, unlike the holders in the other adapters, so it keeps no reference to
     * the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public FontStyleAdapter(Context context, FontStyleHost fontStyleHost) {
        this.context = context;
        this.listener = fontStyleHost;
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        try {
            myViewHolder.txtTitle.setText("Love");
            // Typeface.createFromAsset throws when the path is not a readable font asset; the
            // catch then leaves that row without a click listener.
            myViewHolder.txtTitle.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts.get(i).assetPath));
            // A font is created again from assets on every bind and again on every click.
            myViewHolder.txtTitle.setOnClickListener(new FontClickListener(this, i));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font_style_list, parent, false));
    }
}
