/*
 * Translates on-screen text by treating a string as a key: runtime labels are checked first, then
 * the language-package JSON stored in the session, falling back to a bundled asset. Resource
 * helpers feed resource strings through that lookup. updateLanguage walks a view tree, translating
 * TextView text and hints, and may cache each translated view under a layout id with its source
 * text. Replaying that cache re-translates from the stored source rather than the current,
 * already-translated text. The locale helpers map the device locale to a language tag and a
 * numeric language id.
 */
package com.obritor.wenduji.utils.language;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.event.LanguageChangeEvent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LangeUtils {
    private static final String ASSETS_LANGUAGE = "language_set.txt";
    private static final String TAG = "LangeUtils";

    /**
     * Runtime labels; they take precedence over the language package in both getLanguageVal
     * lookups.
     */
    private static Map<String, String> _languageSet = new HashMap<>();
    /**
     * Per layout resource id, the views touched on the first walk; entries stay until
     * releseViewCache removes them.
     */
    private static SparseArray<Map<View, TextEntity>> viewIdCache = new SparseArray<>();

    /**
     * Matches one braced token of letters, digits, underscores, dots or hyphens, such as
     * "{user.name}".
     */
    private static Pattern compile = Pattern.compile("\\{{1}([a-zA-Z0-9_\\.-])*\\}{1}");

    /**
     * A Chinese locale without one of these four countries, for example zh with country sg, stays
     * "zh" and returns false.
     */
    public static boolean isZhSetting() {
        String languageEnv = getLanguageEnv();
        return languageEnv != null && (languageEnv.trim().equals("zh-CN") || languageEnv.trim().equals("zh-TW") || languageEnv.trim().equals("zh-HK") ||
                languageEnv.trim().equals("zh-MO"));
    }

    /**
     * Only Chinese and Portuguese gain a region suffix; other languages return the bare code, for
     * example "en" for English in any country.
     */
    private static String getLanguageEnv() {
        Locale l = Locale.getDefault();
        String language = l.getLanguage();
        String country = l.getCountry().toLowerCase();
        if ("zh".equals(language)) {
            switch (country) {
                case "cn":
                    language = "zh-CN";
                    break;
                case "tw":
                    language = "zh-TW";
                    break;
                case "hk":
                    language = "zh-HK";
                    break;
                case "mo":
                    language = "zh-MO";
                    break;
            }
        } else if ("pt".equals(language)) {
            if ("br".equals(country)) {
                language = "pt-BR";
            } else if ("pt".equals(country)) {
                language = "pt-PT";
            }
        }
        return language;
    }

    /**
     * Example: Locale zh_HK gives "zh-HK", hence "3"; pt_BR gives "pt-BR", which falls to the
     * default "2".
     */
    public static String getLanguageId() {
        String languageEnv = getLanguageEnv();
        switch (languageEnv) {
            case "zh-CN":
                return "1";
            case "zh-TW":
            case "zh-HK":
            case "zh-MO":
                return "3";
            default:
                return "2";
        }
    }

    /**
     * A null map is replaced with an empty one so later lookups cannot hit a null field; the
     * caller's map is kept as the store itself, so addLanguageLable writes into it.
     */
    public static void loadLanguage(Map<String, String> languageSet) {
        if (null == languageSet) languageSet = new HashMap<String, String>();
        LangeUtils._languageSet = languageSet;
    }


    /**
     * The resource text becomes the lookup key; if the resource is missing, defaultstr is returned
     * untranslated.
     */
    public static String _string(@StringRes int resId, String defaultstr) {
        String str = defaultstr;
        try {
            str = WApplication.getInstance().getResources().getString(resId);
            str = getLanguageVal(str, str);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return str;
    }


    public static String _string(@StringRes int resId) {

        return _string(resId, "");
    }


    /**
     * Each entry is replaced by its translation; entries with no match keep their resource text.
     */
    public static String[] _array(@ArrayRes int resId) {
        String[] stringArray = WApplication.getInstance().getResources().getStringArray(resId);
        for (int i = 0; i < stringArray.length; i++) {
            String ss = stringArray[i];
            ss = getLanguageVal(ss, ss);
            stringArray[i] = ss;
        }
        return stringArray;
    }


    public static String getLanguageVal(String realVal, String defaultValue) {
        String val = getLanguageVal(realVal);
        if (null == val) {
            val = defaultValue;
        }
        return val;
    }

    /**
     * A label loaded or added at runtime comes first. Otherwise the language package is reread
     * and parsed on every call: the session value first, then the bundled asset when that is null
     * or empty. A missing or empty translation, or unparsable JSON, returns the key itself.
     */
    public static String getLanguageVal(String realVal) {
        String label = _languageSet.get(realVal);
        if (!TextUtils.isEmpty(label)) return label;
        Context context = WApplication.getInstance().getApplicationContext();
        NetSession instance = NetSession.instance(context);
        String str = instance.getString(Constants.LANGUAGE_PACKAGE);
        if (str == null || str.isEmpty()) {
            str = Utils.getStringForAssess(context, ASSETS_LANGUAGE);
        }

        try {
            JSONObject objects = new JSONObject(str);
            if (!objects.optString(realVal).isEmpty()) {
                return objects.optString(realVal);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return realVal;
    }

    /**
     * A label loaded or added at runtime comes first, as in the String lookup. Unlike that
     * lookup, a missing key throws here and is answered with the untranslated resource string.
     */
    public static String getLanguageVal(int resId) {
        Context context = WApplication.getInstance().getApplicationContext();
        String label = _languageSet.get(context.getString(resId));
        if (!TextUtils.isEmpty(label)) return label;
        NetSession instance = NetSession.instance(context);
        String str = instance.getString(Constants.LANGUAGE_PACKAGE);
        if (str == null || str.isEmpty()) {
            str = Utils.getStringForAssess(context, ASSETS_LANGUAGE);
        }

        try {
            JSONObject objects = new JSONObject(str);
            return objects.getString(context.getString(resId));
        } catch (JSONException e) {
            e.printStackTrace();
            return context.getString(resId);
        }

    }

    public static void addLanguageLable(String key, String val) {
        LangeUtils._languageSet.put(key, val);
    }

    public static void updateLanguage(final View contentView, final int contentViewResId) {
        updateLanguage(contentView, contentViewResId, true);
    }

    /**
     * Views that are not ViewGroups are ignored. Without the cache the tree is translated at once
     * and nothing is stored.
     */
    public static void updateLanguage(final View contentView, final int contentViewResId, final boolean useCache) {
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        if (!useCache) {
            updateLanguageIml((ViewGroup) contentView, null);
            return;
        }

        // The cached path runs later as a message on the view's UI queue, not within this call.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<View, TextEntity> cache = viewIdCache.get(contentViewResId);
                // The first walk for this layout id records views; an empty result is not stored,
                // so the next call walks the tree again.
                if (cache == null) {
                    cache = new HashMap<>();
                    updateLanguageIml((ViewGroup) contentView, cache);
                    if (cache.size() != 0) viewIdCache.put(contentViewResId, cache);
                } else {
                    // Later calls skip the tree walk and reuse the views recorded the first time.
                    updateLanguageForCacheIml(cache);
                }
            }
        }, 0);
    }

    // 缓存中某个文本控件未能更新时返回 false
    private static boolean updateLanguageForCacheIml(Map<View, TextEntity> viewTables) {
        for (View view : viewTables.keySet()) {
            if (view instanceof TextView) {
                // 更新视图控件语言变化
                TextView textView = (TextView) view;
                TextEntity textEntity = viewTables.get(view);

                boolean flag = setTextVal(textView, textEntity.txtVal);
                flag |= setTextHint(textView, textEntity.txtHint);
                if (!flag) return false;
            } else if (view instanceof AdapterView<?>) {
                AdapterView<?> adapterView = (AdapterView<?>) view;
                Adapter adapter = adapterView.getAdapter();
                if (adapter != null) {
                    if (adapterView.getAdapter() instanceof BaseAdapter) {
                        BaseAdapter baseAdapter = (BaseAdapter) adapter;
                        baseAdapter.notifyDataSetChanged();
                    }
                }
            } else if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
            } else if (view instanceof ViewPager) {
                // ViewPager 的 Adapter 不在这里通知更新
                ViewPager viewPager = (ViewPager) view;
                viewPager.getAdapter();
            }
        }

        return true;
    }

    public static void releseViewCache(int viewId) {
        viewIdCache.remove(viewId);
    }

    /**
     * Adapter-backed containers are recorded with a null entry and not descended into, so their
     * rows are left to their adapters; nested groups are walked recursively.
     */
    private static void updateLanguageIml(ViewGroup viewGroup, Map<View, TextEntity> viewTables) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof AdapterView<?> || v instanceof RecyclerView || v instanceof ViewPager) {
                if (viewTables != null) viewTables.put(v, null);
            } else if (v instanceof ViewGroup) {
                updateLanguageIml((ViewGroup) v, viewTables);
            } else if (v instanceof TextView) {
                // 更新视图控件语言变化
                TextView textView = (TextView) v;
                // Text and hint are captured before translation so the cache keeps the source
                // keys; after a language switch the displayed text is a translation and would no
                // longer match a key.
                String txtVal = String.valueOf(textView.getText());
                String txtHint = String.valueOf(textView.getHint());

                boolean flag = setTextVal(textView, txtVal);
                flag |= setTextHint(textView, txtHint);
                // Only views whose text or hint was set are cached; a TextView with any hint is
                // always recorded, since setTextHint then returns true.
                if (flag && viewTables != null) {
                    viewTables.put(textView, new TextEntity(txtVal, txtHint));
                }
            }
        }
    }

    /**
     * Posts the single shared LanguageChangeEvent on the default EventBus, so registered
     * subscribers receive it.
     */
    public static void postLanguageChange() {
        EventBus.getDefault().post(LanguageChangeEvent.getInstance());
    }

    /**
     * Because the String lookup returns the key when nothing matches, a non-empty key with no
     * translation is written back unchanged and counts as set; an empty result leaves the view as
     * it was and returns false.
     */
    private static boolean setTextVal(TextView textView, String txtVal) {
        String val = getLanguageVal(txtVal, null);   // 获取多语 val
        String copyTxtVal = String.valueOf(textView.getText());
        if (val == null) val = getLanguageVal(copyTxtVal, null);

        if (!TextUtils.isEmpty(val)) {
            textView.setText(val);
            return true;
        }

        return false;
    }

    /**
     * A view with no hint returns false before any lookup, which is why a stored hint of "null"
     * from String.valueOf is never applied.
     */
    private static boolean setTextHint(TextView textView, String txtHint) {
        if (textView.getHint() == null) return false;

        String hint = getLanguageVal(txtHint, txtHint);   // 获取多语 hint
        String copyTxtHint = String.valueOf(textView.getHint());
        if (hint == null) hint = getLanguageVal(copyTxtHint, copyTxtHint);

        if (hint != null) {
            textView.setHint(hint);
            return true;
        }

        return false;
    }

    /**
     * Source text and hint of one TextView, kept so cache replays translate from the original
     * keys.
     */
    static class TextEntity {
        public String txtVal;
        public String txtHint;

        public TextEntity(String txtVal, String txtHint) {
            this.txtVal = txtVal;
            this.txtHint = txtHint;
        }

        @Override
        public String toString() {
            return "TextEntity{" +
                    "txtVal='" + txtVal + '\'' +
                    ", txtHint='" + txtHint + '\'' +
                    '}';
        }
    }
}
