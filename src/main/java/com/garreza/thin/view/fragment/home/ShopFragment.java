/*
 * Shows the H5 cart page in a DWebView set up by MyWebViewSetting with a JsApi. The fragment's
 * handler acts only on show- and hide-loading events; it ignores progress and all other bridge
 * events. load runs once the activity is created and again whenever EventBus delivers the string
 * "REFRESH_CAR" or "LOGIN". Each time it runs for a logged-in user, it posts "CAR_NUM_REFRESH".
 */
package com.garreza.thin.view.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.databinding.FragmentShopBinding;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseFragment;
import com.garreza.thin.view.custom.webview.JsApi;
import com.garreza.thin.view.custom.webview.MyWebViewSetting;
import com.garreza.thin.view.custom.webview.WebViewEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车: the H5 cart page, for logged-in users.
 */
public class ShopFragment extends BaseFragment {
    private FragmentShopBinding binding;

    /**
     * Created with the fragment on the thread that builds it, so bridge calls that arrive off the
     * main thread are handled on this Handler's Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                WebViewEvent webViewEvent = (WebViewEvent) msg.obj;
                if ("js_event_show_loading".equals(webViewEvent.getEventName())) {
                    showLoading();
                } else if ("js_event_hide_loading".equals(webViewEvent.getEventName())) {
                    dismissLoading();
                }
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same handler receives the JsApi events and the web view's progress events.
        MyWebViewSetting.initWebViewSetting(getActivity(), handler, new JsApi(context, handler), binding.webview);
        load();
    }

    // Loads the cart when logged in, then asks the home screen to refresh its badge.
    private void load() {
        // When the user is not logged in, nothing loads or posts, and whatever page is already
        // shown stays.
        if (UntilUser.isLogin(context, false)) {
            // getUrl is null until the first load. After that the page is reloaded instead, so the
            // cart picks up changes.
            if (binding.webview.getUrl() == null) {
                binding.webview.loadUrl("https://h5.mall.example/index.html#/cart/cart");
            } else {
                binding.webview.reload();
            }
            EventBus.getDefault().post("CAR_NUM_REFRESH");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        // Any other string posted on EventBus is ignored here.
        if (msg.equals("REFRESH_CAR") || msg.equals("LOGIN")) {
            load();
        }
    }
}
