/*
 * Static string helpers for display text and input. They cover null-or-"null" checks, zero
 * padding, coordinate and date trimming, full-width to half-width conversion, HTML stripping,
 * reader-text formatting with ideographic-space indents, byte-size labels, colored spans and
 * substring replacement. No mutable state is kept; each method works only on its arguments.
 */
package com.ralbezo.core.booklib.utility;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对字符串的常用操作进行封装
 */

public class StringUtility {
    public StringUtility() {
    }

    /**
     * 判断字符串是否为空
     *
     * @param str 被判断的字符串
     * @return 如果为空则返回真
     */
    public static boolean isNullOrEmpty(String str) {
        // The literal text "null" counts as empty after trimming, ignoring case, so " NULL " gives
        // true; isNotNull below is the exact negation.
        return str == null || "".equalsIgnoreCase(str.trim()) ||
                "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 判断对象字符串不为null或   空且不为"null"
     *
     * @return 如果不为空则返回True
     */
    public static boolean isNotNull(String str) {
        return !(str == null || "".equalsIgnoreCase(str.trim())
                || "null".equalsIgnoreCase(str.trim()));
    }

    /**
     * 将数加1，如果小于10则返回的字符串为"0"+数字
     */
    public static String addZreoIfLessThanTen(int i) {
        // The input is incremented first: 8 gives "09", and 9 gives "10".
        i = i + 1;
        if (i < 10) {
            return "0" + i;
        }
        return i + "";
    }

    /**
     * 将字符串中的空格去除
     */
    public static String replaceSpaceCharacter(String newStr) {
        if (newStr == null || "".equals(newStr)) {
            return "";
        }
        // Only ASCII spaces are removed; tabs and U+3000 ideographic spaces stay.
        return newStr.replace(" ", "");
    }

    /**
     * 对经度和纬度做截取,小数点后最多保留6位
     */
    public static String getStringLongitudeOrLatitude(String s) {
        if (isNullOrEmpty(s)) {
            return "";
        }
        if (s.contains(".")) {
            // Splits on a literal dot and truncates without rounding: "12.34567891" becomes
            // "12.345678".
            String tempS[] = s.split("\\.");
            if (tempS[1].length() > 6) {
                String temp = tempS[1].substring(0, 6);
                s = tempS[0] + "." + temp;
            }
        }

        return s;
    }

    /**
     * 将时间格式化成只有日期的样式
     */
    public static String dateFormatter(String s) {
        if (isNullOrEmpty(s)) {
            return "";
        }
        if (s.contains(" ")) {
            // Returns the text before the first space, so "D T" gives "D".
            String[] str = s.split(" ");
            return str[0];
        } else {
            return s;
        }
    }

    /* 判断字符串中"\r\n"换行符出现的次数
     */
    public static int countCrlf(String str) {
        int total = 0;

        // Counts CRLF pairs only; a lone \n is not counted.
        Pattern p = Pattern.compile("(\\r\\n)");
        Matcher m = p.matcher(str);
        while (m.find())
            total++;
        return total;
    }

    /**
     * 判断字符是不是中文
     *
     * @return 是中文  返回true ，反之 返回false
     */
    public static boolean isChineseChar(String string) {
        // find() succeeds if any character in U+4E00–U+9FA5 appears anywhere in the string, not
        // only if all of them do.
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        return m.find();
    }

    /**
     * 全角字符转半角
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // U+3000 (ideographic space) becomes an ASCII space, and U+FF01–U+FF5E are shifted
            // down by 65248 to ASCII 33–126, so full-width 'Ａ' (65313) becomes 'A' (65).
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 获取资源id的string类型
     *
     * @param context 上下文
     * @param id      资源id
     * @return 返回id对应的String
     */
    public static String getIdString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /***
     * 排除html标签
     */
    public static String html2Str(String strHtml) {
        // Html.fromHtml runs only when the text looks like a paired or self-closing tag; plain
        // text is returned unchanged.
        String regEx = "<(.*)>(.*)<\\/(.*)>|<(.*)\\/>";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(strHtml);
        if (m.find())
            strHtml = Html.fromHtml(strHtml).toString();
        return strHtml;
    }

    /**
     * 检查editeText值的真实性
     */
    public static String checkEditText(EditText editText) {
        String result = "";
        // Returns the trimmed text, or "" when the view or its text is null or blank.
        if (editText != null && editText.getText() != null
                && !editText.getText().toString().trim().equals("")) {
            result = editText.getText().toString().trim();
        }
        return result;
    }

    public static String GetDisplayTXTContent(Context c, String content, Boolean livereplay) {
        String strDisplayTXT = GetFormatTXTContent(content);

        if (livereplay) {
            // Every run of newlines becomes one blank line as \r\n\r\n.
            strDisplayTXT = strDisplayTXT.replaceAll("[\n]{1,}+", "\r\n\r\n");
        }
        return strDisplayTXT;
    }

    public static String GetFormatTXTContent(String strDisplayText) {
        strDisplayText = strDisplayText.replace((char) 65279, '\u3000');
        strDisplayText = strDisplayText.replaceAll("[\n]+", "\n\u3000\u3000")
                .replaceAll("[ \u3000\u00a0\u00a0]{2,}", "\u3000\u3000")
                .replaceAll("[\r\n]+", "\n").replaceAll("[\n]{2,}+", "\n")
                .replaceAll("\\n\\s+\\n", "\n");
        return strDisplayText;
    }

    /**
     * Units are binary powers of 1024.
     */
    private static final long KB = 1024L;
    private static final long MB = 1048576L;
    private static final long GB = 1073741824L;
    private static final long TB = 1099511627776L;

    /**
     * Picks the largest unit the value reaches: 1536 gives "1.5 KB", 1023 gives "1023 B", and
     * anything below 1 gives "0 B".
     */
    public static String bytesToHuman(long b) {

        long[] l = {TB, GB, MB, KB, 1L};

        String[] s = {"TB", "GB", "MB", "KB", "B"};

        if (b < 1) return "0 " + s[l.length - 1];

        String result = null;

        for (int i = 0; i < l.length; i++) {
            if (b >= l[i]) {
                result = format(b, l[i], s[i]);

                break;

            }

        }

        return result;

    }

    private static String format(long b1, long b2, String s) {

        double db = b1;

        if (b2 > 1) {

            db /= b2;

        }

        // "#.##" prints at most two decimals, with DecimalFormat's default half-even rounding.
        return new DecimalFormat("#.##").format(db) + " " + s;

    }

    /**
     * 改变字符串中部分内容颜色
     *
     * @param wholestr  原字符串
     * @param start     起始位置
     * @param end       结束位置
     * @param color     颜色值
     */
    public static SpannableStringBuilder changestrpartcolor(String wholestr, int start, int end, int color) {
        // start and end must lie within the string's length, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(wholestr);
        // end is exclusive.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /*
     * 获取某个指定字符出现的第n个位置
     */
    public static int getPosition(String str, char c, int index) {
        // Returns the 1-based position of the index-th occurrence, so getPosition("a,b,c", ',', 2)
        // gives 4.
        char[] ch = str.toCharArray();
        int n = 0;//累计值
        for (int i = 0; i < ch.length; i++) {
            if (ch[i] == c) {
                n++;
            }
            if (n == index) {
                return i + 1;
            }
        }
        return 0;//没找到指定的字符或指定的字符没有出现第n次
    }

    /**
     * 该替换方法将 字符串s中 所有oldStr匹配上的子串全部替换为newStr字符串
     *
     * @param oldStr 被匹配的字符串
     * @param newStr 要替换的字符串
     * @param s      原字符串
     * @return 处理过的字符串
     */
    public static String replace(String oldStr, String newStr, String s) {
        if (s != null && oldStr != null && newStr != null) {

            StringBuffer ret = new StringBuffer("");

            int index = -1;

            // Scans left to right and cuts the remainder after each match:
            // replace("ab","X","abcab") gives "XcX". If any argument is null, the method returns
            // null.
            while ((index = s.indexOf(oldStr)) != -1) {
                ret.append(s.substring(0, index) + newStr);
                s = s.substring(index + oldStr.length());
            }
            ret.append(s);

            return ret.toString();
        }
        return null;
    }

    /*
     * 该函数作用是：为防止字符串对象为空，故采用此方法判空，排除空指针异常
     */
    public static String getNoNullSting(String string) {
        // Turns null into "" and returns other strings unchanged.
        if (string == null) {
            string = "";
        }
        return string;
    }
}
