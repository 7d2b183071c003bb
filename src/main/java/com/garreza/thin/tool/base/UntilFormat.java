/*
 * True only for exactly 11 digits that start with 1; matches tests the whole string, not a
 * substring.
 */
package com.garreza.thin.tool.base;

public class UntilFormat {
    public static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }
}
