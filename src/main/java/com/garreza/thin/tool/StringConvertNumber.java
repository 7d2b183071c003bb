/*
 * Parses a double, returning 0 for null or non-numeric text instead of throwing.
 */
package com.garreza.thin.tool;

public class StringConvertNumber {
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
