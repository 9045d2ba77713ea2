// Stand-in for the MultiLanguages library (not served by any registry): only the members this app calls.
package com.hjq.language;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS_NAME = "multi_languages";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private static Application application;

    private MultiLanguages() {
    }

    public static void init(Application app) {
        if (application != null || app == null) {
            return;
        }
        application = app;
        applyToResources(app.getResources(), getSavedLocale(app));
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                applyToResources(activity.getResources(), getSavedLocale(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                applyToResources(application.getResources(), getSavedLocale(application));
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public static Context attach(Context context) {
        Locale locale = getSavedLocale(context);
        if (locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        setLocale(config, locale);
        return context.createConfigurationContext(config);
    }

    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale old = getSavedLocale(context);
        if (old == null) {
            old = currentLocale(context.getResources().getConfiguration());
        }
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        Locale.setDefault(locale);
        applyToResources(context.getResources(), locale);
        Context app = application != null ? application : context.getApplicationContext();
        if (app != null && app != context) {
            applyToResources(app.getResources(), locale);
        }
        return !locale.equals(old);
    }

    public static Locale getAppLanguage(Context context) {
        Locale locale = getSavedLocale(context);
        return locale != null ? locale : currentLocale(context.getResources().getConfiguration());
    }

    private static Locale getSavedLocale(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null || language.isEmpty()) {
            return null;
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static void applyToResources(Resources resources, Locale locale) {
        if (locale == null || locale.equals(currentLocale(resources.getConfiguration()))) {
            return;
        }
        Configuration config = new Configuration(resources.getConfiguration());
        setLocale(config, locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static void setLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
    }

    private static Locale currentLocale(Configuration config) {
        LocaleList locales = config.getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
