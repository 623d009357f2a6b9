/*
 * Renders one thumbnail per entry of items and passes the tapped EffectItem to the listener. The
 * list is kept as given, not copied, so after changing it the caller must call the adapter's
 * notify methods for RecyclerView to redraw.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.in.calendar.photo.frame.R;

import java.util.List;

import listeners.EffectClickListener;
import thumbnails.EffectItem;

/** The filter strip: one thumbnail per item; a tap goes to the listener. */
public final class EffectAdapter extends RecyclerView.Adapter {
    public final List<EffectItem> items;
    public final EffectClickListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgEffect)
        public ImageView imgEffect;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public EffectAdapter(List<EffectItem> items, EffectClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // Uses the bitmap already held by the item, so nothing is decoded while binding.
        myViewHolder.imgEffect.setImageBitmap(items.get(position).bitmap);
        // The click looks the item up again by the bound position, e.g. position 2 passes
        // items.get(2) to onEffectClick.
        myViewHolder.imgEffect.setOnClickListener(v -> listener.onEffectClick(items.get(position)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
