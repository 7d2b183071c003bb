/*
 * Reads resultStatus and memo from a string map once in the constructor; a key the map lacks
 * leaves that field null.
 */
package com.garreza.thin.entity;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() { return resultStatus; }
    public String getMemo() { return memo; }
}
