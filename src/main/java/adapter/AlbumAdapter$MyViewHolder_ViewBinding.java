/*
 * Fills a MyViewHolder's two image fields from the item view by id; each lookup throws if its view
 * is missing or is not an ImageView.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.in.calendar.photo.frame.R;

public class AlbumAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AlbumAdapter$MyViewHolder_ViewBinding(AlbumAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imgAlbumItem = Utils.findRequiredViewAsType(view, R.id.imgAlbumItem, "field 'imgAlbumItem'", ImageView.class);
        myViewHolder.imgAlbumCheck = Utils.findRequiredViewAsType(view, R.id.imgAlbumCheck, "field 'imgAlbumCheck'", ImageView.class);
    }
}
