/*
 * Shows a swipeable guide of full-screen images under a transparent status bar, with a depth
 * transition between pages. The entry button appears only on the last page. Tapping it opens the
 * home screen when UntilUser.isLogin returns true, and it closes the guide in every case.
 */
package com.garreza.thin.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ActivityWelcomeBinding;
import com.garreza.thin.tool.DepthPageTransformer;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    private ActivityWelcomeBinding binding;
    /**
     * One ImageView per drawable in imageIds, built once and reused by the adapter, so the page
     * count follows the length of imageIds.
     */
    private List<ImageView> imageList = new ArrayList<>();
    private int[] imageIds = new int[]{
            R.mipmap.guide_a,
            R.mipmap.guide_b,
            R.mipmap.guide_c};

    @Override
    public void setTag() {
        tag = "welcome";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before the layout is inflated. KitKat gets a translucent status
        // bar, while Lollipop and later get a transparent one with content drawn beneath it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }

        binding = DataBindingUtil.setContentView(context, R.layout.activity_welcome);

        // Hidden at start because the pager opens on page 0; onPageSelected shows it only on the
        // last page.
        binding.info.setVisibility(View.GONE);
        binding.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UntilUser.isLogin(WelcomeActivity.this, true)) {
                    StartActivity(HomeMainActivity.class);
                }
                // Finishes whether or not the login check passed.
                finish();
            }
        });

        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageIds[i]);
            imageList.add(imageView);
        }

        binding.viewpage.setPageTransformer(true, new DepthPageTransformer());
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the view itself as the page key, which is why isViewFromObject can
                // compare by identity.
                container.addView(imageList.get(position));
                return imageList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the same ImageView be added again when its page comes
                // back, since a view can have only one parent.
                container.removeView(imageList.get(position));
            }

            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        binding.viewpage.setAdapter(pagerAdapter);
        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 shows the button, and swiping back hides it
                // again.
                if (position == imageList.size() - 1) {
                    binding.info.setVisibility(View.VISIBLE);
                } else {
                    binding.info.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
