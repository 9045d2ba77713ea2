// Stand-in for the AndroidAutoSize library (not served by any registry): only the members this app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSizeConfig {

    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    /**
     * A missing or non-positive design_width_in_dp meta-data value falls back to 360 in this stub,
     * unlike AndroidAutoSize, which requires design_width_in_dp in the manifest and fails its
     * argument check without it.
     */
    private static final int DEFAULT_DESIGN_WIDTH_IN_DP = 360;

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private Application application;
    private boolean customFragment;
    private boolean excludeFontScale;
    private onAdaptListener onAdaptListener;
    private int designWidthInDp = DEFAULT_DESIGN_WIDTH_IN_DP;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * This stub only stores the flag and never reads it, unlike AndroidAutoSize, where enabling it
     * also adapts fragments through fragment lifecycle callbacks.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    void init(Context context) {
        if (application != null) {
            return;
        }
        application = (Application) context.getApplicationContext();
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0) > 0) {
                designWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the default design width is kept
        }
        // Only activity creation and start trigger adaptation here, unlike AndroidAutoSize, which
        // also listens for configuration changes and re-reads the screen size.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptBefore(activity, activity);
        }
        if (activity instanceof CancelAdapt) {
            apply(activity, initDensity, initDensityDpi, initScaledDensity);
        } else {
            ExternalAdaptInfo info = externalAdaptManager.getExternalAdaptInfoOfActivity(activity.getClass());
            float sizeInDp = info != null ? info.getSizeInDp() : designWidthInDp;
            DisplayMetrics metrics = application.getResources().getDisplayMetrics();
            int screenPx = info != null && !info.isBaseOnWidth()
                    ? Math.max(metrics.widthPixels, metrics.heightPixels)
                    : Math.min(metrics.widthPixels, metrics.heightPixels);
            float density = screenPx / sizeInDp;
            float scaledDensity = excludeFontScale ? density : density * (initScaledDensity / initDensity);
            apply(activity, density, (int) (density * 160), scaledDensity);
        }
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    private void apply(Activity activity, float density, int densityDpi, float scaledDensity) {
        setMetrics(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        setMetrics(application.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
    }

    private static void setMetrics(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
