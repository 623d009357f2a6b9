package adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.in.calendar.photo.frame.R;

public class AlbumAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AlbumAdapter$MyViewHolder_ViewBinding(AlbumAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imgAlbumItem = s2.a_2.a(view, R.id.imgAlbumItem, "field 'imgAlbumItem'", ImageView.class);
        myViewHolder.imgAlbumCheck = s2.a_2.a(view, R.id.imgAlbumCheck, "field 'imgAlbumCheck'", ImageView.class);
    }
}
