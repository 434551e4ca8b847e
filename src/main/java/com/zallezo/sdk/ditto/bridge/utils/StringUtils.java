/*
 * Stateless string helpers: span builders that color, resize or embolden part of a string, UTF-8
 * URL encoding and decoding, null-aware comparisons and emptiness checks, masking, reversal,
 * conversion between full-width and ASCII forms, and query-string parsing. The span builders all
 * follow one pattern: they wrap the text in a SpannableString and apply each span over a [start,
 * end) range with SPAN_INCLUSIVE_EXCLUSIVE, and their color spans take the value returned by
 * resolveColor. formatResource supplies the formatted text for formatWithColor and
 * formatNumberSpan. isEmpty and lengthOf give several other methods their null handling.
 */
package com.zallezo.sdk.ditto.bridge.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Separators that parseQuery uses to split pairs and then to split key from value.
     */
    public static final String PARAM_SEPARATOR = "&";
    public static final String KEY_VALUE_SEPARATOR = "=";


    private StringUtils() {
        // Throwing here means that even a reflective call to the constructor cannot create an
        // instance.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    /**
     * 高亮显示颜色
     *
     * @param color {@link androidx.annotation.ColorRes}
     */
    public static SpannableString highlightColor(String text, String but, @ColorRes int color,
                                                 boolean isBold) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                resolveColor(color));
        StyleSpan styleSpan = isBold ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL);
        // indexOf finds only the first occurrence, so only that one is styled. For example, text
        // "a-b-a" with but "a" styles just index 0. When but is empty or absent, the text is
        // returned without spans.
        if (!TextUtils.isEmpty(but) && text.contains(but)) {
            spannableString
                    .setSpan(colorSpan, text.indexOf(but), text.indexOf(but) + but.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, text.indexOf(but),
                    text.indexOf(but) + but.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 高亮显示字体大小
     */
    public static SpannableString highlightSize(String text, String but, int size, boolean isBold) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(text);
        // The second argument, true, makes size a dp value rather than raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
        StyleSpan styleSpan = isBold ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL);
        if (!TextUtils.isEmpty(but) && text.contains(but)) {
            spannableString
                    .setSpan(sizeSpan, text.indexOf(but), text.indexOf(but) + but.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, text.indexOf(but),
                    text.indexOf(but) + but.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * URL 解码
     */
    public static String urlDecode(String s){
        try{
            // UTF-8 is always supported by the platform, so the empty-string fallback is not
            // expected to be reached. A '+' in the input decodes to a space.
            return URLDecoder.decode(s, "UTF-8");
        }catch (UnsupportedEncodingException uee){
            return "";
        }
    }

    /**
     * URL 转码
     */

    public static String urlEncode(String s){
        try{
            // URLEncoder encodes a space as '+' rather than "%20", following form encoding.
            return URLEncoder.encode(s, "UTF-8");
        }catch (UnsupportedEncodingException uee){
            return "";
        }
    }

    /**
     * 字符序列是否与指定的字符序列相同
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        // The checks run from cheapest to most expensive: same reference, then a null on either
        // side, then unequal lengths, then String.equals. Only after all of these does it compare
        // character by character, so for example a String and a StringBuilder holding "ab" compare
        // equal.
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        int length;
        if ((length = cs1.length()) != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 忽略大小写比较两个字符串
     */
    public static boolean equalsIgnoreCase(String str1, String str2){
        // Both nulls count as equal. The length check lets regionMatches cover the whole of both
        // strings, so "ABC" and "abc" match but "AB" and "abc" do not.
        return str1 == str2
                || str1 != null && str2 != null
                && str1.length() == str2.length()
                && str1.regionMatches(true, 0, str2, 0, str2.length());
    }

    /**
     * 将内容包装为适配移动端宽度的 HTML 页面
     */
    public static String wrapHtml(String content) {
        // The viewport meta sets the page to the device width with scaling disabled, and the img
        // rule shrinks images to the body width. The content is inserted as given, without
        // escaping.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale"
                + "=1.0, user-scalable=no\"> <style>img{width: 100%;height:auto;}</style></head><body>"
                + content
                + "</body></html>";
    }

    /**
     * 获取本机的Mac地址
     */
    public static String getMacAddress() {
        String MacAddress = "02:00:00:00:00:02";
        try {
            StringBuffer stringBuffer = new StringBuffer();

            NetworkInterface networkInterface;
            // Tries eth1 first and then wlan0. If neither interface exists or it has no hardware
            // address, the initial default string is returned.
            networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface==null){
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface==null){
                return MacAddress ;
            }
            byte[] addr = networkInterface.getHardwareAddress();
            if (addr == null) {
                return MacAddress;
            }
            for (byte b : addr) {
                // Each byte becomes two uppercase hex digits followed by a colon. The trailing
                // colon is then removed, so bytes 0A 1B give "0A:1B".
                stringBuffer.append(String.format("%02X:", b));
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            MacAddress = stringBuffer.toString();
        } catch (SocketException e) {
        }
        return MacAddress;
    }

    /**
     * 动态掩盖字符串指定区间的内容
     * @param beginPosition 开始位置
     * @param endPosition 结束位置
     */
    public static String maskRange(String str, int beginPosition, int endPosition) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        // Both bounds are inclusive. If either one is beyond the string's length, the input comes
        // back unchanged. For example, "13812345678" with 3 and 6 masks indices 3 to 6 and gives
        // "138****5678".
        if ((str.length() < beginPosition) || (str.length() < endPosition)) {
            return str;
        }
        char[] beforeCharArr = str.toCharArray();
        char[] afterCharArr = new char[beforeCharArr.length];
        for (int i = 0; i < afterCharArr.length; i++) {
            if ((i >= beginPosition) && (i <= endPosition)) {
                afterCharArr[i] = '*';
            } else {
                afterCharArr[i] = beforeCharArr[i];
            }
        }
        return new String(afterCharArr);
    }


    /**
     * 将获取的int类型的值转化成ip地址
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "."
                + (i >> 24 & 0xFF);
    }

    /**
     * 判断字符序列是否为空
     *
     * @param str Any CharSequence
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 判断字符串是否为空(null、空串或仅含空白字符)
     * @param str 要判断字符串
     * @return 判断结果
     */
    public static boolean isBlank(String str) {
        // trim drops leading and trailing characters up to U+0020, so "  \t" counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 返回字符序列 cs 的长度
     * @param cs a CharSequence
     */
    public static int lengthOf(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * 字符串首字母转换为小写
     */
    public static String decapitalize(String name) {
        if (isEmpty(name) || !Character.isUpperCase(name.charAt(0))) {
            return name;
        }
        // Adding 32 maps 'A' to 'Z' onto 'a' to 'z'. For example, "Name" becomes "name". Strings
        // that do not start with an uppercase letter come back as they are.
        return (char) (name.charAt(0) + 32) + name.substring(1);
    }

    /**
     * 根据字符串模板，返回字符串
     */
    public static String formatResource(@StringRes int strId, Object... args) {
        // Looks up the string resource through the utilcode library's StringUtils and then fills
        // its placeholders with String.format.
        return String.format(com.blankj.utilcode.util.StringUtils.getString(strId), args);
    }

    /**
     * 反转字符串
     */
    public static String reverse(String str) {
        int length = lengthOf(str);
        if (length <= 1) {
            return str;
        }
        // Swaps mirrored pairs up to the middle; in an odd-length string the middle char stays
        // where it is. For example, "abcde" has mid 2, swaps indices 0↔4 and 1↔3, and gives
        // "edcba".
        int mid = length >> 1;
        char[] chars = str.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[length - i - 1];
            chars[length - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * Parse String into Spannable with a ForegroundColorSpan
     *
     * @param stringResId StringRes
     * @param arg         replace holder override
     * @param colorResId  ColorRes
     * @return ForegroundColorSpan
     */
    public static SpannableString formatWithColor(@StringRes int stringResId, int arg, @ColorRes int colorResId) {
        String formatedString = formatResource(stringResId, arg);
        int length = formatedString.length();
        SpannableString spannableString = new SpannableString(formatedString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                resolveColor(colorResId));
        // Colors from index 2 up to, but not including, the last character of the formatted text.
        // For example, a 10-char result is colored over indices 2 to 8.
        spannableString.setSpan(colorSpan, 2, length - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Find First number from a given text and return as a Spannable
     *
     * @param text       the character sequence searching for numbers
     * @param colorRes   highlight color resource id
     * @param boldNumber flag of number to bold
     * @return the highlighted number spannable
     */
    public static SpannableString highlightNumbers(String text, @ColorRes int colorRes, boolean boldNumber) {
        // Matches a run of digits, optionally followed by a dot and more digits. Only the first
        // match is styled, so "共12.5元3" highlights just "12.5".
        Matcher mn = Pattern.compile("\\d+(\\.?\\d*)?").matcher(text);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(resolveColor(colorRes));
        StyleSpan styleSpan = boldNumber ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL);
        if (mn.find()) {
            spannableString.setSpan(colorSpan, mn.start(), mn.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, mn.start(), mn.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Parse String into Spannable with a ForegroundColorSpan
     *
     * @param stringResId StringRes
     * @param value       replace holder override
     * @param colorResId  ColorRes
     * @param ratio       Relative font size
     * @param start       the start index
     * @param flag        额外的偏移长度
     * @param flagBold    the holder text bold
     * @return ForegroundColorSpan
     */
    public static SpannableString formatNumberSpan(@StringRes int stringResId, Object value, @ColorRes int colorResId, float ratio, int start
            , int flag, boolean flagBold) {
        // The span length is the printed length of value, plus one when value is a Float. For
        // example, 12.5f gives "12.5", so length 5; with start 3 and flag 0 the spans cover [3,
        // 8).
        int length = String.valueOf(value).length();
        if (value instanceof Float) {
            length += 1;
        }
        String formatedString = formatResource(stringResId, value);
        SpannableString spannableString = new SpannableString(formatedString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(ratio);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                resolveColor(colorResId));
        StyleSpan styleSpan = flagBold ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(colorSpan, start, length + start + flag,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, start, length + start + flag,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, start, length + start + flag,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 全角转半角
     */
    public static String toHalfWidth(String rawStr) {
        if (isEmpty(rawStr)) {
            return rawStr;
        }
        char[] chs = rawStr.toCharArray();
        char c = ' ';
        for (int i = 0, len = chs.length; i < len; i++) {
            c = chs[i];
            // The ideographic space U+3000 becomes an ASCII space. Characters U+FF01 to U+FF5E
            // move down by 0xFEE0 into U+0021 to U+007E, so 'Ａ' (U+FF21) becomes 'A'.
            if (c == '　') c = ' ';
            else if ('！' <= c && c <= '～') c -= 0xfee0;
            chs[i] = c;
        }
        return new String(chs);
    }

    /**
     * 半角转全角
     */
    public static String toFullWidth(String rawStr) {
        if (isEmpty(rawStr)) {
            return rawStr;
        }
        char[] chs = rawStr.toCharArray();
        char c;
        for (int i = 0, len = chs.length; i < len; i++) {
            c = chs[i];
            // The reverse of toHalfWidth: a space becomes U+3000, and '!' to '~' move up by 0xFEE0
            // into the full-width block.
            if (c == ' ') c = '　';
            else if ('!' <= c && c <= '~') c += 0xfee0;
            chs[i] = c;
        }
        return new String(chs);
    }

    /**
     * Parse a QueryString query into a {@link Map}.
     * Pairs are split by "&amp;", key and value by "="; a key without value maps to "".
     *
     * @param query query of this Url
     */
    public static Map<String, String> parseQuery(String query) {
        if (!TextUtils.isEmpty(query)) {
            Map<String, String> params = new HashMap<>();
            // StringTokenizer skips empty tokens. So "a=1&&b" gives {a=1, b=""}, and for "a=1=2"
            // only "1" is kept as the value. With duplicate keys the last one wins, and values are
            // not URL-decoded.
            StringTokenizer st = new StringTokenizer(query, PARAM_SEPARATOR);
            while (st.hasMoreTokens()) {
                StringTokenizer st2 = new StringTokenizer(st.nextToken(), KEY_VALUE_SEPARATOR);
                String key = st2.nextToken();
                String value = st2.hasMoreTokens() ? st2.nextToken() : "";
                params.put(key, value);
            }
            return params;
        }
        // An empty or null query gives a new empty map, which is a WeakHashMap rather than a
        // HashMap.
        return new WeakHashMap<>();
    }

    /**
     * Capitalizes a String changing the first lowercase letter to uppercase.
     * No other letters are changed.
     * <p>
     * A {@code null} input String returns {@code null}.
     * </p>
     *
     * @param str the String to capitalize, may be null
     * @return the capitalized String, {@code null} if null String input
     */
    public static String capitalize(String str) {
        if (isEmpty(str) || !Character.isLowerCase(str.charAt(0)))
            return str;
        // Only a lowercase first char is changed. For example, "hello" becomes "Hello", while
        // "1abc" and "Hello" are returned as they are.
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }


    /**
     * 解析颜色资源，目前固定返回 0
     */
    public static int resolveColor(int resId) {
        return 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

}
