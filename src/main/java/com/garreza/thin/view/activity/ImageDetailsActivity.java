/*
 * Shows a swipeable gallery of the images passed in the intent, one FragmentImageDetails page per
 * item, with a row of dots that follows the current page.
 */
package com.garreza.thin.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.R;
import com.garreza.thin.adapter.viewpager.MainViewPageAdapter;
import com.garreza.thin.databinding.ActivityImageDetailsBinding;
import com.garreza.thin.tool.base.UntilScreen;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.fragment.FragmentImageDetails;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

/**
 * description：查看图片
 */

public class ImageDetailsActivity extends BaseActivity {
  private List<CharSequence> list;
  private Fragment[] fragments;
  private ActivityImageDetailsBinding binding;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarCompat.setStatusBarColor(this, Color.BLACK,false);
    binding = DataBindingUtil.setContentView(context, R.layout.activity_image_details);
    // The info extra must be present: its size sets the page and dot counts, and each entry is
    // handed to one fragment through setImage.
    list = getIntent().getCharSequenceArrayListExtra("info");
    fragments =new Fragment[list.size()];
    for(int i=0;i<list.size();i++){
      FragmentImageDetails fragmentImageDetails=new FragmentImageDetails();
      fragmentImageDetails.setImage(list.get(i));
      fragments[i]=fragmentImageDetails;
    }
    binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragments));
    // Posted so the index extra is applied after the adapter is attached; a nonzero index also
    // fires onPageSelected, which moves the dot that the loop below first sets on item 0.
    binding.viewpager.post(new Runnable() {
      @Override
      public void run() {
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("index",0),false);
      }
    });

    for(int i=0;i<list.size();i++){
      ImageView imageView=new ImageView(context);
      binding.linGroup.addView(imageView);
      // Read after addView so these are the params linGroup generated; the cast assumes linGroup
      // is a LinearLayout.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
      params.setMargins(UntilScreen.dip2px(4), UntilScreen.dip2px(4), UntilScreen.dip2px(0), UntilScreen.dip2px(4));
      imageView.setLayoutParams(params);
      imageView.setPadding(UntilScreen.dip2px(4), UntilScreen.dip2px(4), UntilScreen.dip2px(0), UntilScreen.dip2px(4));
      if(i==0){
        imageView.setImageResource(R.mipmap.mall_point_aa);
      }else{
        imageView.setImageResource(R.mipmap.mall_point_a);
      }
    }
    // A single image needs no indicator, so the row is hidden.
    if(list.size()<=1){
      binding.linGroup.setVisibility(View.GONE);
    }

    binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }
      @Override
      public void onPageSelected(int p) {
        for(int i=0;i<list.size();i++){
          // Assumes linGroup holds only these dots in page order, so child i is the dot for page
          // i.
          ImageView imageView= (ImageView) binding.linGroup.getChildAt(i);
          if(i==p){
            imageView.setImageResource(R.mipmap.mall_point_aa);
          }else{
            imageView.setImageResource(R.mipmap.mall_point_a);
          }
        }
      }
      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });
  }

  @Override
  public void setTag() {
    tag="imageDetails";
  }
}
