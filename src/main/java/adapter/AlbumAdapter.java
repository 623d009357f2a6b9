/*
 * Shows each path in AlbumStore.imagePaths as a grid cell and keeps the owning activity's
 * selection in step. Binding decodes the file into the cell and shows the check mark when the path
 * is in activity.selectedPaths. The adapter's selectionMode flag decides what a tap does, and a
 * long tap turns it on in both the adapter and the activity. Every selection change goes through
 * changed.
 */
package adapter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.OwnAlbumListActivity;
import com.fendazo.Love.photo.lovephotoframe.frame.activity.ViewPageListViewActivity;
import com.in.calendar.photo.frame.R;

import utils.AlbumStore;

/**
 * The album grid over AlbumStore.imagePaths. A tap opens the pager at that position; a long tap
 * starts selection mode, in which taps add or remove paths in the activity's selectedPaths.
 */
public final class AlbumAdapter extends RecyclerView.Adapter {
    public final OwnAlbumListActivity activity;
    public final SelectionListener listener;
    /**
     * Set true by a long tap; while true, taps toggle the selection instead of opening the pager.
     */
    public boolean selectionMode = false;

    public interface SelectionListener {
        void onSelectionChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAlbumItem)
        public ImageView imgAlbumItem;
        @BindView(R.id.imgAlbumCheck)
        public ImageView imgAlbumCheck;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public AlbumAdapter(OwnAlbumListActivity activity, SelectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return AlbumStore.imagePaths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        final String path = AlbumStore.imagePaths.get(position);
        myViewHolder.imgAlbumItem.setImageBitmap(BitmapFactory.decodeFile(path));
        // Both branches are set because holders are reused: a cell recycled from a selected path
        // would otherwise keep its mark.
        myViewHolder.imgAlbumCheck.setVisibility(activity.selectedPaths.contains(path) ? View.VISIBLE : View.GONE);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (selectionMode) {
                    // Toggles in one step: remove returns false only when the path was absent, and
                    // only then is it added; e.g. with {a} selected, tapping a leaves {}, tapping
                    // b gives {a, b}.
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
        myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                selectionMode = true;
                activity.selectionMode = true;
                // The check keeps a long tap on an already selected path from adding it a second
                // time.
                if (!activity.selectedPaths.contains(path)) {
                    activity.selectedPaths.add(path);
                }
                changed();
                return true;
            }
        });
    }

    /**
     * Tells the listener first, then redraws all cells rather than just the tapped one, since
     * rebinding reads selectedPaths again for every check mark.
     */
    private void changed() {
        listener.onSelectionChanged();
        notifyDataSetChanged();
    }
}
