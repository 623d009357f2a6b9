package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.in.calendar.photo.frame.R;

import java.util.List;

import listeners.EffectClickListener;
import thumbnails.EffectItem;

/** The filter strip: one thumbnail per item; a tap goes to the listener. */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {
    public final List<EffectItem> items;
    public final EffectClickListener listener;

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public EffectAdapter(List<EffectItem> items, EffectClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ((ImageView) holder.itemView).setImageBitmap(items.get(position).bitmap);
        holder.itemView.setOnClickListener(v -> listener.onEffectClick(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
