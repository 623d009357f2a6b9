/*
 * Shows color swatches in a RecyclerView. setColors replaces the list and redraws it. Each bind
 * paints a swatch from its color code string and marks it selected when it is the same object as
 * currentColor. It also attaches a ColorClickListener that reports the color to the handler passed
 * to the constructor.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.in.calendar.photo.frame.R;
import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity.ColorSelectHandler;

import model.ColorItem;

import java.util.ArrayList;

public final class ColorCodeAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list: setColors copies entries into it and does not keep the caller's
     * list.
     */
    public ArrayList<ColorItem> colors = new ArrayList<>();
    public ColorSelectListener listener;
    /**
     * The check is by reference, not equals, so only this exact instance from colors shows as
     * selected.
     */
    public ColorItem currentColor;

    public interface ColorSelectListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtcolor)
        public LinearLayout txtcolor;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ColorCodeAdapter(ColorSelectHandler handler) {
        this.listener = handler;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(" ");
            sb.append(colors.get(i).colorCode);
            Log.d("Color Name", sb.toString());
            // Color.parseColor throws on a code it cannot read, such as one without a leading '#';
            // the catch then skips the selection and click listener for that row.
            myViewHolder.txtcolor.setBackgroundColor(Color.parseColor(colors.get(i).colorCode));
            myViewHolder.txtcolor.setSelected(colors.get(i) == currentColor);
            // The listener holds the index i, not the item, so it reads colors at click time.
            myViewHolder.txtcolor.setOnClickListener(new ColorClickListener(this, i));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_code_box, parent, false));
    }

    public final void setColors(ArrayList<ColorItem> arrayList) {
        try {
            // If the argument is null, addAll throws after clear has run; the catch keeps the
            // now-empty list.
            this.colors.clear();
            this.colors.addAll(arrayList);
        } catch (Exception unused) {
        }
        // This call sits outside the try, so the view redraws even when the copy fails.
        this.notifyDataSetChanged();
    }

    /**
     * Marks the item shown as selected at the next bind.
     */
    public final ColorCodeAdapter setCurrentColor(ColorItem item) {
        this.currentColor = item;
        return this;
    }
}
