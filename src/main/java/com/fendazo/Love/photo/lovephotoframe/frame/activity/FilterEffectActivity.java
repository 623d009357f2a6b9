/*
 * Builds a filter picker for the cropped photo. The photo fills a zoomable view, and a horizontal
 * strip lists one thumbnail per filter chain, each made from the same sample image with that chain
 * applied. The input is the crop screen's static croppedBitmap. The static lists in EffectStore
 * are rebuilt on every create and handed, through effectItems, to the adapter and its click
 * listener. Forward captures what the photo view shows into the static filterPreview and opens the
 * frame editor; when the editor reports back, this screen passes code 1 on to the crop screen's
 * receiver and closes.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.in.calendar.photo.frame.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.EffectClickListener;
import adapters.EffectAdapter;
import geometry.CurvePoint;
import filters.FilterChain;
import subfilters.ContrastFilter;
import subfilters.SaturationFilter;
import subfilters.SepiaFilter;
import subfilters.TemperatureFilter;
import subfilters.ToneCurveFilter;
import subfilters.VignetteFilter;
import thumbnails.EffectItem;
import thumbnails.EffectStore;

public class FilterEffectActivity extends AppCompatActivity {
    @BindView(R.id.adView)
    public AdView adView;
    /**
     * The list the adapter shows, filled in onCreate with the processed EffectStore items.
     */
    public ArrayList effectItems;
    public EffectAdapter effectAdapter;
    @BindView(R.id.effctlistview1)
    public RecyclerView effctlistview1;
    @BindView(R.id.imgBack1)
    public ImageView imgBack1;
    @BindView(R.id.imgForward)
    public ImageView imgForward;
    /**
     * Static, so it outlives this screen. It is set only when forward is tapped, from the photo
     * view's drawing cache.
     */
    public static Bitmap filterPreview;
    public Bitmap sourceBitmap;
    @BindView(R.id.imginstafilter)
    public PhotoView imginstafilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_effect);
        // ButterKnife fills the @BindView fields from the decor view. They are null before this
        // call, so no bound view may be used above it.
        ButterKnife.bind(this, getWindow().getDecorView());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The bitmap is shared with the crop screen by reference through its static field.
        sourceBitmap = PhotoCropActivity.croppedBitmap;
        imginstafilter.setImageBitmap(sourceBitmap);
        // The sample for every thumbnail is the gallery drawable scaled to 100 by 80 px without
        // filtering; all list entries start from this one bitmap.
        Bitmap tempBmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.galleryimg), 100, 80, false);
        if (tempBmp != null) {
            // Both static lists are replaced rather than appended to, so reopening the screen
            // doesn't duplicate entries.
            EffectStore.items = new ArrayList();
            EffectStore.processedItems = new ArrayList();
            effectItems = new ArrayList();
            effectItems.clear();
            // The first entry carries the bitmap only, with no chain set.
            EffectItem item = new EffectItem();
            item.bitmap = tempBmp;
            EffectStore.items.add(item);
            // Collects the chains. Their order here is the order of the thumbnails after the plain
            // first entry.
            List arrayList = new ArrayList();

            // Each curve below is a list of control points on a 0 to 255 scale, starting at (0, 0)
            // and ending at (255, 255); only the points in between differ.
            CurvePoint[] rgbRedCurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(80.0f, 43.0f), new CurvePoint(149.0f, 102.0f), new CurvePoint(201.0f, 173.0f), new CurvePoint(255.0f, 255.0f)};
            CurvePoint[] rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(125.0f, 147.0f), new CurvePoint(177.0f, 199.0f), new CurvePoint(213.0f, 228.0f), new CurvePoint(255.0f, 255.0f)};
            CurvePoint[] rgbbluecurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(57.0f, 76.0f), new CurvePoint(103.0f, 130.0f), new CurvePoint(167.0f, 192.0f), new CurvePoint(211.0f, 229.0f), new CurvePoint(255.0f, 255.0f)};
            CurvePoint[] rgbMastercurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(38.0f, 62.0f), new CurvePoint(75.0f, 112.0f), new CurvePoint(116.0f, 158.0f), new CurvePoint(171.0f, 204.0f), new CurvePoint(212.0f, 233.0f), new CurvePoint(255.0f, 255.0f)};
            FilterChain strockfilterChain = new FilterChain();
            // The filter name strings are looked up but not kept.
            getString(R.string.struck);
            // ToneCurveFilter takes four curve arrays by position. Chains further down pass null
            // in the slots they give no curve to.
            strockfilterChain.addFilter(new ToneCurveFilter(rgbRedCurvePoints, rgbgreencurvePoints, rgbbluecurvePoints, rgbMastercurvePoints));
            arrayList.add(strockfilterChain);
            // The curve variables are reused. Each chain is built from the arrays assigned just
            // before it, and a new array is assigned rather than an old one changed, so earlier
            // chains keep their points.
            rgbRedCurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(56.0f, 68.0f), new CurvePoint(196.0f, 206.0f), new CurvePoint(255.0f, 255.0f)};
            rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(46.0f, 77.0f), new CurvePoint(160.0f, 200.0f), new CurvePoint(255.0f, 255.0f)};
            rgbbluecurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(33.0f, 86.0f), new CurvePoint(126.0f, 220.0f), new CurvePoint(255.0f, 255.0f)};
            getString(R.string.clarendon);
            FilterChain clarendonchain = new FilterChain(0);
            clarendonchain.addFilter(new ContrastFilter(1.5f));
            clarendonchain.addFilter(new TemperatureFilter(-10));
            clarendonchain.addFilter(new ToneCurveFilter(null, rgbRedCurvePoints, rgbgreencurvePoints, rgbbluecurvePoints));
            arrayList.add(clarendonchain);
            getString(R.string.oldman);
            FilterChain oldmanfilter = new FilterChain(0);

            oldmanfilter.addFilter(new TemperatureFilter(30));
            oldmanfilter.addFilter(new SaturationFilter(0.8f));
            oldmanfilter.addFilter(new ContrastFilter(1.3f));
            oldmanfilter.addFilter(new VignetteFilter(this, 100));
            oldmanfilter.addFilter(new SepiaFilter());
            arrayList.add(oldmanfilter);

            getString(R.string.mars);
            FilterChain marsfilter = new FilterChain(0);
            marsfilter.addFilter(new ContrastFilter(1.5f));
            marsfilter.addFilter(new TemperatureFilter(10));

            arrayList.add(marsfilter);
            rgbRedCurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(39.0f, 70.0f), new CurvePoint(150.0f, 200.0f), new CurvePoint(255.0f, 255.0f)};
            rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(45.0f, 64.0f), new CurvePoint(170.0f, 190.0f), new CurvePoint(255.0f, 255.0f)};

            getString(R.string.rise);
            FilterChain risechain = new FilterChain(0);
            risechain.addFilter(new ContrastFilter(1.9f));
            risechain.addFilter(new TemperatureFilter(60));
            risechain.addFilter(new VignetteFilter(this, 200));
            // Here the green-named array goes in the second slot and the red-named array in the
            // fourth. The slot, not the variable name, decides where a curve is used.
            risechain.addFilter(new ToneCurveFilter(null, rgbgreencurvePoints, null, rgbRedCurvePoints));
            arrayList.add(risechain);

            // Same points as the arrays just used, assigned again as new arrays for the next
            // chain.
            rgbRedCurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(39.0f, 70.0f), new CurvePoint(150.0f, 200.0f), new CurvePoint(255.0f, 255.0f)};
            rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(45.0f, 64.0f), new CurvePoint(170.0f, 190.0f), new CurvePoint(255.0f, 255.0f)};

            getString(R.string.april);
            FilterChain aprilchain = new FilterChain(0);
            aprilchain.addFilter(new ContrastFilter(1.5f));
            aprilchain.addFilter(new TemperatureFilter(5));
            aprilchain.addFilter(new VignetteFilter(this, 150));
            aprilchain.addFilter(new ToneCurveFilter(null, rgbgreencurvePoints, null, rgbRedCurvePoints));
            arrayList.add(aprilchain);

            rgbRedCurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(11.0f, 40.0f), new CurvePoint(36.0f, 99.0f), new CurvePoint(86.0f, 151.0f), new CurvePoint(167.0f, 209.0f), new CurvePoint(255.0f, 255.0f)};

            getString(R.string.amazon);
            FilterChain amazonchain = new FilterChain(0);
            amazonchain.addFilter(new ContrastFilter(1.2f));
            amazonchain.addFilter(new ToneCurveFilter(null, null, null, rgbRedCurvePoints));
            arrayList.add(amazonchain);

            rgbRedCurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(34.0f, 6.0f), new CurvePoint(69.0f, 23.0f), new CurvePoint(100.0f, 58.0f), new CurvePoint(150.0f, 154.0f), new CurvePoint(176.0f, 196.0f), new CurvePoint(207.0f, 233.0f), new CurvePoint(255.0f, 255.0f)};
            FilterChain starlitfilter = new FilterChain();
            getString(R.string.starlit);
            starlitfilter.addFilter(new ToneCurveFilter(rgbRedCurvePoints, null, null, null));
            arrayList.add(starlitfilter);
            rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(174.0f, 109.0f), new CurvePoint(255.0f, 255.0f)};
            rgbbluecurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(70.0f, 114.0f), new CurvePoint(157.0f, 145.0f), new CurvePoint(255.0f, 255.0f)};
            rgbMastercurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(109.0f, 138.0f), new CurvePoint(255.0f, 255.0f)};
            // A second master-named array, spelled with a lower-case m, holds different points
            // from rgbMastercurvePoints; the two fill the third and fourth slots below.
            CurvePoint[] rgbmastercurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(113.0f, 152.0f), new CurvePoint(255.0f, 255.0f)};

            FilterChain whisperfilter = new FilterChain();
            getString(R.string.whisper);

            whisperfilter.addFilter(new ContrastFilter(1.5f));
            whisperfilter.addFilter(new ToneCurveFilter(rgbgreencurvePoints, rgbbluecurvePoints, rgbMastercurvePoints, rgbmastercurvePoints));

            arrayList.add(whisperfilter);
            rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(165.0f, 114.0f), new CurvePoint(255.0f, 255.0f)};

            FilterChain limefilter = new FilterChain();
            getString(R.string.lime);
            limefilter.addFilter(new ToneCurveFilter(null, null, null, rgbgreencurvePoints));
            arrayList.add(limefilter);

            rgbMastercurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(113.0f, 142.0f), new CurvePoint(255.0f, 255.0f)};
            getString(R.string.haan);
            FilterChain haanFilter = new FilterChain(0);

            haanFilter.addFilter(new ContrastFilter(1.3f));
            haanFilter.addFilter(new TemperatureFilter(60));
            haanFilter.addFilter(new VignetteFilter(this, 200));

            haanFilter.addFilter(new ToneCurveFilter(null, null, rgbMastercurvePoints, null));
            arrayList.add(haanFilter);
            rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(86.0f, 34.0f), new CurvePoint(117.0f, 41.0f), new CurvePoint(146.0f, 80.0f), new CurvePoint(170.0f, 151.0f), new CurvePoint(200.0f, 214.0f), new CurvePoint(225.0f, 242.0f), new CurvePoint(255.0f, 255.0f)};
            FilterChain bluemessfilter = new FilterChain();
            getString(R.string.bluemess);
            bluemessfilter.addFilter(new ToneCurveFilter(null, rgbgreencurvePoints, null, null));
            bluemessfilter.addFilter(new TemperatureFilter(30));
            bluemessfilter.addFilter(new ContrastFilter(1.0f));
            arrayList.add(bluemessfilter);

            getString(R.string.adele);
            FilterChain adel = new FilterChain(0);
            // SaturationFilter is given -100 here and in two chains below, while the metropolis
            // chain uses -1.
            adel.addFilter(new SaturationFilter(-100.0f));

            arrayList.add(adel);


            getString(R.string.cruz);
            FilterChain crux = new FilterChain(0);
            crux.addFilter(new SaturationFilter(-100.0f));
            crux.addFilter(new ContrastFilter(1.3f));
            crux.addFilter(new TemperatureFilter(20));
            arrayList.add(crux);

            getString(R.string.metropolis);
            FilterChain matelis = new FilterChain(0);
            matelis.addFilter(new SaturationFilter(-1.0f));
            matelis.addFilter(new ContrastFilter(1.7f));
            matelis.addFilter(new TemperatureFilter(70));
            arrayList.add(matelis);

            getString(R.string.audrey);
            FilterChain audrey = new FilterChain(0);
            rgbgreencurvePoints = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(124.0f, 138.0f), new CurvePoint(255.0f, 255.0f)};
            audrey.addFilter(new SaturationFilter(-100.0f));
            audrey.addFilter(new ContrastFilter(1.3f));
            audrey.addFilter(new TemperatureFilter(20));
            audrey.addFilter(new ToneCurveFilter(null, rgbgreencurvePoints, null, null));
            arrayList.add(audrey);

            // Each chain gets its own EffectItem. All of them point at the same sample bitmap
            // until the next loop reassigns them.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                FilterChain filter = (FilterChain) it.next();
                EffectItem effectItem = new EffectItem();
                effectItem.bitmap = tempBmp;
                effectItem.filter = filter;
                EffectStore.items.add(effectItem);
            }
            // filteredEffects is the same list object as effectItems, so adding to it fills the
            // adapter's list.
            List filteredEffects = effectItems;

            for (EffectItem ei : (ArrayList<EffectItem>) EffectStore.items) {
                // Each thumbnail is scaled to a square of the thumbnail_size dimension in pixels,
                // truncated to an int: 96.6 px becomes 96.
                ei.bitmap = Bitmap.createScaledBitmap(ei.bitmap, (int) getResources().getDimension(R.dimen.thumbnail_size), (int) getResources().getDimension(R.dimen.thumbnail_size), false);

                // The scaled bitmap is passed through the item's chain and the result is stored
                // back on the item. processedItems ends up holding the same item objects as items,
                // in the same order.
                ei.bitmap = ei.filter.apply(ei.bitmap);
                EffectStore.processedItems.add(ei);
            }
            filteredEffects.addAll(EffectStore.processedItems);

            List<EffectItem> items = effectItems;
            // The click listener gets this activity, and the adapter shows effectItems in a
            // horizontal strip laid out left to right.
            EffectClickListener effectClickListener = new EffectClickListener(this);
            effectAdapter = new EffectAdapter(items, effectClickListener);

            effctlistview1.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            effctlistview1.setItemAnimator(new DefaultItemAnimator());
            effctlistview1.setAdapter(effectAdapter);

        }
        imgBack1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        imgForward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The drawing cache captures the view as it is currently shown, including any
                // zoom, so filterPreview is whatever the photo view displays at the moment of the
                // tap.
                imginstafilter.setDrawingCacheEnabled(true);
                imginstafilter.buildDrawingCache();
                filterPreview = imginstafilter.getDrawingCache();


                final Intent intent = new Intent(FilterEffectActivity.this, FrameImageEditActivity.class);
                // The editor gets a receiver under "instafilter". Because its Handler is null,
                // onReceiveResult is not posted to the main thread.
                intent.putExtra("instafilter", new ResultReceiver(null) {
                    @Override
                    public void onReceiveResult(int i, Bundle bundle) {
                        ((ResultReceiver) FilterEffectActivity.this.getIntent().getParcelableExtra("cropactivity")).send(1, new Bundle());
                        finish();
                    }
                });
                startActivity(intent);
            }
        });
        // The banner ad is requested last, after the views and listeners are set up.
        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
    }
}
