/*
 * Base for fragments. It captures the host activity on attach and builds one loading dialog from
 * it, and every helper uses that activity, so the helpers work only after onAttach. Each fragment
 * registers with the default EventBus in onCreate and unregisters in onDestroy. The helpers cover
 * requests via UntilHttp, Glide image loading, toasts and starting activities.
 */
package com.garreza.thin.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilToast;
import com.garreza.thin.view.dialog.DialogLoading;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment twin of BaseActivity: context, EventBus registration, requests, images, toasts,
 * navigation and the loading dialog.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null until onAttach; showLoading checks it, but the other helpers use it without a check.
     */
    public FragmentActivity context;
    private DialogLoading.Builder loadBuild;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The ctx argument is not used; the host comes from getActivity(), which is set by the
        // time super.onAttach returns.
        context = (FragmentActivity) getActivity();
        // A new dialog builder is made on each attach, tied to the current host activity.
        loadBuild = new DialogLoading.Builder(context).create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the @Subscribe catch-all below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes Object, so with EventBus's default event inheritance it receives every posted event
     * and ignores it; subclasses add their own handlers.
     */
    @Subscribe
    public void EventBus(Object object) {
    }

    public void showLoading() {
        // Skips showing when there is no host yet or the host is closing, so no dialog is attached
        // to a window that is going away.
        if (context != null && !context.isFinishing())
            loadBuild.show();
    }

    public void showLoading(boolean canCancel) {
        if (context != null && !context.isFinishing()) {
            // The cancel flag is set on the shared builder before showing; later calls to
            // showLoading() do not reset it here.
            loadBuild.setCanCancel(canCancel);
            loadBuild.show();
        }
    }

    public void dismissLoading() {
        // The null check covers calls made before onAttach has built the dialog.
        if (loadBuild != null && loadBuild.isShow())
            loadBuild.dismiss();
    }

    protected void LoadImage(ImageView image, String url) {
        // A null or empty URL leaves the view unchanged, so any previous image stays.
        if (!TextUtils.isEmpty(url)) {
            // Clears the view's tag before Glide loads into it.
            image.setTag(null);
            Glide.with(context).load(url).into(image);
        }
    }

    protected void LoadImageRadius(ImageView image, String url) {
        if (!TextUtils.isEmpty(url)) {
            image.setTag(null);
            // Same as LoadImage, with a circle crop applied to the result.
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(image);
        }
    }

    protected void HttpPost(String url, Map<String, String> map, UntilHttp.CallBack callBack) {
        // Passes the host activity as the context for the request.
        UntilHttp.HttpRequest(context, url, map, callBack);
    }

    public void Toast(String msg) {
        UntilToast.ShowToast(context, msg);
    }

    protected void StartActivity(Class<?> object) {
        startActivity(new Intent(context, object));
    }

    /**
     * Carries one string extra under the given key.
     */
    protected void StartActivity(Class<?> object, String name, String info) {
        Intent intent = new Intent(context, object);
        intent.putExtra(name, info);
        startActivity(intent);
    }
}
