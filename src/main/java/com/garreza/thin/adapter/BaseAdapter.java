package com.garreza.thin.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilLog;
import com.garreza.thin.tool.base.UntilToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

/**
 * 封装适配器配置
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {
    /**
     * Set only by the BaseAdapter(Context, List) method below. It is not called in this project,
     * so context stays null until a caller runs it.
     */
    protected Context context;
    private List<?> list;

    /**
     * 适配器的初始化操作
     *
     * @param context 上下文
     * @param list    list集合
     */
    protected void BaseAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // While no list has been given, the adapter reports zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws if the list was never set or the position is out of range.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * log 打印
     *
     * @param content 打印内容
     */
    protected void Log(Object content) {
        UntilLog.E(content);
    }

    /**
     * log 打印
     *
     * @param tag     指定标记
     * @param content 打印内容
     */
    protected void Log(String tag, Object content) {
        UntilLog.E(tag, content);
    }


    /**
     * 内部图片加载方法
     * 加载图片,并且判断图片路径是否为空
     *
     * @param url 加载网络图片
     */
    protected boolean LoadImage(final ImageView iv, String url) {
        // Only a null URL returns false. An empty URL returns true without starting a load.
        if (url == null)
            return false;
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(iv);
        }
        return true;
    }

    /**
     * 内部图片加载方法
     * 加载图片,并且判断图片路径是否为空
     *
     * @param url       加载网络图片
     * @param defultImg 默认图片
     */
    protected boolean LoadImage(final ImageView iv, String url, int defultImg) {
        if (url == null)
            return false;
        // defultImg shows while loading, when the load fails and when the URL is empty. The result
        // follows the same rules as the two-argument LoadImage.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(new RequestOptions().placeholder(defultImg).error(defultImg)).into(iv);
        } else {
            iv.setImageResource(defultImg);
        }
        return true;
    }

    /**
     * 圆角头像
     *
     * @param iv  图片控件
     * @param url 图片路径
     */
    protected void LoadImageRadius(ImageView iv, String url) {
        // Glide keeps its request on the view's tag, so any tag left on the view is dropped before
        // starting the circle-cropped load.
        if (!TextUtils.isEmpty(url)) {
            iv.setTag(null);
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv);
        }
    }

    /**
     * toast 提示文本
     *
     * @param msg 提示内容
     */
    protected void Toast(String msg) {
        UntilToast.ShowToast(context, msg);
    }

    /**
     * 开启新的界面
     *
     * @param activity 需要跳转界面
     */
    protected void StartActivity(Class<?> activity) {
        // The context has to be able to start activities itself, because no new-task flag is
        // added.
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }

    /**
     * 开启新的界面带参数
     *
     * @param activity 参数Activity名称
     * @param b        参数
     */
    protected void StartActivity(Class<?> activity, Bundle b) {
        Intent intent = new Intent(context, activity);
        // The Bundle is copied into the intent's extras, so it must not be null.
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * 开启新的界面传一个参数
     *
     * @param activity 参数Activity名称
     * @param key      这个参数的Key
     * @param Id       参数Id
     */
    protected void StartActivity(Class<?> activity, String key, String Id) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(key, Id);
        context.startActivity(intent);
    }

    /**
     * Only URL, params and callBack are passed on. The request is tied to this adapter's context.
     */
    protected void HttpPost(int Listener, String URL, Map<String, String> params, final UntilHttp.CallBack callBack) {
        UntilHttp.HttpRequest(context, URL, params, callBack);
    }
}
