/*
 * Hosts the app's five-tab home screen and chains its startup network calls. For a logged-in user,
 * onCreate fetches user info before initPager builds the tab pager; otherwise the pager is built
 * straight away. initPager then starts the popup chain getVersion, getShowActivity, showHk, and
 * each popup request waits for the previous step to finish. Tab switches go through setMainPage,
 * which keeps the pager, tab icons and text colours in step through the position field, with
 * setBarColor applied per tab. EventBus string events switch tabs, refresh the cart badge and
 * resend the push registration id after login.
 */
package com.garreza.thin.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.garreza.thin.R;
import com.garreza.thin.adapter.viewpager.MainViewPageAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityHomeMainBinding;
import com.garreza.thin.entity.EditionEntity;
import com.garreza.thin.entity.HomeActivityEntity;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.helper.JumpHelper;
import com.garreza.thin.tool.DateUtil;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilPackage;
import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.tool.base.UntilStatusBar;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.dialog.DialogDefault;
import com.garreza.thin.view.dialog.DialogNewVersion;
import com.garreza.thin.view.dialog.DialogWidget;
import com.garreza.thin.view.fragment.home.CategoryFragment;
import com.garreza.thin.view.fragment.home.MainFragment;
import com.garreza.thin.view.fragment.home.MyFragment;
import com.garreza.thin.view.fragment.home.ShopFragment;
import com.garreza.thin.view.fragment.home.SquareFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMainActivity  extends BaseActivity {
  /**
   * Replaced in initPager by arrays holding all five tab views, in the same order as tabFragments.
   */
  ImageView[] tabImages= new ImageView[4];
  TextView[]  tabTexts= new TextView[4];

  private ActivityHomeMainBinding binding;
  /**
   * Plain and checked icon resources, indexed by tab like tabFragments, tabImages and tabTexts;
   * setMainPage relies on all five arrays sharing that order.
   */
  private int[] imageRes;
  private int[] imageResChecked;
  private Fragment[] tabFragments;
  /**
   * Index of the tab currently shown. setMainPage does nothing when asked for this same index, so
   * with the initial 0 a first request for page 0 leaves the views as the layout set them.
   */
  private int position=0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(context, R.layout.activity_home_main);
    initSet();
    setBarColor(Color.TRANSPARENT);
    getData();
    setRegId();
    getCarNum();
  }

  @Override
  public void setTag() {
    tag="main";
  }

  private void getData(){
    // Registered on every call so the retry view reruns the whole check. For a logged-in user the
    // pager is built only after user_info succeeds; on error the linNet panel stays visible and
    // the tabs stay unwired until a retry succeeds.
    binding.againGet.setOnClickListener(v -> getData());
      if(UntilUser.isLogin(this,false)) {
        HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
          @Override
          public void onResponse(String message, String json) {
            initPager();//初始化
            binding.linNet.setVisibility(View.GONE);
          }
          @Override
          public void onError(String message, String code) {
            binding.linNet.setVisibility(View.VISIBLE);
          }
        });
      }else{
        initPager();//初始化
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    try{
      Map<String,String> map=new HashMap<>();
      // Sends the JPush registration id on every resume, without a login check, and ignores both
      // outcomes; the try/catch swallows anything thrown while building or sending the request.
      map.put("regId",JPushInterface.getRegistrationID(context));
      HttpPost(ConstanUrl.setRegId, map, new UntilHttp.CallBack() {
        @Override
        public void onResponse(String message, String json) {
        }
        @Override
        public void onError(String message, String code) {
        }
      });
    }catch (Exception e){}
  }

  public void setRegId(){
      // Sends the id only for a logged-in user; it is called from onCreate and again on the LOGIN
      // event, so the id is bound once the user signs in.
      if(UntilUser.isLogin(this,false)){
        Map<String,String> map=new HashMap<>();
        map.put("regId",JPushInterface.getRegistrationID(context));
        HttpPost(ConstanUrl.setRegId, map, new UntilHttp.CallBack() {
          @Override
          public void onResponse(String message, String json) {
          }
          @Override
          public void onError(String message, String code) {
          }
        });
      }
  }

  /**
   * Versions are compared part by part, so "1.1" is newer than "1.0.3". Both strings must be
   * digits and dots or parseInt throws. Every outcome ends in getShowActivity, so the
   * popups appear one after another and never together.
   */
  private void getVersion(){
    Map<String,String> map=new HashMap<>();
    map.put("type","1");
    HttpPost(ConstanUrl.check_version, map, new UntilHttp.CallBack() {
      @Override
      public void onResponse(String message, String json) {
        EditionEntity editionEntity=new Gson().fromJson(json,EditionEntity.class);
        if(UntilPackage.compareVersion(editionEntity.getResult().getNewEdition(), UntilPackage.getVersionName(context)) > 0){
          // Kept in a field so onBackPressed can tell whether the update dialog is still showing.
          dialogNewVersionBuilder=new DialogNewVersion.Builder(context);
          dialogNewVersionBuilder.setOnCloseListener(new DialogNewVersion.OnCloseListener() {
            @Override
            public void onClose() {
             getShowActivity();
            }
          });
          dialogNewVersionBuilder.create(editionEntity).show();
        }else{
          getShowActivity();
        }
      }
      @Override
      public void onError(String message, String code) {
        getShowActivity();
      }
    });
  }

  public void getShowActivity(){
    HttpPost(ConstanUrl.homePageWindow, new HashMap<>(), new UntilHttp.CallBack() {
      @Override
      public void onResponse(String message, String json) {
        HomeActivityEntity homeActivityEntity=new Gson().fromJson(json,HomeActivityEntity.class);
        if(homeActivityEntity.getResult()!=null) {
          // The stored value is the DateUtil day string plus the popup id, for example the day
          // followed by _7 for popup 7. On a match the method returns early, so neither the popup
          // nor showHk runs again that day for that popup; a new day or a new id shows it and
          // overwrites the value.
          String date=UntilSP.getInstance().getString("sp_home_activity_date","");
          String nowDate=DateUtil.getDate()+"_"+homeActivityEntity.getResult().getId();
          if (TextUtils.isEmpty(date)) {
            UntilSP.getInstance().setString("sp_home_activity_date",nowDate);
          }else{
            if(nowDate.equals(date)){
               return;
            }
            UntilSP.getInstance().setString("sp_home_activity_date",nowDate);
          }
          showHomeActivity(homeActivityEntity.getResult());
          showHk();
        }else{
          showHk();
        }
      }
      @Override
      public void onError(String message, String code) {
        showHk();
      }
    });
  }
  public void showHk(){
      // Warns only when the user is logged in and the cached user info from UntilUser, which
      // getCarNum refreshes, has an hkMoney below zero.
      if (UntilUser.isLogin(this,false) && UntilUser.getInfo().getUserInfo().getHkMoney() < 0) {
        new DialogDefault.Builder(this).setTitle("库存不足提醒")
                .setRightButton("马上处理", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // The right button opens the page in WebViewActivity, with extras asking for a
                    // hidden header and an immersive layout.
                    Intent intent = new Intent();
                    intent.setClass(HomeMainActivity.this, WebViewActivity.class);
                    intent.putExtra("isHideHead", true);
                    intent.putExtra("isImmerseView", true);
                    intent.putExtra("url", "https://h5.shop.example/index.html#/workbench/hkTokc");
                    startActivity(intent);
                  }
                }).setLeftButton("关闭", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        }).setMessage("您的库存不足请立即补库存")
                .create().show();
      }
  }

  public void showHomeActivity(HomeActivityEntity.ResultBean popup){
    View inflate = LayoutInflater.from(context).inflate(R.layout.dailog_home_activity,null);
    ImageView iv_image=inflate.findViewById(R.id.iv_image);
    ImageView btn_clear=inflate.findViewById(R.id.btn_clear);
    LoadImage(iv_image, FormatUtils.getObject(popup.getImgUrl()));
    DialogWidget dialogWidget=new DialogWidget(context,inflate);
    btn_clear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(dialogWidget!=null){
          dialogWidget.dismiss();
        }
      }
    });
    iv_image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialogWidget.dismiss();
          // Tapping the image closes the dialog before navigating; the popup's btype,
          // parameterJump and categoryName are passed to JumpHelper to pick the destination.
          JumpHelper.jumpActivity(context, 1,
                  popup.getBtype(),
                  popup.getParameterJump(), popup.getCategoryName());
      }
    });
    dialogWidget.show();
  }
  public void initPager(){

    // The arrays are parallel: 0 home, 1 category, 2 square, 3 shop, 4 mine. These match the
    // setMainPage arguments in the click handlers and the HOME_POSITION_ numbers in
    // onGetEventStatus.
    tabFragments = new Fragment[]{new MainFragment(), new CategoryFragment(), new SquareFragment(),new ShopFragment(),new MyFragment()};
    tabImages = new ImageView[]{binding.ivTabHome, binding.ivTabCategory, binding.ivTabSquare,binding.ivTabShop,binding.ivTabMine};
    tabTexts = new TextView[]{binding.tvTabHome, binding.tvTabCategory, binding.tvTabSquare,binding.tvTabShop,binding.tvTabMine};
    imageRes = new int[]{R.mipmap.tab_a, R.mipmap.tab_b, R.mipmap.tab_e,R.mipmap.tab_c,R.mipmap.tab_d};
    imageResChecked = new int[]{R.mipmap.tab_aa, R.mipmap.tab_bb, R.mipmap.tab_ee,R.mipmap.tab_cc,R.mipmap.tab_dd};

    binding.viewpager.setNoScroll(true);
    binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), tabFragments));
    // A limit of 5 keeps every other page alive, so fragments are not destroyed while switching
    // tabs.
    binding.viewpager.setOffscreenPageLimit(5);
    // Posted so the page extra from the launching intent is applied after the adapter is attached;
    // the default of 0 selects home.
    binding.viewpager.post(new Runnable() {
      @Override
      public void run() {
        setMainPage(getIntent().getIntExtra("page",0));
      }
    });

    binding.viewHome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setMainPage(0);
        // Home gets a transparent status bar, the other tabs white.
        setBarColor(Color.TRANSPARENT);
      }
    });
    binding.viewCategory.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setMainPage(1);
        setBarColor(Color.WHITE);
      }
    });
    binding.viewSquare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setMainPage(2);
        setBarColor(Color.WHITE);
      }
    });
    binding.viewShop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Shop and mine require login; if the check fails the handler returns, and the page, tab
        // look and bar colour stay unchanged.
        if (!UntilUser.isLogin(context,true)) return;
        setMainPage(3);
        setBarColor(Color.WHITE);
      }
    });
    binding.viewMine.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!UntilUser.isLogin(context,true)) return;
        setMainPage(4);
        setBarColor(Color.WHITE);
      }
    });
    // The popup chain starts only here, so a logged-in user whose user_info call fails sees no
    // version or activity popup until a retry succeeds.
    getVersion();
  }



  /**
   * Switches the pager without animation, then repaints every tab. For example, moving to 2 gives
   * tab 2 its checked icon and opaque black text, and the other four get the plain icon and D9
   * black, about 85% opacity. Status bar colour is left to callers.
   */
  public void setMainPage(int position) {
    if(this.position!=position) {
      this.position = position;
      binding.viewpager.setCurrentItem(position, false);
      for (int i = 0; i < tabFragments.length; i++) {
        if (i == position) {
          tabImages[i].setImageResource(imageResChecked[i]);
          tabTexts[i].setTextColor(Color.parseColor("#ff000000"));
        } else {
          tabImages[i].setImageResource(imageRes[i]);
          tabTexts[i].setTextColor(Color.parseColor("#D9000000"));
        }
      }
    }
  }
  private void setBarColor(int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // From Lollipop on, the translucent flag added just above is cleared again, the layout
      // extends under the status bar, and the bar is painted with the given colour; on KitKat only
      // the translucent flag applies and the colour goes unused.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
      }
    }
    UntilStatusBar.StatusBarLightMode(context);
  }

  /**
   * Set only when getVersion finds a newer version; null otherwise.
   */
  DialogNewVersion.Builder dialogNewVersionBuilder;
  @Override
  public void onBackPressed() {
    if(dialogNewVersionBuilder!=null && dialogNewVersionBuilder.isShowing())  return;
    if(binding.viewpager.getCurrentItem()!=0) {
      setMainPage(0);
      setBarColor(Color.TRANSPARENT);
      return;
    }
    // On the home tab the task moves to the background instead of finishing, so the activity and
    // its fragments survive.
    moveTaskToBack(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetEventStatus(String info) {
    // The String payload is the event: LOGIN refreshes the cart badge and push id, HOME_POSITION_n
    // taps tab n, and CAR_NUM_REFRESH refetches the cart count.
    if (info.equals("LOGIN")) {
      getCarNum();
      setRegId();
    }else if(info.contains("HOME_POSITION")){
      // For example, HOME_POSITION_3 becomes 3 and clicks the shop tab, which still runs its login
      // check; numbers outside 0 to 4 match no case and do nothing.
      int i=Integer.parseInt(info.replace("HOME_POSITION_",""));
      switch (i){
        case 0: binding.viewHome.performClick();break;
        case 1: binding.viewCategory.performClick();break;
        case 2: binding.viewSquare.performClick();break;
        case 3: binding.viewShop.performClick();break;
        case 4: binding.viewMine.performClick();break;
      }
    }else if(info.equals("CAR_NUM_REFRESH")){
      getCarNum();
    }
  }

  public void setCarNum(int carNum){
    // A count of zero or less hides the badge; otherwise the text comes from the cached user info,
    // which getCarNum sets from the same response just before.
    if(carNum<=0){
      binding.tvCarNum.setVisibility(View.GONE);
    }else{
      binding.tvCarNum.setVisibility(View.VISIBLE);
      binding.tvCarNum.setText(""+ UntilUser.getInfo().getUserShopingCarNum());
    }
  }


  public void getCarNum(){
    if(!UntilUser.isLogin(this,false)) {
      setCarNum(0);
      return;
    }
    HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
      @Override
      public void onResponse(String message, String json) {
        // Skips updating the cache and the views once the activity is finishing.
        if (isFinishing()) {
          return;
        }
        UserEntity userEntity=new Gson().fromJson(json,UserEntity.class);
        UntilUser.setInfo(userEntity);
        setCarNum(userEntity.getResult().getUserShopingCarNum());
        // Broadcasts the new count with the number appended, for example CAR_NUM_REFRESH_3 for
        // three items.
        EventBus.getDefault().post("CAR_NUM_REFRESH_"+userEntity.getResult().getUserShopingCarNum());
      }
      @Override
      public void onError(String message, String code) {
        setCarNum(0);
      }
    });
  }

  private void initSet() {

  }
}
