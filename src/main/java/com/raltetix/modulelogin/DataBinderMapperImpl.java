/*
 * Maps this module's layout resources to their binding classes and back for Android data binding.
 * getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies lists two further mappers, from the base adapters library and
 * com.raltetix.core. All lookup tables are filled once in static initializers and only read after
 * that.
 */
package com.raltetix.modulelogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.databinding.ActivityChangePasswordBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityInviteRecommendBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityLoginBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityMyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityMyPointBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityPointMallBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityPwdRetrieveBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityRegisterBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityThirdDataImprovementBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityUserNameBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityUserSettingBindingImpl;
import com.raltetix.modulelogin.databinding.FragmentCommentMineBindingImpl;
import com.raltetix.modulelogin.databinding.FragmentMyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.ItemCommentMineBindingImpl;
import com.raltetix.modulelogin.databinding.ItemIntegralGetDetailBindingImpl;
import com.raltetix.modulelogin.databinding.ItemMyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.ItemMyInviteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Has no fields to set up, because all state is in the static tables.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Local indices run from 1 to 17, and 0 is left unused. SparseIntArray.get returns 0 for a
   * missing key, so 0 in getDataBinder means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYINVITERECOMMEND = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMYCOMMENT = 4;

  private static final int LAYOUT_ACTIVITYMYPOINT = 5;

  private static final int LAYOUT_ACTIVITYPOINTMALL = 6;

  private static final int LAYOUT_ACTIVITYPWDRETRIEVE = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYTHIRDDATAIMPROVEMENT = 9;

  private static final int LAYOUT_ACTIVITYUSERNAME = 10;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 11;

  private static final int LAYOUT_FRAGMENTCOMMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTMYCOMMENT = 13;

  private static final int LAYOUT_ITEMCOMMENTMINE = 14;

  private static final int LAYOUT_ITEMINTEGRALGETDETAIL = 15;

  private static final int LAYOUT_ITEMMYCOMMENT = 16;

  private static final int LAYOUT_ITEMMYINVITE = 17;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 17
   * matches the seventeen put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_recommend, LAYOUT_ACTIVITYINVITERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_point, LAYOUT_ACTIVITYMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall, LAYOUT_ACTIVITYPOINTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_retrieve, LAYOUT_ACTIVITYPWDRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_data_improvement, LAYOUT_ACTIVITYTHIRDDATAIMPROVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_name, LAYOUT_ACTIVITYUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_mine, LAYOUT_FRAGMENTCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_comment, LAYOUT_FRAGMENTMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_mine, LAYOUT_ITEMCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_get_detail, LAYOUT_ITEMINTEGRALGETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment, LAYOUT_ITEMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_invite, LAYOUT_ITEMMYINVITE);
  }

  /**
   * Returns a new binding for a layout of this module whose root view carries the matching tag, or
   * null when the layout id is not in the table. A known layout with a null or mismatched tag
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 3, while a resource id from another module is
    // absent and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException, before any case
      // is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in "_0" for its layout. Any other tag,
      // such as one for a different layout, throws an IllegalArgumentException that reports the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITERECOMMEND: {
          if("layout/activity_invite_recommend_0".equals(tag)) {
            return new ActivityInviteRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMENT: {
          if("layout/activity_my_comment_0".equals(tag)) {
            return new ActivityMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOINT: {
          if("layout/activity_my_point_0".equals(tag)) {
            return new ActivityMyPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTMALL: {
          if("layout/activity_point_mall_0".equals(tag)) {
            return new ActivityPointMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDRETRIEVE: {
          if("layout/activity_pwd_retrieve_0".equals(tag)) {
            return new ActivityPwdRetrieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDDATAIMPROVEMENT: {
          if("layout/activity_third_data_improvement_0".equals(tag)) {
            return new ActivityThirdDataImprovementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_data_improvement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNAME: {
          if("layout/activity_user_name_0".equals(tag)) {
            return new ActivityUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTMINE: {
          if("layout/fragment_comment_mine_0".equals(tag)) {
            return new FragmentCommentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMMENT: {
          if("layout/fragment_my_comment_0".equals(tag)) {
            return new FragmentMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTMINE: {
          if("layout/item_comment_mine_0".equals(tag)) {
            return new ItemCommentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALGETDETAIL: {
          if("layout/item_integral_get_detail_0".equals(tag)) {
            return new ItemIntegralGetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_get_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOMMENT: {
          if("layout/item_my_comment_0".equals(tag)) {
            return new ItemMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVITE: {
          if("layout/item_my_invite_0".equals(tag)) {
            return new ItemMyInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invite is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local index is 0, that is, when the layout id is not one of the
    // seventeen in the table.
    return null;
  }

  /**
   * Variant for several root views; a null or empty array returns null before any lookup. Only the
   * tag of views[0] is checked, and only for being non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still reaches the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. For example, "layout/activity_login_0" gives
   * R.layout.activity_login, while a null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary turns a missing entry into 0 before unboxing, so a tag with no entry cannot
    // cause a NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for a local id in InnerBrLookup. Ids outside 0 to 7 have no entry,
   * and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on each call. The base adapters mapper comes first
   * and the com.raltetix.core mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its static table is built only when convertBrIdToString first touches
   * it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds eight entries with ids 0 to 7, names in alphabetical order and _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "globalVM");
      sKeys.put(5, "showBackArrows");
      sKeys.put(6, "title");
      sKeys.put(7, "vm");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag strings and loaded on first use by
   * getLayoutId. Its keys must match the tags tested in getDataBinder, so that a tag found here
   * leads to a layout id that getDataBinder accepts with that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the seventeen tag entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_change_password_0", com.raltetix.modulelogin.R.layout.activity_change_password);
      sKeys.put("layout/activity_invite_recommend_0", com.raltetix.modulelogin.R.layout.activity_invite_recommend);
      sKeys.put("layout/activity_login_0", com.raltetix.modulelogin.R.layout.activity_login);
      sKeys.put("layout/activity_my_comment_0", com.raltetix.modulelogin.R.layout.activity_my_comment);
      sKeys.put("layout/activity_my_point_0", com.raltetix.modulelogin.R.layout.activity_my_point);
      sKeys.put("layout/activity_point_mall_0", com.raltetix.modulelogin.R.layout.activity_point_mall);
      sKeys.put("layout/activity_pwd_retrieve_0", com.raltetix.modulelogin.R.layout.activity_pwd_retrieve);
      sKeys.put("layout/activity_register_0", com.raltetix.modulelogin.R.layout.activity_register);
      sKeys.put("layout/activity_third_data_improvement_0", com.raltetix.modulelogin.R.layout.activity_third_data_improvement);
      sKeys.put("layout/activity_user_name_0", com.raltetix.modulelogin.R.layout.activity_user_name);
      sKeys.put("layout/activity_user_setting_0", com.raltetix.modulelogin.R.layout.activity_user_setting);
      sKeys.put("layout/fragment_comment_mine_0", com.raltetix.modulelogin.R.layout.fragment_comment_mine);
      sKeys.put("layout/fragment_my_comment_0", com.raltetix.modulelogin.R.layout.fragment_my_comment);
      sKeys.put("layout/item_comment_mine_0", com.raltetix.modulelogin.R.layout.item_comment_mine);
      sKeys.put("layout/item_integral_get_detail_0", com.raltetix.modulelogin.R.layout.item_integral_get_detail);
      sKeys.put("layout/item_my_comment_0", com.raltetix.modulelogin.R.layout.item_my_comment);
      sKeys.put("layout/item_my_invite_0", com.raltetix.modulelogin.R.layout.item_my_invite);
    }
  }
}
