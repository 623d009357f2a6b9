/*
 * Splash screen that starts Mobile Ads, gathers ad consent, then checks storage or media
 * permissions before handing over after a delay. onCreate picks the permission list, starts ad
 * initialization and requests a consent update; only the ConsentHelper callback calls
 * runPermissionCheck, so permission prompts wait for consent. When every permission is held,
 * SplashDelayRunnable is posted for 3000 ms. Otherwise a request with code 100 goes out, and its
 * result comes back through onRequestPermissionsResult into EasyPermissions, which calls
 * onPermissionsGranted or onPermissionsDenied and reruns the @AfterPermissionGranted(100) method
 * once all are granted.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.ump.ConsentRequestParameters;
import com.in.calendar.photo.frame.R;

import e4.q2_2;
import e4.r2_2;
import e4.s2_2;
import e4.s_2;
import e4.t2_2;

import helper.ConsentHelper;
import helper.ConsentInfoUpdateListener;

import i4.k;

import app.core.gz;
import app.core.kr;
import app.core.vp;

import java.util.ArrayList;
import java.util.List;

import listener.SplashDelayRunnable;

import n5.e1_2;
import n5.h1_2;
import n5.j1_2;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class SplashStartActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreate according to the SDK level; it must be non-null before the permission check
     * runs.
     */
    public String[] requiredPermissions;

    /**
     * Static entry used from the consent callback to reach the private permission check.
     */
    public static void runPermissionCheck(SplashStartActivity activity) {
        activity.methodRequiresTwoPermission();
    }


    /**
     * The annotation ties this method to request code 100: EasyPermissions calls it again when
     * that request ends with every permission granted.
     */
    @AfterPermissionGranted(100)
    private void methodRequiresTwoPermission() {
        if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
            // new Handler() binds to the current thread's looper; the 3000 ms wait is the splash
            // delay before SplashDelayRunnable runs.
            new Handler().postDelayed(new SplashDelayRunnable(this), 3000L);
        } else {
            String[] perms = requiredPermissions;
            PermissionHelper permissionsHelper = PermissionHelper.newInstance(this);
            String positiveText = permissionsHelper.getContext().getString(android.R.string.ok);
            String negativeText = permissionsHelper.getContext().getString(android.R.string.cancel);
            String[] permsCopy = perms.clone();
            // Checked again on a copy; the all-granted report below is reached only if this second
            // check finds every permission granted.
            boolean alreadyGranted = EasyPermissions.hasPermissions(permissionsHelper.getContext(), permsCopy.clone());
            if (!alreadyGranted) {
                String[] requested = permsCopy.clone();
                boolean shouldShowRationale = false;
                // A single permission that needs a rationale is enough to show the rationale
                // dialog for the whole set; if none does, the system prompt is requested directly.
                for (String perm : requested) {
                    if (permissionsHelper.shouldShowRequestPermissionRationale(perm)) {
                        shouldShowRationale = true;
                        break;
                    }
                }
                if (shouldShowRationale) {
                    // Both request paths use code 100, the code the annotation listens for.
                    permissionsHelper.showRequestPermissionRationale("All permissions required must...", positiveText, negativeText, -1, 100, requested);
                    return;
                }
                permissionsHelper.directRequestPermissions(100, requested);
                return;
            }
            // Everything is already granted: report all permissions as granted to the host
            Object host = permissionsHelper.host;
            String[] requested = permsCopy.clone();
            // Every entry is PERMISSION_GRANTED, so the host is told that request 100 was fully
            // granted.
            int[] grantResults = new int[requested.length];
            for (int i = 0; i < requested.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            // Passing this all-granted result through EasyPermissions triggers the same callbacks
            // as a real system result.
            EasyPermissions.onRequestPermissionsResult(100, requested, grantResults, host);
        }
    }


    /**
     * A denied permission for which no rationale is shown any more is treated as permanently
     * denied, and the EasyPermissions app-settings screen is launched for result with the dialog's
     * request code. Otherwise only a toast appears; nothing in this method moves the splash on.
     */
    @Override
    public final void onPermissionsDenied(List list) {
        PermissionHelper<? extends Activity> permissionsHelper = PermissionHelper.newInstance(this);

        boolean somePermissionsPermanentlyDenied = false;
        for (Object perm : list) {
            if (!permissionsHelper.shouldShowRequestPermissionRationale((String) perm)) {
                somePermissionsPermanentlyDenied = true;
                break;
            }
        }
        if (somePermissionsPermanentlyDenied) {
            AppSettingsDialog appSettingsDialog = new AppSettingsDialog.Builder(this).build();
            Context context = appSettingsDialog.context;
            // The settings dialog travels as a parcelable extra to
            // AppSettingsDialogHolderActivity, which is started from the host, activity or
            // fragment, that the dialog was built for.
            Intent intent = new Intent(context, AppSettingsDialogHolderActivity.class);
            intent.putExtra("extra_app_settings", appSettingsDialog);
            Object host = appSettingsDialog.activityOrFragment;
            if (host instanceof Activity) {
                ((Activity) host).startActivityForResult(intent, appSettingsDialog.requestCode);
            } else if (host instanceof Fragment) {
                ((Fragment) host).startActivityForResult(intent, appSettingsDialog.requestCode);
            }
        } else {
            Toast.makeText(this, "Permissions denied", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older levels ask for both
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requiredPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        else
            requiredPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};


        InitCompleteListener initListener = new InitCompleteListener();
        t2_2 mobileAdsManager = t2_2.c();
        // Start the Mobile Ads initialization only if it is neither running nor finished
        boolean startInitialization = false;
        // The choice is made while holding one lock, and setup runs after leaving it, under a
        // second lock. The listener is queued in the first two branches; in the third it is called
        // at once.
        synchronized (mobileAdsManager.a) {
            if (mobileAdsManager.c) {
                mobileAdsManager.b.add(initListener);
            } else if (!mobileAdsManager.d) {
                mobileAdsManager.c = true;
                mobileAdsManager.b.add(initListener);
                startInitialization = true;
            } else {
                mobileAdsManager.b();
                initListener.onInitializationComplete();
            }
        }
        if (startInitialization) {
            synchronized (mobileAdsManager.e) {
                try {
                    mobileAdsManager.a(this);
                    mobileAdsManager.f.a3(new s2_2(mobileAdsManager));
                    mobileAdsManager.f.E3(new gz());
                } catch (RemoteException e) {
                    // A RemoteException here is logged, and the code still goes on to choose where
                    // the remaining initialization runs.
                    k.h("MobileAdsSettingManager initialization failed", e);
                }
                vp.a(this);
                // Two flag pairs choose between two executors and the calling thread, as the log
                // messages state.
                if ((Boolean) kr.a.d() && (Boolean) s_2.d.c.a(vp.ja)) {
                    k.b("Initializing on bg thread");
                    i4.c_2.a.execute(new q2_2(mobileAdsManager, this));
                } else if ((Boolean) kr.b.d() && (Boolean) s_2.d.c.a(vp.ja)) {
                    i4.c_2.b.execute(new r2_2(mobileAdsManager, this));
                } else {
                    k.b("Initializing on calling thread");
                    mobileAdsManager.e(this);
                }
            }
        }


        ConsentHelper adUMPHelper = new ConsentHelper(this, new ConsentHelper.Listener() {
            @Override
            public void onConsentDone() {
                // The only caller of the permission check in this file.
                runPermissionCheck(SplashStartActivity.this);
            }
        });

        ConsentRequestParameters.Builder adParamsBuilder = new ConsentRequestParameters.Builder();
        // Consent is requested with the under-age tag turned off.
        adParamsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters adParams = new ConsentRequestParameters(adParamsBuilder);

        e1_2 consentInformation = n5.a_2.a(adUMPHelper.activity).b();
        adUMPHelper.consentInformation = consentInformation;

        AppCompatActivity activity = adUMPHelper.activity;
        ConsentInfoUpdateListener consentListener = new ConsentInfoUpdateListener(adUMPHelper);
        b0.a_2 retryListener = new b0.a_2();


        synchronized (consentInformation.d) {
            consentInformation.e = true;
        }

        j1_2 consentManager = consentInformation.b;

        h1_2 requestConsentInfoUpdateRunnable =
                new h1_2(consentManager, activity, adParams, consentListener, retryListener);

        // The consent update is handed to an executor, so onCreate may return before consent and
        // the permission check take place.
        consentManager.c.execute(requestConsentInfoUpdateRunnable);

    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls and into a call to the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public final void onPermissionsGranted(ArrayList list) {
        // Posts the same 3000 ms SplashDelayRunnable as the already-granted path, but only when
        // this EasyPermissions check passes.
        if (EasyPermissions.hasPermissions(this, String.valueOf(list))) {
            new Handler().postDelayed(new SplashDelayRunnable(this), 3000L);
        }
    }

}
