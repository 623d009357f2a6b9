package adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.in.calendar.photo.frame.R;

public class EffectAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public EffectAdapter$MyViewHolder_ViewBinding(EffectAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imgEffect = s2.a_2.a(view, R.id.imgEffect, "field 'imgEffect'", ImageView.class);
    }
}
