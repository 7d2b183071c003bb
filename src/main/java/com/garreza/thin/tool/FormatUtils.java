/*
 * Static helpers for checking and formatting text and numbers. They cover regex tests for email,
 * phone and digit strings, null-to-default fallbacks, trimming extra decimals in an Editable,
 * half-up money and discount formatting, ID masking and showing large amounts in units of ten
 * thousand. The methods share no state, and the discount methods build on the pattern-taking
 * getMoney.
 */
package com.garreza.thin.tool;

import android.text.Editable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {

    // 验证email
    public static boolean isEmail(String email) {
        return email.matches("\\w+([-+.']\\w+)*@\\w+\\.\\w+([-.]\\w+)*") && email.length() > 0;
    }

    //验证电话号码
    public static boolean isMobilePhone(String mobile) {
        // Accepts exactly eleven digits beginning with 1; separators or any other length fail.
        if (mobile.matches("1[0-9]{10}")) {
            return true;
        }
        return false;
    }

    public static boolean isNumber(String str) {
        // The * also lets an empty string count as a number.
        if (str.matches("[0-9]*")) {
            return true;
        }
        return false;
    }

    /**
     * Each getObject returns its argument, or the default when the argument is null; the
     * one-argument forms default to "", 0, 0d, false or 0L.
     */
    public static String getObject(String formatStr) {
        return getObject(formatStr, "");
    }

    public static Integer getObject(Integer formatInt) {
        return getObject(formatInt, 0);
    }

    public static Double getObject(Double formatDouble) {
        return getObject(formatDouble, 0d);
    }


    public static Boolean getObject(Boolean formatBoolean) {
        return getObject(formatBoolean, false);
    }

    public static Long getObject(Long formatLong) {
        return getObject(formatLong, 0L);
    }

    public static Boolean getObject(Boolean formatBoolean, Boolean defaultBoolean) {
        if (formatBoolean == null) {
            return defaultBoolean;
        }
        return formatBoolean;
    }

    public static Double getObject(Double formatDouble, Double defaultDouble) {
        if (formatDouble == null) {
            return defaultDouble;
        }
        return formatDouble;
    }

    public static Integer getObject(Integer formatInt, Integer defaultInt) {
        if (formatInt == null) {
            return defaultInt;
        }
        return formatInt;
    }

    public static Long getObject(Long formatLong, Long defaultLong) {
        if (formatLong == null) {
            return defaultLong;
        }
        return formatLong;
    }

    public static String getObject(String formatStr, String defaultStr) {
        if (formatStr == null) {
            return defaultStr;
        }
        return formatStr;
    }


    /**
     * @Description: 保留两位小数
     */
    public static void decimalDigits(Editable str) {
        decimalDigits(str, 2);
    }

    /**
     * @Description: 保留小数点后 DECIMAL_DIGITS 位，删除多出的一位
     */
    public static void decimalDigits(Editable str, int DECIMAL_DIGITS) {
        String text = str.toString();
        int dotIndex = text.indexOf(".");
        // No dot, or a leading dot, leaves the text unchanged.
        if (dotIndex <= 0) {
            return;
        }
        int endIndex = text.length() - dotIndex - 1;// 小数点之后位数
        // Deletes only the single character just past the limit: "1.234" with 2 digits has its dot
        // at index 1, so index 4 goes, leaving "1.23".
        if (endIndex > DECIMAL_DIGITS) {
            dotIndex = dotIndex + DECIMAL_DIGITS;
            str.delete(dotIndex + 1, dotIndex + 2);
        }
    }

    /**
     * 格式化当前价的金钱
     */
    public static String getMoney(Double money) {
        if (money == null) {
            return "0.00";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);//此处设置四舍五入
            // For example, 3.14159 gives "3.14" and 2.5 gives "2.50".
            return decimalFormat.format(money);
        }
    }

    /**
     * 将金额字符串转为 Double
     */
    public static Double getMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return 0d;
        } else {
            // Non-numeric text makes the BigDecimal constructor throw NumberFormatException.
            return new BigDecimal(money).doubleValue();
        }
    }

    /**
     * 按指定格式格式化当前价的金钱
     */
    public static String getMoney(Double money, String format) {
        if (money == null) {
            return "0.00";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat(format);
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);//此处设置四舍五入
            return decimalFormat.format(money);
        }
    }

    /**
     * 格式化折扣
     */
    public static String getDiscount(Double zk) {
        if (zk == null) {
            return "0";
        } else {
            // Moves the decimal point one place right and keeps one decimal, so 0.85 becomes
            // "8.5".
            return getMoney(new BigDecimal(zk).movePointRight(1).doubleValue(), "0.0");
        }
    }

    public static String getDiscountDiaplay(Double zk) {
        if (zk == null) {
            return "0";
        } else {
            String discount = getMoney(new BigDecimal(zk).movePointRight(1).doubleValue(), "0.0");
            char[] charArray = discount.toCharArray();
            // Index 2 is the tenths digit when the integer part is a single digit: 0.8 gives
            // "8.0", which is shown as "8", while 0.85 stays "8.5".
            char tenthsDigit = charArray[2];
            if (tenthsDigit == '0') {
                return charArray[0] + "";
            } else {
                return discount;
            }

        }
    }

    /**
     * 判断有效性
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only text and the word null count as empty; the null check uses the untrimmed
        // text, so " null " does not.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * 身份证号显示，隐藏中间位数
     */
    public static String hideId(String id) {
        try {
            StringBuilder builder = new StringBuilder(id);
            // Masks the eight characters at positions 6 to 13, so an 18-character ID keeps its
            // first six and last four characters. Null, or text under six characters, throws and
            // yields "".
            builder.replace(6, 14, "********");
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 金额处理，一万及以上以万为单位显示
     */
    public static String handleMoney(String moneyStr) {
        double money = StringConvertNumber.parseDouble(moneyStr);
        // Amounts under 10000 come back as the original string, unformatted.
        if (money < 10000d) {
            return moneyStr;
        } else {
            double unit = 10000d;
            double inTenThousands = money / unit;
            BigDecimal d = BigDecimal.valueOf(inTenThousands);
            // Truncates to two decimals, then drops trailing zeros: 12345 gives "1.23万", 15000
            // gives "1.5万" and 20000 gives "2万".
            String truncated = d.setScale(2, BigDecimal.ROUND_DOWN).toString();
            String[] split = truncated.split("\\.");
            if ("00".equals(split[1])) {
                return split[0] + "万";
            } else if ('0' == split[1].charAt(1)) {
                return split[0] + "." + split[1].charAt(0) + "万";
            } else {
                return truncated + "万";
            }
        }
    }
}
