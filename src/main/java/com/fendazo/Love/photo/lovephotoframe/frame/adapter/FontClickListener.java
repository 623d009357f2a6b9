/*
 * Click handler for one font preview. On click it reads the asset path of the font at the stored
 * position and reaches the editing activity through the adapter's listener, cast to FontStyleHost.
 * It applies that font to the activity's text input only when the input has text.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import host.FontStyleHost;

public final class FontClickListener implements View.OnClickListener {
    public final FontStyleAdapter adapter;
    public final int position;

    public FontClickListener(FontStyleAdapter fontStyleAdapter, int i) {
        this.adapter = fontStyleAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String assetPath = this.adapter.fonts.get(this.position).assetPath;
        FontStyleHost fontStyleHost = (FontStyleHost) this.adapter.listener;
        // When the input is empty, a short toast appears and the typeface stays as it was.
        if (fontStyleHost.activity.textInput.getText().toString().equals("")) {
            Toast.makeText(fontStyleHost.activity, "Type some Text", Toast.LENGTH_SHORT).show();
        } else {
            fontStyleHost.activity.textInput.setTypeface(Typeface.createFromAsset(fontStyleHost.activity.getAssets(), assetPath));
        }
    }
}
