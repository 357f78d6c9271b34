/*
 * Turns an Android layout resource id and its inflated root view into the matching binding object.
 * A static SparseIntArray first translates the resource id into a small local constant.
 * getDataBinder then switches on that constant, checks that the root view's tag is exactly the
 * string expected for that layout, and constructs that layout's BindingImpl. Layouts not in the
 * table yield null, a missing tag raises a RuntimeException, and a wrong tag raises an
 * IllegalArgumentException. The table, the constants and the switch must stay in step: each layout
 * needs all three.
 */
package com.lormetia.miaoxiang;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.databinding.ActivityBindPayBindingImpl;
import com.lormetia.miaoxiang.databinding.ActivityWebBindingImpl;
import com.lormetia.miaoxiang.databinding.ActivityWithdrawalBindingImpl;
import com.lormetia.miaoxiang.databinding.AdapterVideoItemBindingImpl;
import com.lormetia.miaoxiang.databinding.DialogBoxBindingImpl;
import com.lormetia.miaoxiang.databinding.FragmentNewvideoBindingImpl;
import com.lormetia.miaoxiang.databinding.FragmentPersonBindingImpl;
import com.lormetia.miaoxiang.databinding.FragmentRecommendVideoBindingImpl;
import com.lormetia.miaoxiang.databinding.FragmentWelfareBindingImpl;
import com.lormetia.miaoxiang.databinding.ItemBaoquGameBindingImpl;
import com.lormetia.miaoxiang.databinding.ItemDaliyTaskBindingImpl;
import com.lormetia.miaoxiang.databinding.ItemLookTimeBindingImpl;
import com.lormetia.miaoxiang.databinding.ItemNewTaskBindingImpl;
import com.lormetia.miaoxiang.databinding.ItemPersonLocal1BindingImpl;
import com.lormetia.miaoxiang.databinding.ItemSettingBindingImpl;
import com.lormetia.miaoxiang.databinding.ItemWelfareAreaBindingImpl;

/**
 * Maps each data-binding layout id to its BindingImpl. DataBindingUtil loads this class by name
 * (package + ".DataBinderMapperImpl").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. In getDataBinder, 0 therefore means "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBINDPAY = 1;
  private static final int LAYOUT_ACTIVITYWEB = 2;
  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 3;
  private static final int LAYOUT_ADAPTERVIDEOITEM = 4;
  private static final int LAYOUT_DIALOGBOX = 5;
  private static final int LAYOUT_FRAGMENTNEWVIDEO = 6;
  private static final int LAYOUT_FRAGMENTPERSON = 7;
  private static final int LAYOUT_FRAGMENTRECOMMENDVIDEO = 8;
  private static final int LAYOUT_FRAGMENTWELFARE = 9;
  private static final int LAYOUT_ITEMBAOQUGAME = 10;
  private static final int LAYOUT_ITEMDALIYTASK = 11;
  private static final int LAYOUT_ITEMLOOKTIME = 12;
  private static final int LAYOUT_ITEMNEWTASK = 13;
  private static final int LAYOUT_ITEMPERSONLOCAL1 = 14;
  private static final int LAYOUT_ITEMSETTING = 15;
  private static final int LAYOUT_ITEMWELFAREAREA = 16;
  /**
   * Keyed by R.layout id and valued by the constants above. It is sized for the 16 entries put
   * below, though it would grow if more were added. It is filled once in the static block and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs one layout resource with its constant. For example, R.layout.dialog_box maps
    // to 5, so a lookup for that resource lands in the LAYOUT_DIALOGBOX case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.activity_bind_pay, LAYOUT_ACTIVITYBINDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.adapter_video_item, LAYOUT_ADAPTERVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.dialog_box, LAYOUT_DIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.fragment_newvideo, LAYOUT_FRAGMENTNEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.fragment_recommend_video, LAYOUT_FRAGMENTRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.item_baoqu_game, LAYOUT_ITEMBAOQUGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.item_daliy_task, LAYOUT_ITEMDALIYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.item_look_time, LAYOUT_ITEMLOOKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.item_new_task, LAYOUT_ITEMNEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.item_person_local1, LAYOUT_ITEMPERSONLOCAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormetia.miaoxiang.R.layout.item_welfare_area, LAYOUT_ITEMWELFAREAREA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table comes back as 0, which skips every check below and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts found in the table, so an unknown layout never fails for
      // lacking one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to its binding class, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires an exact, case-sensitive match on the tag. A constant put in the table
      // but given no case here would leave the switch and return null even though the lookup
      // succeeded.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPAY: {
          // Trace: R.layout.activity_bind_pay looks up to 1, so this case runs. Only a root tagged
          // "layout/activity_bind_pay_0" yields an ActivityBindPayBindingImpl.
          if ("layout/activity_bind_pay_0".equals(tag)) {
            return new ActivityBindPayBindingImpl(component, view);
          }
          // A tag meant for another layout, such as "layout/activity_web_0" passed with the
          // activity_bind_pay id, ends here, with the received tag quoted in the message.
          throw new IllegalArgumentException("The tag for activity_bind_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEOITEM: {
          // AdapterVideoItemBindingImpl then maps nine slots from this root: slot 0 plus eight
          // views that have ids.
          if ("layout/adapter_video_item_0".equals(tag)) {
            return new AdapterVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOX: {
          if ("layout/dialog_box_0".equals(tag)) {
            return new DialogBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVIDEO: {
          // Trace: R.layout.fragment_newvideo looks up to 6, reaching this case, and the root must
          // carry "layout/fragment_newvideo_0".
          if ("layout/fragment_newvideo_0".equals(tag)) {
            return new FragmentNewvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSON: {
          if ("layout/fragment_person_0".equals(tag)) {
            return new FragmentPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDVIDEO: {
          if ("layout/fragment_recommend_video_0".equals(tag)) {
            return new FragmentRecommendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAOQUGAME: {
          if ("layout/item_baoqu_game_0".equals(tag)) {
            return new ItemBaoquGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baoqu_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDALIYTASK: {
          if ("layout/item_daliy_task_0".equals(tag)) {
            return new ItemDaliyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daliy_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKTIME: {
          // ItemLookTimeBindingImpl is returned here. Unlike the bindings that declare no
          // variable, it stores a value given through setVariable with id 1.
          if ("layout/item_look_time_0".equals(tag)) {
            return new ItemLookTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWTASK: {
          if ("layout/item_new_task_0".equals(tag)) {
            return new ItemNewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONLOCAL1: {
          if ("layout/item_person_local1_0".equals(tag)) {
            return new ItemPersonLocal1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_local1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREAREA: {
          if ("layout/item_welfare_area_0".equals(tag)) {
            return new ItemWelfareAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_area is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the table, or for a table entry with no matching
    // case; the caller gets null, not an exception.
    return null;
  }
}
