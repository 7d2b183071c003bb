/*
 * Formats an amount with FormatUtils and trims its trailing decimal zeros.
 */
package com.garreza.thin.helper;

import com.garreza.thin.tool.FormatUtils;

public class MoneyHelper {
    /**
     * Two decimals without trailing zeros: 12.0 gives "12", 12.5 gives "12.5", 12.34 stays.
     */
    public static String showMoney(Double money) {
        String text = FormatUtils.getMoney(money);
        // Checked before the single-zero case; otherwise "12.00" would lose only one zero and read
        // "12.0".
        if (text.endsWith(".00")) return text.substring(0, text.length() - 3);
        // "12.50" becomes "12.5".
        if (text.endsWith("0")) return text.substring(0, text.length() - 1);
        return text;
    }
}
