/*
 * Shows an exit prompt with a banner ad, a rate row and a share row, and routes all four tappable
 * views to one click handler. Yes reports code 1 through the ResultReceiver that the caller put
 * under "activityexit", then closes this screen. No only closes it. What a yes means is up to the
 * caller's receiver; for the home screen, it finishes itself. Back presses are swallowed, so yes
 * or no is the only way out of the prompt.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.in.calendar.photo.frame.R;

import listeners.AdEventListener;

public class ExitViewActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView yesText;
    public TextView noText;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public ImageView bannerImage;
    public AdView adView;

    public ExitViewActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The ad is requested before its listener is attached. The yes, no, rate and share views
        // are then looked up and all sent to onClick.
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit_view);
        adView = findViewById(R.id.adView);
        bannerImage = (ImageView) findViewById(R.id.imgBanner);

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest request = new AdRequest(builder);
        adView.loadAd(request);
        adView.setAdListener(new AdEventListener(this));
        yesText = (TextView) findViewById(R.id.txtYes);
        noText = (TextView) findViewById(R.id.txtNo);
        rateLayout = (LinearLayout) findViewById(R.id.lyRate);
        shareLayout = (LinearLayout) findViewById(R.id.lyShare);
        noText.setOnClickListener(this);
        yesText.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyRate:
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT open it as its own task instead of on top of this prompt.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no app for market: links, the same page is opened over http, which a
                    // browser can handle. If nothing handles that either, this second start throws
                    // ActivityNotFoundException.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                return;
            case R.id.lyShare:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // The share text is the app name, a newline, and then the app link after a label.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, new StringBuilder().append(getResources().getString(R.string.app_name)).append("\nCreated By : ").append(getResources().getString(R.string.app_link)).toString());

                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.banner);

                // The banner is written into the shared media store so the share target can read
                // it through a content Uri. Every tap on share stores another copy. If the store
                // refuses it, the text is shared alone.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);

                if (path != null) {
                    Uri screenshotUri = Uri.parse(path);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                }
                startActivity(Intent.createChooser(shareIntent, "Share App using"));
                return;
            case R.id.txtYes:
                ((ResultReceiver) getIntent().getParcelableExtra("activityexit")).send(1, new Bundle());
                // falls through to close this screen
            case R.id.txtNo:
                finish();
        }
    }

    /**
     * Left empty and never calling super, so the back key neither closes nor leaves this prompt.
     */
    @Override
    public void onBackPressed() {

    }
}
