package adapter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.OwnAlbumListActivity;
import com.fendazo.Love.photo.lovephotoframe.frame.activity.ViewPageListViewActivity;
import com.in.calendar.photo.frame.R;

import utils.AlbumStore;

/**
 * The album grid over AlbumStore.imagePaths. A tap opens the pager at that position; a long tap
 * starts selection mode, in which taps add or remove paths in the activity's selectedPaths.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ImageHolder> {
    public final OwnAlbumListActivity activity;
    public final SelectionListener listener;
    public boolean selectionMode = false;

    public interface SelectionListener {
        void onSelectionChanged();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View check;

        public ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgAlbumItem);
            check = view.findViewById(R.id.imgAlbumCheck);
        }
    }

    public AlbumAdapter(OwnAlbumListActivity activity, SelectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return AlbumStore.imagePaths.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {
        final String path = AlbumStore.imagePaths.get(position);
        // Decodes a sample of about 256 px on the longer side.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 256);
        options.inJustDecodeBounds = false;
        holder.image.setImageBitmap(BitmapFactory.decodeFile(path, options));
        holder.check.setVisibility(activity.selectedPaths.contains(path) ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (selectionMode) {
                    if (!activity.selectedPaths.remove(path)) {
                        activity.selectedPaths.add(path);
                    }
                    changed();
                } else {
                    activity.startActivity(new Intent(activity, ViewPageListViewActivity.class)
                            .putExtra("position", position));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                selectionMode = true;
                activity.selectionMode = true;
                if (!activity.selectedPaths.contains(path)) {
                    activity.selectedPaths.add(path);
                }
                changed();
                return true;
            }
        });
    }

    private void changed() {
        listener.onSelectionChanged();
        notifyDataSetChanged();
    }
}
