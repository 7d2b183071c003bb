/*
 * Login state is the token stored in UntilSP; isLogin can also send the user to the login screen,
 * and Logout clears the cached info, the token and the stored info together.
 */
package com.garreza.thin.tool.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.view.activity.login.LoginMainActivity;
import com.google.gson.Gson;

/**
 * Logged in iff the stored token is non-empty. The user info is kept in memory and as JSON in
 * UntilSP, so it survives a restart.
 */
public class UntilUser {
    /**
     * Cache for getInfo, filled by setInfo or lazily from preferences and cleared by Logout.
     */
    private static UserEntity.ResultBean info;

    public static boolean isLogin(Context context, boolean jumpToLogin) {
        boolean login = !TextUtils.isEmpty(getToken());
        if (!login && jumpToLogin) {
            context.startActivity(new Intent(context, LoginMainActivity.class));
        }
        return login;
    }

    public static String getToken() {
        return UntilSP.getInstance().getString("token", "");
    }

    public static void setToken(String token) {
        UntilSP.getInstance().setString("token", token);
    }

    public static void setInfo(UserEntity entity) {
        info = entity.getResult();
        UntilSP.getInstance().setString("user_info", new Gson().toJson(info));
    }

    /**
     * After a restart the first call rebuilds the object from the stored JSON; later calls reuse
     * it.
     */
    public static UserEntity.ResultBean getInfo() {
        if (info == null) {
            info = new Gson().fromJson(UntilSP.getInstance().getString("user_info", ""), UserEntity.ResultBean.class);
        }
        return info;
    }

    public static void Logout() {
        info = null;
        setToken("");
        UntilSP.getInstance().setString("user_info", "");
    }
}
