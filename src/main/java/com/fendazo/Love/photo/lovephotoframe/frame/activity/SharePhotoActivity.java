/*
 * Shows a saved image, given as a file path in the "urlshare" extra, and offers sharing to a fixed
 * app package, a share with no target package, or a zoomable full-screen preview. Each share goes
 * through loadInterstitialAd: a progress dialog shows while an interstitial loads, the share
 * runnable then runs whether or not the ad loaded, and a loaded ad is shown afterwards, with
 * ShareAdCallback clearing interstitialAd when it ends. Back navigation can notify the screen that
 * started this one through a ResultReceiver chosen by the "frame" extra. onCreate must run first,
 * since it reads shareUrl and creates the progress dialog.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.in.calendar.photo.frame.R;

import java.io.File;

import listener.CloseFullViewClickListener;
import listener.ShareAppRunnable;
import listener.ShareMoreRunnable;

public class SharePhotoActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    public ImageView backButton;
    public ProgressDialog progressDialog;
    public AdView adView;
    /**
     * A new Dialog is built on every preview click; the previous one is not reused.
     */
    public Dialog fullViewDialog;
    public InterstitialAd interstitialAd;
    public ImageView shareImage;
    /**
     * Holds a file system path, not a URL; every share and the preview build a File from it or
     * load from it, so a missing extra leaves it null.
     */
    public String shareUrl;
    public ImageView closeButton;

    public final void shareToApp(String appPackage) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for this app, or getUriForFile throws; that call sits outside the try, so such
        // a failure does not become the toast.
        String authority = this.getApplicationContext().getPackageName() + ".provider";
        File fileWithinMyDir = new File(shareUrl);
        Uri contentUri = FileProvider.getUriForFile(this, authority, fileWithinMyDir);

        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The read grant lets the receiving app open the content URI, and setPackage limits
            // the send to the given package.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setPackage(appPackage);
            // The intent is not started here; it is handed to ShareAppRunnable, which
            // loadInterstitialAd runs once the ad attempt ends.
            loadInterstitialAd(new ShareAppRunnable(this, shareIntent));
        } catch (Exception e) {
            Toast.makeText(this, "Application is not installed", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Shows the blocking progress dialog and requests an interstitial; in both outcomes it
     * dismisses the dialog and runs onFinished once. The progress dialog must already exist, so
     * this only works after onCreate.
     */
    public final void loadInterstitialAd(Runnable onFinished) {
        this.progressDialog.show();
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, this.getResources().getString(R.string.interstitial_ads_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                SharePhotoActivity.this.progressDialog.dismiss();

                // The share goes ahead even when no ad could be loaded; the error code and message
                // are shown in a toast.
                onFinished.run();

                interstitialAd = null;
                Toast.makeText(SharePhotoActivity.this, "Failed to load ads. ERROR_ADS: " + loadAdError.getCode() + " - " + loadAdError.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onAdLoaded(InterstitialAd loaded) {
                InterstitialAd adLoaded = loaded;
                progressDialog.dismiss();
                // onFinished runs before the ad is shown, so the share action starts first and the
                // ad follows it.
                onFinished.run();

                interstitialAd = adLoaded;
                // The callback is attached before show() so that the reference gets cleared when
                // the ad ends.
                interstitialAd.setFullScreenContentCallback(new ShareAdCallback(SharePhotoActivity.this));
                interstitialAd.show(SharePhotoActivity.this);
            }
        });

    }

    /**
     * After the default back handling, a "frame" extra equal to "frame" or "blend" (case ignored)
     * selects the receiver extra "frameactivity" or "blendactivity", which is sent result 1 with
     * an empty bundle. If that receiver extra is missing, the call throws inside the try, the
     * trace is printed and that branch's finish() is skipped. Any other or absent "frame" value
     * falls through to finish().
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        if (intent.hasExtra("frame")) {
            if (intent.getStringExtra("frame").equalsIgnoreCase("frame")) {
                try {
                    ((ResultReceiver) this.getIntent().getParcelableExtra("frameactivity")).send(1, new Bundle());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            } else if (intent.getStringExtra("frame").equalsIgnoreCase("blend")) {
                try {
                    ((ResultReceiver) this.getIntent().getParcelableExtra("blendactivity")).send(1, new Bundle());
                    finish();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
        }

        finish();


    }


    /**
     * Dispatches by view id. Home performs a click on the back button, so both end in
     * onBackPressed; ids not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                (getResources().getString(R.string.app_name)) + " Created By : "
                        + getResources().getString(R.string.app_link));
        File imageFile = new File(shareUrl);
        Uri uri = Uri.fromFile(imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                return;
            case R.id.imgFacebook:
                shareToApp("com.facebook.katana");
                return;
            case R.id.imgHome:
                backButton.performClick();
                return;
            case R.id.imgInstagram:
                shareToApp("com.instagram.android");
                return;
            case R.id.imgShare:
                // The preview fills the screen on a black background, and its PhotoView lets the
                // image be zoomed; the close button gets its listener only after show().
                this.fullViewDialog = new Dialog(this);
                this.fullViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.fullViewDialog.setCancelable(true);
                this.fullViewDialog.setContentView(R.layout.activity_viewpager_fullview);
                PhotoView imageview = this.fullViewDialog.findViewById(R.id.imgDisplay1);
                this.closeButton = this.fullViewDialog.findViewById(R.id.imgClose);
                TextView textShareImage = this.fullViewDialog.findViewById(R.id.txtFileName1);

                try {
                    // An exception while starting the Glide load is printed, and the dialog still
                    // opens.
                    RequestManager requestManager = Glide.getRetriever(this).get(this);
                    new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(shareUrl).into(imageview);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Window dialogWindow = this.fullViewDialog.getWindow();
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black)));
                this.fullViewDialog.show();
                this.closeButton.setOnClickListener(new CloseFullViewClickListener(this));
                return;
            case R.id.imgShareMore:
                try {

                    Intent shareIntentsmore = new Intent(Intent.ACTION_SEND);
                    shareIntentsmore.setType("image/*");
                    shareIntentsmore.putExtra(Intent.EXTRA_TEXT,
                            (getResources().getString(R.string.app_name)) + "\nCreated By : "
                                    + getResources().getString(R.string.app_link));


                    Context context = getApplicationContext();

                    // Here the authority is a fixed string rather than the package name plus
                    // ".provider" used in shareToApp, and no target package is set.
                    Uri contentUri = FileProvider.getUriForFile(
                            context,
                            "com.in.calendar.photo.frame.provider", new File(shareUrl));

                    shareIntentsmore.putExtra(Intent.EXTRA_STREAM, contentUri);

                    loadInterstitialAd(new ShareMoreRunnable(this, shareIntentsmore));


                } catch (Exception e1) {
                    // Failures here are only printed; the user sees no message.
                    e1.printStackTrace();
                }
                return;
            case R.id.imgWhatsapp:
                shareToApp("com.whatsapp");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_photoview);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest(new AdRequest.Builder()));
        // Passing FLAG_FULLSCREEN as both the value and the mask turns on only that flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.backButton = findViewById(R.id.imgBack);
        this.backButton.setOnClickListener(this);

        this.shareImage = findViewById(R.id.imgShare);
        this.shareUrl = getIntent().getStringExtra("urlshare");
        RequestManager requestManager = Glide.getRetriever(this).get(this);
        // The thumbnail uses the same Glide request chain as the preview, and clicking it opens
        // the full-screen preview through onClick.
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(this.shareUrl).into(this.shareImage);
        this.shareImage.setOnClickListener(this);

        findViewById(R.id.imgHome).setOnClickListener(this);
        findViewById(R.id.imgWhatsapp).setOnClickListener(this);
        findViewById(R.id.imgInstagram).setOnClickListener(this);
        findViewById(R.id.imgFacebook).setOnClickListener(this);
        findViewById(R.id.imgShareMore).setOnClickListener(this);
        // Not cancelable, so it stays up until one of the ad load callbacks dismisses it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Loading...");
    }

}
