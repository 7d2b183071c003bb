/*
 * Holds only an empty nested ResultBean type with no fields.
 */
package com.garreza.thin.entity;

public class AccountListEntity {
    public static class ResultBean {
    }
}
