/*
 * Turns the root view of an inflated layout into the matching data binding object. It also answers
 * the reverse questions that callers of a DataBinderMapper ask: which layout a tag string names,
 * and what name a binding-resource id has. getDataBinder first narrows the platform resource id to
 * a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods
 * by that number, and the chosen case checks the root view's tag before it builds the binding. All
 * lookup tables are static and are only read after class initialisation fills them, so every
 * instance shares them. collectDependencies returns one more mapper, from the androidx base
 * adapters module, as this mapper's dependency.
 */
package com.garreza.thin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.databinding.ActivityAlterLoginPasswordBindingImpl;
import com.garreza.thin.databinding.ActivityAlterMobileOneBindingImpl;
import com.garreza.thin.databinding.ActivityAlterMobileThreeBindingImpl;
import com.garreza.thin.databinding.ActivityAlterMobileTwoBindingImpl;
import com.garreza.thin.databinding.ActivityAlterNameBindingImpl;
import com.garreza.thin.databinding.ActivityAlterPayPasswordBindingImpl;
import com.garreza.thin.databinding.ActivityBindInviteCodeBindingImpl;
import com.garreza.thin.databinding.ActivityCategoryBindingImpl;
import com.garreza.thin.databinding.ActivityCommodityDetailsBindingImpl;
import com.garreza.thin.databinding.ActivityFirstBindingImpl;
import com.garreza.thin.databinding.ActivityHomeMainBindingImpl;
import com.garreza.thin.databinding.ActivityImageDetailsBindingImpl;
import com.garreza.thin.databinding.ActivityLoginMainBindingImpl;
import com.garreza.thin.databinding.ActivityLoginPasswordCheckCodeBindingImpl;
import com.garreza.thin.databinding.ActivityLoginPasswordOperateBindingImpl;
import com.garreza.thin.databinding.ActivityMyReferBindingImpl;
import com.garreza.thin.databinding.ActivityMyinfoBindingImpl;
import com.garreza.thin.databinding.ActivityPasswordLoginBindingImpl;
import com.garreza.thin.databinding.ActivityPayPasswordCheckCodeBindingImpl;
import com.garreza.thin.databinding.ActivityPayPasswordOperateBindingImpl;
import com.garreza.thin.databinding.ActivityPhoneLoginBindingImpl;
import com.garreza.thin.databinding.ActivitySearchProductBindingImpl;
import com.garreza.thin.databinding.ActivitySelectAccountBindingImpl;
import com.garreza.thin.databinding.ActivitySettingBindingImpl;
import com.garreza.thin.databinding.ActivityUpdataAppBindingImpl;
import com.garreza.thin.databinding.ActivityWebviewBindingImpl;
import com.garreza.thin.databinding.ActivityWelcomeBindingImpl;
import com.garreza.thin.databinding.ActivityWxCodeBindingImpl;
import com.garreza.thin.databinding.ActivityWxNumberBindingImpl;
import com.garreza.thin.databinding.DialogAgreementBindingImpl;
import com.garreza.thin.databinding.DialogGuigeBindingImpl;
import com.garreza.thin.databinding.DialogProductServeBindingImpl;
import com.garreza.thin.databinding.DialogShareBindingImpl;
import com.garreza.thin.databinding.DialogShareImgBindingImpl;
import com.garreza.thin.databinding.DialogShareSquareBindingImpl;
import com.garreza.thin.databinding.FragmentCategoryBindingImpl;
import com.garreza.thin.databinding.FragmentImageDetailsBindingImpl;
import com.garreza.thin.databinding.FragmentMainBindingImpl;
import com.garreza.thin.databinding.FragmentMyBindingImpl;
import com.garreza.thin.databinding.FragmentShopBindingImpl;
import com.garreza.thin.databinding.FragmentSquareBindingImpl;
import com.garreza.thin.databinding.FragmentSquareDetailBindingImpl;
import com.garreza.thin.databinding.ItemAccountBindingImpl;
import com.garreza.thin.databinding.ItemCategoryBannerBindingImpl;
import com.garreza.thin.databinding.ItemCategoryThreeBindingImpl;
import com.garreza.thin.databinding.ItemCategoryTwoBindingImpl;
import com.garreza.thin.databinding.ItemDateBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelBannerBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelBannerTwoBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelFivePicBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelOneBigTwoSmallBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelOneBigTwoSmallRightBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelOnePicBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelOnePicSmallBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelProductChildBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelProductListBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelThreeNormalBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelThreePicBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelTwoNormalBindingImpl;
import com.garreza.thin.databinding.ItemHomeModelTwoScrollBindingImpl;
import com.garreza.thin.databinding.ItemProductBindingImpl;
import com.garreza.thin.databinding.ItemProductImageBindingImpl;
import com.garreza.thin.databinding.ItemProductStoryBindingImpl;
import com.garreza.thin.databinding.ItemProductTwoBindingImpl;
import com.garreza.thin.databinding.ItemSquareBindingImpl;
import com.garreza.thin.databinding.ItemSquareTabBindingImpl;
import com.garreza.thin.databinding.ViewImageDetailBindingImpl;
import com.garreza.thin.databinding.ViewMyBannerBindingImpl;
import com.garreza.thin.databinding.ViewMyTitleViewBindingImpl;
import com.garreza.thin.databinding.ViewPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to the binding classes in com.garreza.thin.databinding. A layout is
 * found in three places: the dense id constants with INTERNAL_LAYOUT_ID_LOOKUP, the case in one of
 * the two internalGetViewDataBinding methods, and the tag entry in InnerLayoutIdLookup. Adding or
 * removing a layout means changing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 70 without gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 stays free to mean "not a layout
   * of this mapper" in both getDataBinder methods. The numbers also decide which internal switch
   * method handles a layout, because getDataBinder routes by (number - 1) / 50. Renumbering
   * therefore moves a case from one method to the other.
   */
  private static final int LAYOUT_ACTIVITYALTERLOGINPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYALTERMOBILEONE = 2;

  /**
   * The numbers follow the sorted order of the layout names, not any meaning in the names. That is
   * why activity_alter_mobile_three gets 3 and activity_alter_mobile_two gets 4: "three" sorts
   * before "two".
   */
  private static final int LAYOUT_ACTIVITYALTERMOBILETHREE = 3;

  private static final int LAYOUT_ACTIVITYALTERMOBILETWO = 4;

  private static final int LAYOUT_ACTIVITYALTERNAME = 5;

  private static final int LAYOUT_ACTIVITYALTERPAYPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYBINDINVITECODE = 7;

  private static final int LAYOUT_ACTIVITYCATEGORY = 8;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFIRST = 10;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 11;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILS = 12;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 13;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE = 14;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORDOPERATE = 15;

  private static final int LAYOUT_ACTIVITYMYREFER = 16;

  /**
   * activity_my_refer (16) comes before activity_myinfo (17) because '_' sorts before 'i' in the
   * names, which is the same sorted order the rest of the numbering follows.
   */
  private static final int LAYOUT_ACTIVITYMYINFO = 17;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 18;

  private static final int LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE = 19;

  private static final int LAYOUT_ACTIVITYPAYPASSWORDOPERATE = 20;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 21;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 22;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYSETTING = 24;

  private static final int LAYOUT_ACTIVITYUPDATAAPP = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  private static final int LAYOUT_ACTIVITYWELCOME = 27;

  private static final int LAYOUT_ACTIVITYWXCODE = 28;

  private static final int LAYOUT_ACTIVITYWXNUMBER = 29;

  /**
   * Dialog layouts take 30 to 35, directly after the last activity layout at 29, so the numbering
   * stays dense.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 30;

  private static final int LAYOUT_DIALOGGUIGE = 31;

  private static final int LAYOUT_DIALOGPRODUCTSERVE = 32;

  private static final int LAYOUT_DIALOGSHARE = 33;

  private static final int LAYOUT_DIALOGSHAREIMG = 34;

  private static final int LAYOUT_DIALOGSHARESQUARE = 35;

  /**
   * Fragment layouts take 36 to 42.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 36;

  private static final int LAYOUT_FRAGMENTIMAGEDETAILS = 37;

  private static final int LAYOUT_FRAGMENTMAIN = 38;

  private static final int LAYOUT_FRAGMENTMY = 39;

  private static final int LAYOUT_FRAGMENTSHOP = 40;

  private static final int LAYOUT_FRAGMENTSQUARE = 41;

  private static final int LAYOUT_FRAGMENTSQUAREDETAIL = 42;

  /**
   * Item layouts take 43 to 66, the largest group, and they are split across both internal switch
   * methods.
   */
  private static final int LAYOUT_ITEMACCOUNT = 43;

  private static final int LAYOUT_ITEMCATEGORYBANNER = 44;

  private static final int LAYOUT_ITEMCATEGORYTHREE = 45;

  private static final int LAYOUT_ITEMCATEGORYTWO = 46;

  private static final int LAYOUT_ITEMDATE = 47;

  private static final int LAYOUT_ITEMHOMEMODELBANNER = 48;

  private static final int LAYOUT_ITEMHOMEMODELBANNERTWO = 49;

  /**
   * 50 is the highest number for which (n - 1) / 50 is 0, since (50 - 1) / 50 = 0. This is the
   * last layout whose case lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMHOMEMODELFIVEPIC = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Its
   * case must sit in that method; if it sat in the first method, getDataBinder would never reach
   * it.
   */
  private static final int LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL = 51;

  private static final int LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT = 52;

  private static final int LAYOUT_ITEMHOMEMODELONEPIC = 53;

  private static final int LAYOUT_ITEMHOMEMODELONEPICSMALL = 54;

  private static final int LAYOUT_ITEMHOMEMODELPRODUCTCHILD = 55;

  private static final int LAYOUT_ITEMHOMEMODELPRODUCTLIST = 56;

  private static final int LAYOUT_ITEMHOMEMODELTHREENORMAL = 57;

  private static final int LAYOUT_ITEMHOMEMODELTHREEPIC = 58;

  private static final int LAYOUT_ITEMHOMEMODELTWONORMAL = 59;

  private static final int LAYOUT_ITEMHOMEMODELTWOSCROLL = 60;

  private static final int LAYOUT_ITEMPRODUCT = 61;

  private static final int LAYOUT_ITEMPRODUCTIMAGE = 62;

  private static final int LAYOUT_ITEMPRODUCTSTORY = 63;

  private static final int LAYOUT_ITEMPRODUCTTWO = 64;

  private static final int LAYOUT_ITEMSQUARE = 65;

  private static final int LAYOUT_ITEMSQUARETAB = 66;

  /**
   * View layouts take 67 to 70 and close the numbering.
   */
  private static final int LAYOUT_VIEWIMAGEDETAIL = 67;

  private static final int LAYOUT_VIEWMYBANNER = 68;

  private static final int LAYOUT_VIEWMYTITLEVIEW = 69;

  /**
   * 70 is the highest number: (70 - 1) / 50 = 1, so it still belongs to the second method. A
   * layout numbered 101 or above would get method index 2, which getDataBinder does not test, so
   * it would fall through to return null until a third method and a matching test are added.
   */
  private static final int LAYOUT_VIEWPAY = 70;

  /**
   * Maps sparse R.layout resource ids to the dense local numbers above. SparseIntArray keeps its
   * keys sorted and finds them by binary search. An initial capacity of 70 matches the 70 puts in
   * the static block, so the arrays need not grow while it runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Each put pairs one R.layout id with its local number. The pairing must agree with the case
    // labels in the internal methods. If a layout were paired with the wrong number, its view
    // would reach a case that expects a different tag and would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_login_password, LAYOUT_ACTIVITYALTERLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_one, LAYOUT_ACTIVITYALTERMOBILEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_three, LAYOUT_ACTIVITYALTERMOBILETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_two, LAYOUT_ACTIVITYALTERMOBILETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_name, LAYOUT_ACTIVITYALTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_pay_password, LAYOUT_ACTIVITYALTERPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code, LAYOUT_ACTIVITYBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, LAYOUT_ACTIVITYCOMMODITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_main, LAYOUT_ACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_details, LAYOUT_ACTIVITYIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password_check_code, LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password_operate, LAYOUT_ACTIVITYLOGINPASSWORDOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_refer, LAYOUT_ACTIVITYMYREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinfo, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password_check_code, LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password_operate, LAYOUT_ACTIVITYPAYPASSWORDOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updata_app, LAYOUT_ACTIVITYUPDATAAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_code, LAYOUT_ACTIVITYWXCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_number, LAYOUT_ACTIVITYWXNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guige, LAYOUT_DIALOGGUIGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_serve, LAYOUT_DIALOGPRODUCTSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_square, LAYOUT_DIALOGSHARESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_details, LAYOUT_FRAGMENTIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_detail, LAYOUT_FRAGMENTSQUAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner, LAYOUT_ITEMCATEGORYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_three, LAYOUT_ITEMCATEGORYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_two, LAYOUT_ITEMCATEGORYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_banner, LAYOUT_ITEMHOMEMODELBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_banner_two, LAYOUT_ITEMHOMEMODELBANNERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_five_pic, LAYOUT_ITEMHOMEMODELFIVEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_big_two_small, LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_big_two_small_right, LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_pic, LAYOUT_ITEMHOMEMODELONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_one_pic_small, LAYOUT_ITEMHOMEMODELONEPICSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_product_child, LAYOUT_ITEMHOMEMODELPRODUCTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_product_list, LAYOUT_ITEMHOMEMODELPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_three_normal, LAYOUT_ITEMHOMEMODELTHREENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_three_pic, LAYOUT_ITEMHOMEMODELTHREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_two_normal, LAYOUT_ITEMHOMEMODELTWONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_model_two_scroll, LAYOUT_ITEMHOMEMODELTWOSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, LAYOUT_ITEMPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_story, LAYOUT_ITEMPRODUCTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_two, LAYOUT_ITEMPRODUCTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square, LAYOUT_ITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_tab, LAYOUT_ITEMSQUARETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_detail, LAYOUT_VIEWIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_banner, LAYOUT_VIEWMYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_title_view, LAYOUT_VIEWMYTITLEVIEW);
    // This is the 70th and last put. Each constant is used once and each resource id appears once;
    // a second put for the same id would replace the first value in the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay, LAYOUT_VIEWPAY);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not handled here.
   * Worked example: R.layout.fragment_main maps to 38, and (38 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 runs its fragment_main case. A view tagged
   * "layout/fragment_main_0" then yields a new FragmentMainBindingImpl. Any other non-null tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId has no entry, and the test below reads that 0 as "not one of
    // these layouts".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from some other
      // layout therefore returns null even when it has no tag, instead of throwing.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException here. A non-null tag that does not match throws
      // IllegalArgumentException later, inside the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per internal method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The two tests cover method indices 0 and 1, which is enough for local numbers 1 to 100;
      // the numbers in use reach 70.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutId is unknown or when the method index is neither 0 nor 1. Each number
    // from 1 to 70 has a case in the method its index selects, so a known layout with a valid tag
    // never ends here.
    return null;
  }

  /**
   * Handles a layout given as several root views. It returns null for a null or empty array before
   * any lookup. It uses the same resource-id lookup as the single-view version and reads the tag
   * only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come before views[0] is read, so an empty array returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layoutId with no entry again gives 0, so unknown layouts skip the tag check and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. A null tag there throws a RuntimeException even
      // though the other elements are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into a platform layout resource id. The result is 0 when the tag is null
   * or unknown. The id it returns is the kind getDataBinder takes as layoutId. For example,
   * "layout/item_square_0" gives R.layout.item_square, which maps to local number 65, and (65 - 1)
   * / 50 = 1 sends it to internalGetViewDataBinding1.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag with no entry. The conditional turns that into 0 rather
    // than unboxing the null Integer, which would throw NullPointerException. So
    // "layout/view_pay_0" gives R.layout.view_pay, and "layout/view_pay_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-resource id. Only id 0 has an entry, which yields "_all".
   * SparseArray.get returns null for any other id, and this method passes that null straight to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one freshly created base adapters mapper. A caller
   * that keeps the list is not affected by later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, which are exactly the numbers whose (n - 1) / 50 is 0. Each
   * case accepts one tag string, the same string that InnerLayoutIdLookup maps back to that
   * layout. For a matching tag it builds the binding class for that layout from the component and
   * the view. For any other tag it throws IllegalArgumentException, and the message names the
   * layout and the tag received. It returns null only for a number without a case, which
   * getDataBinder's routing never passes.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 1. If the tag is "layout/activity_alter_login_password_0", this case returns
      // a new ActivityAlterLoginPasswordBindingImpl; with any other tag it throws.
      case  LAYOUT_ACTIVITYALTERLOGINPASSWORD: {
        // The string literal is the receiver of equals, so the comparison is by value. A tag that
        // is not a String, such as an Integer, is simply unequal and leads to the throw below.
        if ("layout/activity_alter_login_password_0".equals(tag)) {
          return new ActivityAlterLoginPasswordBindingImpl(component, view);
        }
        // The throw ends this case, so control never falls into the next case. The message
        // concatenates the received tag so the mismatching value is visible.
        throw new IllegalArgumentException("The tag for activity_alter_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALTERMOBILEONE: {
        if ("layout/activity_alter_mobile_one_0".equals(tag)) {
          return new ActivityAlterMobileOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alter_mobile_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALTERMOBILETHREE: {
        if ("layout/activity_alter_mobile_three_0".equals(tag)) {
          return new ActivityAlterMobileThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alter_mobile_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALTERMOBILETWO: {
        if ("layout/activity_alter_mobile_two_0".equals(tag)) {
          return new ActivityAlterMobileTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alter_mobile_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALTERNAME: {
        if ("layout/activity_alter_name_0".equals(tag)) {
          return new ActivityAlterNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alter_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALTERPAYPASSWORD: {
        if ("layout/activity_alter_pay_password_0".equals(tag)) {
          return new ActivityAlterPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alter_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINVITECODE: {
        if ("layout/activity_bind_invite_code_0".equals(tag)) {
          return new ActivityBindInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYDETAILS: {
        if ("layout/activity_commodity_details_0".equals(tag)) {
          return new ActivityCommodityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRST: {
        if ("layout/activity_first_0".equals(tag)) {
          return new ActivityFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEMAIN: {
        if ("layout/activity_home_main_0".equals(tag)) {
          return new ActivityHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEDETAILS: {
        if ("layout/activity_image_details_0".equals(tag)) {
          return new ActivityImageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMAIN: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORDCHECKCODE: {
        if ("layout/activity_login_password_check_code_0".equals(tag)) {
          return new ActivityLoginPasswordCheckCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password_check_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORDOPERATE: {
        if ("layout/activity_login_password_operate_0".equals(tag)) {
          return new ActivityLoginPasswordOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREFER: {
        if ("layout/activity_my_refer_0".equals(tag)) {
          return new ActivityMyReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_refer is invalid. Received: " + tag);
      }
      // Local number 17, whose tag is "layout/activity_myinfo_0" with no underscore between "my"
      // and "info". It must not be confused with local number 16, whose tag is
      // "layout/activity_my_refer_0".
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_myinfo_0".equals(tag)) {
          return new ActivityMyinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPASSWORDCHECKCODE: {
        if ("layout/activity_pay_password_check_code_0".equals(tag)) {
          return new ActivityPayPasswordCheckCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_password_check_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPASSWORDOPERATE: {
        if ("layout/activity_pay_password_operate_0".equals(tag)) {
          return new ActivityPayPasswordOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_password_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTACCOUNT: {
        if ("layout/activity_select_account_0".equals(tag)) {
          return new ActivitySelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATAAPP: {
        if ("layout/activity_updata_app_0".equals(tag)) {
          return new ActivityUpdataAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updata_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXCODE: {
        if ("layout/activity_wx_code_0".equals(tag)) {
          return new ActivityWxCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXNUMBER: {
        if ("layout/activity_wx_number_0".equals(tag)) {
          return new ActivityWxNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_number is invalid. Received: " + tag);
      }
      // The dialog cases, 30 to 35, follow the same pattern: the tag is "layout/" plus the layout
      // name plus "_0".
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIGE: {
        if ("layout/dialog_guige_0".equals(tag)) {
          return new DialogGuigeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guige is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTSERVE: {
        if ("layout/dialog_product_serve_0".equals(tag)) {
          return new DialogProductServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_serve is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREIMG: {
        if ("layout/dialog_share_img_0".equals(tag)) {
          return new DialogShareImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARESQUARE: {
        if ("layout/dialog_share_square_0".equals(tag)) {
          return new DialogShareSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_square is invalid. Received: " + tag);
      }
      // The fragment cases, 36 to 42, start here. The fragment_main case used in the getDataBinder
      // example is among them.
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEDETAILS: {
        if ("layout/fragment_image_details_0".equals(tag)) {
          return new FragmentImageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUAREDETAIL: {
        if ("layout/fragment_square_detail_0".equals(tag)) {
          return new FragmentSquareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_detail is invalid. Received: " + tag);
      }
      // The item cases from 43 to 50 are in this method; items 51 to 66 continue in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYBANNER: {
        if ("layout/item_category_banner_0".equals(tag)) {
          return new ItemCategoryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYTHREE: {
        if ("layout/item_category_three_0".equals(tag)) {
          return new ItemCategoryThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYTWO: {
        if ("layout/item_category_two_0".equals(tag)) {
          return new ItemCategoryTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATE: {
        if ("layout/item_date_0".equals(tag)) {
          return new ItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELBANNER: {
        if ("layout/item_home_model_banner_0".equals(tag)) {
          return new ItemHomeModelBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELBANNERTWO: {
        if ("layout/item_home_model_banner_two_0".equals(tag)) {
          return new ItemHomeModelBannerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_banner_two is invalid. Received: " + tag);
      }
      // Local number 50, the last case this method can receive, since (50 - 1) / 50 = 0. A case
      // for 51 or higher placed here would never run.
      case  LAYOUT_ITEMHOMEMODELFIVEPIC: {
        if ("layout/item_home_model_five_pic_0".equals(tag)) {
          return new ItemHomeModelFivePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_five_pic is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder sends only 1 to 50 here, and
    // each of those has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 70, which are the numbers whose (n - 1) / 50 is 1. The per-case
   * rule is the same as in internalGetViewDataBinding0: an exact tag match builds the binding, any
   * other tag throws IllegalArgumentException, and a number with no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first case in this method, because (51 - 1) / 50 = 1. A view tagged
      // "layout/item_home_model_one_big_two_small_0" yields an
      // ItemHomeModelOneBigTwoSmallBindingImpl.
      case  LAYOUT_ITEMHOMEMODELONEBIGTWOSMALL: {
        if ("layout/item_home_model_one_big_two_small_0".equals(tag)) {
          return new ItemHomeModelOneBigTwoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_one_big_two_small is invalid. Received: " + tag);
      }
      // This tag differs from the previous case's only by "_right". Because equals compares the
      // whole string, neither tag matches the other's case.
      case  LAYOUT_ITEMHOMEMODELONEBIGTWOSMALLRIGHT: {
        if ("layout/item_home_model_one_big_two_small_right_0".equals(tag)) {
          return new ItemHomeModelOneBigTwoSmallRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_one_big_two_small_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELONEPIC: {
        if ("layout/item_home_model_one_pic_0".equals(tag)) {
          return new ItemHomeModelOnePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_one_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELONEPICSMALL: {
        if ("layout/item_home_model_one_pic_small_0".equals(tag)) {
          return new ItemHomeModelOnePicSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_one_pic_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELPRODUCTCHILD: {
        if ("layout/item_home_model_product_child_0".equals(tag)) {
          return new ItemHomeModelProductChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_product_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELPRODUCTLIST: {
        if ("layout/item_home_model_product_list_0".equals(tag)) {
          return new ItemHomeModelProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELTHREENORMAL: {
        if ("layout/item_home_model_three_normal_0".equals(tag)) {
          return new ItemHomeModelThreeNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_three_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELTHREEPIC: {
        if ("layout/item_home_model_three_pic_0".equals(tag)) {
          return new ItemHomeModelThreePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_three_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELTWONORMAL: {
        if ("layout/item_home_model_two_normal_0".equals(tag)) {
          return new ItemHomeModelTwoNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_two_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODELTWOSCROLL: {
        if ("layout/item_home_model_two_scroll_0".equals(tag)) {
          return new ItemHomeModelTwoScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_model_two_scroll is invalid. Received: " + tag);
      }
      // The product item cases, 61 to 64, begin here; item_product_two at 64 ends them.
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIMAGE: {
        if ("layout/item_product_image_0".equals(tag)) {
          return new ItemProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSTORY: {
        if ("layout/item_product_story_0".equals(tag)) {
          return new ItemProductStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTWO: {
        if ("layout/item_product_two_0".equals(tag)) {
          return new ItemProductTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARE: {
        if ("layout/item_square_0".equals(tag)) {
          return new ItemSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARETAB: {
        if ("layout/item_square_tab_0".equals(tag)) {
          return new ItemSquareTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_tab is invalid. Received: " + tag);
      }
      // The view cases, 67 to 70, are the last group; their tags begin "layout/view_".
      case  LAYOUT_VIEWIMAGEDETAIL: {
        if ("layout/view_image_detail_0".equals(tag)) {
          return new ViewImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYBANNER: {
        if ("layout/view_my_banner_0".equals(tag)) {
          return new ViewMyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYTITLEVIEW: {
        if ("layout/view_my_title_view_0".equals(tag)) {
          return new ViewMyTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_title_view is invalid. Received: " + tag);
      }
      // Local number 70, the highest. (70 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_VIEWPAY: {
        if ("layout/view_pay_0".equals(tag)) {
          return new ViewPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 70, which getDataBinder's routing does not send
    // here.
    return null;
  }

  /**
   * Holds the table read by convertBrIdToString. Being a nested class, its map is built on the
   * first access to sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding runtime's "_all" id, which stands for every bindable property at
      // once. No other ids are registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in the switch methods: maps each root tag string to its platform
   * layout resource id. getDataBinder's cases compare these same strings by hand rather than using
   * this map. As a nested class, it fills the map on the first access to sKeys, which is the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 70 matches the 70 puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is "layout/" plus the layout name plus "_0", exactly the string tested in the
      // matching switch case. Keys must be unique, since a repeated key would overwrite the
      // earlier value in the HashMap.
      sKeys.put("layout/activity_alter_login_password_0", R.layout.activity_alter_login_password);
      sKeys.put("layout/activity_alter_mobile_one_0", R.layout.activity_alter_mobile_one);
      sKeys.put("layout/activity_alter_mobile_three_0", R.layout.activity_alter_mobile_three);
      sKeys.put("layout/activity_alter_mobile_two_0", R.layout.activity_alter_mobile_two);
      sKeys.put("layout/activity_alter_name_0", R.layout.activity_alter_name);
      sKeys.put("layout/activity_alter_pay_password_0", R.layout.activity_alter_pay_password);
      sKeys.put("layout/activity_bind_invite_code_0", R.layout.activity_bind_invite_code);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_commodity_details_0", R.layout.activity_commodity_details);
      sKeys.put("layout/activity_first_0", R.layout.activity_first);
      sKeys.put("layout/activity_home_main_0", R.layout.activity_home_main);
      sKeys.put("layout/activity_image_details_0", R.layout.activity_image_details);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_login_password_check_code_0", R.layout.activity_login_password_check_code);
      sKeys.put("layout/activity_login_password_operate_0", R.layout.activity_login_password_operate);
      sKeys.put("layout/activity_my_refer_0", R.layout.activity_my_refer);
      sKeys.put("layout/activity_myinfo_0", R.layout.activity_myinfo);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_pay_password_check_code_0", R.layout.activity_pay_password_check_code);
      sKeys.put("layout/activity_pay_password_operate_0", R.layout.activity_pay_password_operate);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_updata_app_0", R.layout.activity_updata_app);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wx_code_0", R.layout.activity_wx_code);
      sKeys.put("layout/activity_wx_number_0", R.layout.activity_wx_number);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_guige_0", R.layout.dialog_guige);
      sKeys.put("layout/dialog_product_serve_0", R.layout.dialog_product_serve);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_img_0", R.layout.dialog_share_img);
      sKeys.put("layout/dialog_share_square_0", R.layout.dialog_share_square);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_image_details_0", R.layout.fragment_image_details);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_square_detail_0", R.layout.fragment_square_detail);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_category_banner_0", R.layout.item_category_banner);
      sKeys.put("layout/item_category_three_0", R.layout.item_category_three);
      sKeys.put("layout/item_category_two_0", R.layout.item_category_two);
      sKeys.put("layout/item_date_0", R.layout.item_date);
      sKeys.put("layout/item_home_model_banner_0", R.layout.item_home_model_banner);
      sKeys.put("layout/item_home_model_banner_two_0", R.layout.item_home_model_banner_two);
      sKeys.put("layout/item_home_model_five_pic_0", R.layout.item_home_model_five_pic);
      // Values here are platform R.layout ids, not the local numbers 1 to 70. The split between
      // the two switch methods at 50 and 51 therefore plays no part in this map, and the order of
      // the puts does not matter.
      sKeys.put("layout/item_home_model_one_big_two_small_0", R.layout.item_home_model_one_big_two_small);
      sKeys.put("layout/item_home_model_one_big_two_small_right_0", R.layout.item_home_model_one_big_two_small_right);
      sKeys.put("layout/item_home_model_one_pic_0", R.layout.item_home_model_one_pic);
      sKeys.put("layout/item_home_model_one_pic_small_0", R.layout.item_home_model_one_pic_small);
      sKeys.put("layout/item_home_model_product_child_0", R.layout.item_home_model_product_child);
      sKeys.put("layout/item_home_model_product_list_0", R.layout.item_home_model_product_list);
      sKeys.put("layout/item_home_model_three_normal_0", R.layout.item_home_model_three_normal);
      sKeys.put("layout/item_home_model_three_pic_0", R.layout.item_home_model_three_pic);
      sKeys.put("layout/item_home_model_two_normal_0", R.layout.item_home_model_two_normal);
      sKeys.put("layout/item_home_model_two_scroll_0", R.layout.item_home_model_two_scroll);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_image_0", R.layout.item_product_image);
      sKeys.put("layout/item_product_story_0", R.layout.item_product_story);
      sKeys.put("layout/item_product_two_0", R.layout.item_product_two);
      sKeys.put("layout/item_square_0", R.layout.item_square);
      sKeys.put("layout/item_square_tab_0", R.layout.item_square_tab);
      sKeys.put("layout/view_image_detail_0", R.layout.view_image_detail);
      sKeys.put("layout/view_my_banner_0", R.layout.view_my_banner);
      sKeys.put("layout/view_my_title_view_0", R.layout.view_my_title_view);
      // This is the last of the 70 entries, one for each local number, so every layout
      // getDataBinder can build also has a tag that getLayoutId resolves.
      sKeys.put("layout/view_pay_0", R.layout.view_pay);
    }
  }
}
