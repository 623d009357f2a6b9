package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.in.calendar.photo.frame.R;

/**
 * Butter Knife binding that finds the imgStickerList ImageView in the sticker row layout and
 * stores it on the holder; a missing or mistyped view throws.
 */
public class StickerViewListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public StickerViewListAdapter$MyViewHolder_ViewBinding(StickerViewListAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imgStickerList = Utils.findRequiredViewAsType(view, R.id.imgStickerList, "field 'imgStickerList'", ImageView.class);
    }
}
