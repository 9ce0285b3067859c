/*
 * Static helpers for sizing views, fetching resource colours and text through the WApplication
 * instance, converting lists and arrays, and reaching methods and fields by name through
 * reflection. Resource text is used as a key into the static languageSet map, and {key}
 * placeholders in a key are expanded from the same map, with the raw resource text as the
 * fallback. The reflection helpers catch checked reflection exceptions, print them and return
 * null, so callers must null-check their results.
 */
package com.obritor.wenduji.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.obritor.wenduji.WApplication;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestTool {
    /**
     * Matches a pair of braces around zero or more letters, digits, '_', '.' or '-', such as
     * "{user.name}" or "{}". Each {1} makes a brace appear exactly once.
     */
    private static Pattern placeholderPattern = Pattern.compile("\\{{1}([a-zA-Z0-9_\\.-])*\\}{1}");
    /**
     * Static lookup table from language keys to translated text. Every language lookup in this
     * class reads from it.
     */
    private static Map<String,String> languageSet = new HashMap<>();

    /**
     * 设置组件的布局大小之类
     *
     * @param view   需要更改的组件
     * @param width  宽度
     * @param height 高度
     */
    public static void setLayout(View view, int width, int height) {
        if (view == null || view.getLayoutParams() == null
                || !(view.getLayoutParams() instanceof ViewGroup.LayoutParams)) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Returning early on an unchanged size avoids setLayoutParams, which requests a new layout
        // pass.
        if (width == params.width && height == params.height) return;
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    @ColorInt
    public static int _color(@ColorRes int resId) {
        return WApplication.getInstance().getResources().getColor(resId);
    }

    /**
     * 格式化获取字符串, Integer 参数会先尝试按字符串资源 id 解析
     */
    public static String _string(String format, Object... args) {
        // Each Integer argument is first tried as a string resource id. If that gives empty text,
        // the number itself is kept, so "%s items" with 3 gives "3 items" unless 3 is a valid
        // resource id.
        Object[] argsRes = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Integer) {
                String text = _string((int) args[i]);
                argsRes[i] = TextUtils.isEmpty(text) ? args[i] : text;
            }else{
                argsRes[i] = args[i];
            }
        }
        return String.format(format, argsRes);
    }

    /**
     * 根据id获取xml的值
     */
    public static String _string(int id) {
        return _string(id, "");
    }
    public static String getLanguageVal(String key,String default_def){
        String val = TestTool.getLanguageVal(key);
        return val == null ? default_def : val;
    }
    // 按 {key} 占位符逐个替换为语言包中的值, 任一缺失则返回 null
    public static String getLanguageVal(String language_key){
        // A key with no placeholder is looked up whole, and the result may be null.
        if (!placeholderPattern.matcher(language_key).find()){return languageSet.get(language_key);}
        // After each replacement the matcher restarts on the new string, so each pass handles the
        // first remaining placeholder and replaces every copy of it. With hi→"Hello" and n→"Tom",
        // "{hi} {n}" becomes "Hello {n}" and then "Hello Tom". A value that itself contains a
        // placeholder is expanded on a later pass.
        for (Matcher matcher = placeholderPattern.matcher(language_key); matcher.find(); matcher = placeholderPattern.matcher(language_key)){
            String group = matcher.group();
            String s = languageSet.get(group.replaceAll("\\{", "").replaceAll("\\}", ""));
            if (s==null){
                return null;
            }
            language_key = language_key.replace(group,s);

        }
        return language_key;
    }

    /**
     * 根据id获取xml的值
     *
     * @param id  string id
     * @param def 默认值
     */
    public static String _string(int id, String def) {
        try {
            // The resource text serves both as the language key and as its own fallback, so def is
            // returned only when the id does not exist.
            String key = WApplication.getInstance().getResources().getString(id);
            return TestTool.getLanguageVal(key,key);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return def;
    }

    /**
     * 获取数组资源
     */
    public static String[] _array(int id) {
        String[] array = WApplication.getInstance().getResources().getStringArray(id);
        for (int i = 0; i < array.length; i++) {
            // Overwrites the elements of the array returned by Resources in place, translating
            // each entry or keeping it unchanged.
            array[i] = getLanguageVal(array[i],array[i]);
        }
        return array;
    }


    /**
     * 生成指定长度的为空字符的集合,仅用于测试
     */
    public static List<String> test(int lenth) {
        // A negative length throws NegativeArraySizeException.
        String[] strings = new String[lenth];
        Arrays.fill(strings, "");
        return asArrayList(strings);
    }

    /**
     * 生成指定长度指定类型数据集合,仅用于测试
     */
    public static <T> List<T> test(int lenth, Class<? extends T> cla) {
        Object[] fills = (Object[]) Array.newInstance(cla, lenth);
        try {
            // One instance is created and that same reference fills every slot, so changing one
            // element changes them all. If instantiation fails, every slot stays null.
            Arrays.fill(fills, cla.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return asArrayList((T[]) fills);
    }

    /**
     * 将多个 String 数组合并成一个
     */
    public static String[] convertArray(String[]... arrays) {
        List<String> list = new ArrayList<>();
        for (String[] array : arrays) {
            // Concatenates the arrays in argument order and keeps duplicates.
            list.addAll(Arrays.asList(array));
        }
        return list.toArray(new String[list.size()]);
    }

    public static <T> List<T> asArrayList(T... items) {
        List<T> list = new ArrayList<>();
        // Copies the items into a growable ArrayList, unlike the fixed-size view that
        // Arrays.asList returns.
        list.addAll(Arrays.asList(items));
        return list;
    }

    /**
     * 安全获取list, 避免空指针
     */
    public static <T> List<T> safeList(List<T> list) {
        // The new empty list is not stored anywhere, so items added to it do not reach the
        // caller's null reference.
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * 安全 get,  避免空指针,数组越界
     */
    public static <T> T safeGet(List<T> list, int index) {
        // Also returns null when the stored element itself is null, so the two cases cannot be
        // told apart.
        if (list == null || index < 0 || list.size() <= index) return null;
        return list.get(index);
    }

    /**
     * 将一个 list 的数据都转成 String 类型的 list
     *
     * @param <T>  当前数据的基础类型
     */
    public static <T> List<String> list2StringList(List<T> data) {
        List<String> result = new ArrayList<>();
        if (data != null) {
            for (T t : data) {
                // String.valueOf turns null elements into the text "null".
                result.add(String.valueOf(t));
            }
        }
        return result;
    }

    /**
     * 可以对字符串进行截取
     */
    public static String substring(String str, int size) {
        // For example ("abcdef", 3) gives "abc". Strings of length size or less come back
        // unchanged.
        if (str.length() > size) {
            return str.substring(0, size);
        }
        return str;
    }

    /**
     * 检查字符串是否以任一后缀结尾
     */
    public static boolean checkSuffix(String str, String... suffixs) {
        for (String suffix : suffixs) {
            // String.valueOf makes a null str compare as the text "null". Matching is
            // case-sensitive and stops at the first suffix that fits.
            if (String.valueOf(str).endsWith(suffix)){
                return  true;
            }
        }
        return false;
    }

    /**
     * 检查图片后缀
     */
    public static boolean checkImgSuffix(String str) {
        // The suffixes have no dot and are lower case, so "photo.PNG" fails while "xpng" passes.
        return checkSuffix(str,"png","jpg","jpeg","gif","bmp");
    }

    /**
     * 调用任意对象的任意方法,不支持重载混乱
     *
     * @param who    调用的目标对象
     * @param method 调用的方法
     * @param args   调用的参数
     * @return 调用完毕之后的返回值, 对转换后的值最好进行判空操作.
     */
    public static Object invokeMethod(Object who, String method, Object... args) {
        try {
            // Starts from who itself when it is a Class, and Method.invoke ignores the receiver
            // for static methods. The loop walks up the superclasses and stops before Object, so
            // Object's own methods are never found.
            for (Class<?> c = who instanceof Class ? (Class<?>) who : who.getClass(); c != Object.class; c = c.getSuperclass()) {
                Method[] methods = c.getDeclaredMethods();
                for (Method m :
                        methods) {
                    // The first declared method with a matching name is invoked, whatever its
                    // parameter types. Arguments that do not fit raise IllegalArgumentException,
                    // which is not caught. Null also comes back for void methods and when no
                    // method matches.
                    if (m.getName().equals(method)) {
                        m.setAccessible(true);
                        return m.invoke(who, args);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取实例或者 Class 类的属性值
     */
    public static <T> T get(Object who, String field) {
        try {
            // Only fields declared directly on who's runtime class are searched, not inherited
            // ones.
            Field[] declaredFields = who.getClass().getDeclaredFields();
            for (Field f : declaredFields) {
                if (f.getName().equals(field)) {
                    f.setAccessible(true);
                    // For a static field Field.get ignores its argument, so passing the Class
                    // object works the same as passing null.
                    if (Modifier.isStatic(f.getModifiers())) {
                        return (T) f.get(who.getClass());
                    } else {
                        return (T) f.get(who);
                    }
                }

            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 修改实例的相关属性
     */
    public static <T> T set(Object who, String field, Object value) {
        try {
            Field[] declaredFields = who.getClass().getDeclaredFields();
            for (Field f : declaredFields) {
                if (f.getName().equals(field)) {
                    f.setAccessible(true);
                    f.set(who, value);
                    // Reads the field back so the caller receives the stored value. A value of the
                    // wrong type throws IllegalArgumentException instead.
                    return (T) f.get(who);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 同步对象的属性, 这里是从源同步到目标
     */
    public static void synchronizationField(Object from, Object to) {
        Class<?> classFrom = from.getClass();
        Class<?> classTo = to.getClass();
        Field[] fieldsFrom = classFrom.getDeclaredFields();
        Field fieldTo = null;
        for (Field f : fieldsFrom) {
            try {
                // Fields are matched by name only. A name missing on the target prints a stack
                // trace and the loop moves on, while a type mismatch throws
                // IllegalArgumentException and stops the copy.
                fieldTo = classTo.getDeclaredField(f.getName());
                f.setAccessible(true);
                fieldTo.setAccessible(true);
                fieldTo.set(to, f.get(from));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
