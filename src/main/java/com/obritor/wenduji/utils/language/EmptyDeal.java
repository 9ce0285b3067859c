package com.obritor.wenduji.utils.language;

import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmptyDeal {

    public static Map<?, ?> dealNull(Map<?, ?> map) {
        if (map == null) {
            return Collections.emptyMap();
        }
        return map;
    }

    public static Set<?> dealNull(Set<?> set) {

        if (set == null) {
            return Collections.emptySet();
        }
        return set;

    }

    public static Object[] dealNull(Object[] objs) {

        if (objs == null) {
            return new Object[]{};
        }
        return objs;
    }

    /**
     * Each null input yields a new plain Object, so two results are never equal by reference.
     */
    public static Object dealNull(Object obj) {
        if (obj == null) {
            return new Object();
        }
        return obj;
    }

    /**
     * A null list counts as shorter than any positive count.
     */
    public static boolean isLessThan(List<?> list, int count) {
        return (list == null || list.size() < count);
    }

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Counts raw characters, whitespace included, unlike the TextView emptiness check, which trims
     * first.
     */
    public static int size(TextView textView) {
        return textView == null ? 0 : textView.getText().length();
    }

    public static boolean isEmpy(List<?> list) {
        return (list == null || list.size() == 0);
    }

    public static boolean isEmpy(String text) {
        return (text == null || text.length() == 0 || "".equals(text)) ? true : false;
    }

    /**
     * Whitespace-only text such as "  " counts as empty.
     */
    public static boolean isEmpy(TextView view) {
        return view == null || view.getText().toString().trim().equals("");
    }

    public static boolean isEmpy(Map<?, ?> map) {
        return (map == null || map.size() == 0);
    }

    public static boolean isEmpy(Object[] arr) {
        return (arr == null || arr.length == 0);
    }

    /**
     * Only List, Map, String and TextView get a content check; an empty array or Set passed here
     * is reported non-empty, because only null counts.
     */
    public static boolean isEmpy(Object o) {
        if (o instanceof List<?>) return isEmpy((List<?>) o);
        if (o instanceof Map<?, ?>) return isEmpy((Map<?, ?>) o);
        if (o instanceof String) return isEmpy((String) o);
        if (o instanceof TextView) return isEmpy((TextView) o);
        return (o == null);
    }

    public static boolean empty(Object o) {
        return isEmpy(o);
    }

    public static boolean empty(Object o, String msg) {
        return isEmpy(o);
    }

    public static String dealNull(String string) {

        if (string == null) {
            return "";
        }
        return string;
    }
}
