/*
 * Turns an inflated root view plus its layout resource id into the matching data binding object,
 * and answers reverse lookups for the data binding runtime. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which reduces it to a small local number from 1 to 33. getDataBinder
 * switches on that number, checks the root view's tag string and constructs the binding class for
 * that layout. getLayoutId goes the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString names binding variables through InnerBrLookup.
 * All the tables are static and filled once when their class initializes, and nothing here changes
 * them afterwards.
 */
package com.seldelix.new_record_bill_260212_1858;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityAccountDetailBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityAddAssetBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityAddEntryBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityBillListBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityBillStatBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityDataStatisticsBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityImageShowBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityMainBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityRefundReimburseBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityRepaymentBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivitySearchWaterBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivitySelectAccountTypeBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ActivityWaterDetailBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraBillStatBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMain01BindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMain02BindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMain03BindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMainMyBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraMonthlyReportBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraNewContentBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraStatDebtBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraStatNetAssetBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraStatPosAssetBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraTransferBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraWeeklyReportBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.FraYearlyReportBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ItemMonthlyCalendarDayBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.ItemWeeklyCalendarDayBindingImpl;
import com.seldelix.new_record_bill_260212_1858.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers only this module's 33 layouts. Any other resource id falls through to null or 0 here, and
 * collectDependencies lists three further mappers to be used alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 33 with no gaps or repeats. They must stay above zero
   * because getDataBinder treats the 0 that SparseIntArray.get returns for an absent key as "not a
   * layout of this module". Each number must match exactly one put in the static block and one
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYADDASSET = 2;

  private static final int LAYOUT_ACTIVITYADDENTRY = 3;

  private static final int LAYOUT_ACTIVITYBILLLIST = 4;

  private static final int LAYOUT_ACTIVITYBILLSTAT = 5;

  private static final int LAYOUT_ACTIVITYDATASTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYIMAGESHOW = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYREFUNDREIMBURSE = 10;

  private static final int LAYOUT_ACTIVITYREPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYSEARCHWATER = 12;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNTTYPE = 13;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 15;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 16;

  private static final int LAYOUT_ACTIVITYWATERDETAIL = 17;

  /**
   * Fragment layouts continue the sequence at 18. Only uniqueness and positivity matter, because
   * every put and case refers to these names rather than to literals, so a new layout can take the
   * next free value, 34, without touching the others.
   */
  private static final int LAYOUT_FRABILLSTAT = 18;

  private static final int LAYOUT_FRAMAIN01 = 19;

  private static final int LAYOUT_FRAMAIN02 = 20;

  private static final int LAYOUT_FRAMAIN03 = 21;

  private static final int LAYOUT_FRAMAINMY = 22;

  private static final int LAYOUT_FRAMONTHLYREPORT = 23;

  private static final int LAYOUT_FRANEWCONTENT = 24;

  private static final int LAYOUT_FRASTATDEBT = 25;

  private static final int LAYOUT_FRASTATNETASSET = 26;

  private static final int LAYOUT_FRASTATPOSASSET = 27;

  private static final int LAYOUT_FRATRANSFER = 28;

  private static final int LAYOUT_FRAWEEKLYREPORT = 29;

  private static final int LAYOUT_FRAYEARLYREPORT = 30;

  private static final int LAYOUT_ITEMMONTHLYCALENDARDAY = 31;

  private static final int LAYOUT_ITEMWEEKLYCALENDARDAY = 32;

  /**
   * This is the highest local number, and it equals the entry count, 33, used to size both
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag map.
   */
  private static final int LAYOUT_LAYOUTTITLE = 33;

  /**
   * Keyed by the app's R.layout resource id and valued by the local number above. The constructor
   * argument is only an initial capacity, so a 34th entry would still fit. A layout with no put of
   * its own reads back as 0, and getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any method here can read the
    // table. Every layout listed must also appear in InnerLayoutIdLookup with its tag string, or
    // getLayoutId and getDataBinder disagree about it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_asset, LAYOUT_ACTIVITYADDASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_entry, LAYOUT_ACTIVITYADDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_stat, LAYOUT_ACTIVITYBILLSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_statistics, LAYOUT_ACTIVITYDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_reimburse, LAYOUT_ACTIVITYREFUNDREIMBURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment, LAYOUT_ACTIVITYREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_water, LAYOUT_ACTIVITYSEARCHWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account_type, LAYOUT_ACTIVITYSELECTACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_detail, LAYOUT_ACTIVITYWATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_bill_stat, LAYOUT_FRABILLSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_monthly_report, LAYOUT_FRAMONTHLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_new_content, LAYOUT_FRANEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_stat_debt, LAYOUT_FRASTATDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_stat_net_asset, LAYOUT_FRASTATNETASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_stat_pos_asset, LAYOUT_FRASTATPOSASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_transfer, LAYOUT_FRATRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_weekly_report, LAYOUT_FRAWEEKLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_yearly_report, LAYOUT_FRAYEARLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_calendar_day, LAYOUT_ITEMMONTHLYCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_calendar_day, LAYOUT_ITEMWEEKLYCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  /**
   * Returns the mappers of other modules, one from the androidx base adapters and two from library
   * packages, to be used alongside this one for layouts and ids it does not map. A new list is
   * built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below; a fourth dependency would still be accepted
    // because ArrayList grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Ids 0 to 4 give names, and any
   * other id gives null because SparseArray.get returns null for an absent key. The first
   * reference here also initializes InnerBrLookup, so its static block runs only then.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.fra_transfer maps to 28, the
   * tag must equal "layout/fra_transfer_0", and the result is a new FraTransferBindingImpl built
   * from component and view. A layout id not in the table gives local 0 and returns null without
   * reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of
      // unrelated layouts never need to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to its binding, so this is raised
      // as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          // The literal is the receiver of equals, so a tag of another type simply fails the match
          // instead of throwing. Every case below follows this same check-then-construct pattern.
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          // A tag that is present but names a different layout is reported together with the
          // received value, so the mismatch shows in the exception message.
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDASSET: {
          if ("layout/activity_add_asset_0".equals(tag)) {
            return new ActivityAddAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDENTRY: {
          if ("layout/activity_add_entry_0".equals(tag)) {
            return new ActivityAddEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLLIST: {
          if ("layout/activity_bill_list_0".equals(tag)) {
            return new ActivityBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLSTAT: {
          if ("layout/activity_bill_stat_0".equals(tag)) {
            return new ActivityBillStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATASTATISTICS: {
          if ("layout/activity_data_statistics_0".equals(tag)) {
            return new ActivityDataStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDREIMBURSE: {
          if ("layout/activity_refund_reimburse_0".equals(tag)) {
            return new ActivityRefundReimburseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_reimburse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYMENT: {
          if ("layout/activity_repayment_0".equals(tag)) {
            return new ActivityRepaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repayment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWATER: {
          if ("layout/activity_search_water_0".equals(tag)) {
            return new ActivitySearchWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNTTYPE: {
          if ("layout/activity_select_account_type_0".equals(tag)) {
            return new ActivitySelectAccountTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERDETAIL: {
          if ("layout/activity_water_detail_0".equals(tag)) {
            return new ActivityWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRABILLSTAT: {
          if ("layout/fra_bill_stat_0".equals(tag)) {
            return new FraBillStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_bill_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMONTHLYREPORT: {
          if ("layout/fra_monthly_report_0".equals(tag)) {
            return new FraMonthlyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_monthly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRANEWCONTENT: {
          if ("layout/fra_new_content_0".equals(tag)) {
            return new FraNewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_new_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASTATDEBT: {
          if ("layout/fra_stat_debt_0".equals(tag)) {
            return new FraStatDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_stat_debt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASTATNETASSET: {
          if ("layout/fra_stat_net_asset_0".equals(tag)) {
            return new FraStatNetAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_stat_net_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASTATPOSASSET: {
          if ("layout/fra_stat_pos_asset_0".equals(tag)) {
            return new FraStatPosAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_stat_pos_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATRANSFER: {
          if ("layout/fra_transfer_0".equals(tag)) {
            return new FraTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWEEKLYREPORT: {
          if ("layout/fra_weekly_report_0".equals(tag)) {
            return new FraWeeklyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_weekly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAYEARLYREPORT: {
          if ("layout/fra_yearly_report_0".equals(tag)) {
            return new FraYearlyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_yearly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYCALENDARDAY: {
          if ("layout/item_monthly_calendar_day_0".equals(tag)) {
            return new ItemMonthlyCalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLYCALENDARDAY: {
          if ("layout/item_weekly_calendar_day_0".equals(tag)) {
            return new ItemWeeklyCalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_calendar_day is invalid. Received: " + tag);
        }
        // This is the last case. A local number with no case would fall out of the switch and
        // return null even though it passed the > 0 test.
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to the R.layout id; for example, "layout/fra_main_my_0"
   * gives R.layout.fra_main_my.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map lookup, and 0 is the value this method uses for
    // "unknown".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Comparing with null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException. An unknown tag therefore also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that takes several root views. For a known layout it only checks that the first view
   * carries a tag, and throws if it does not. In every other case it returns null, so no layout in
   * this module is turned into a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return here, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant, so an unknown layout returns null without
    // touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table of binding variable names indexed by id. Because it is held in a nested class, it is
   * built on first use by convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the five ids, 0 to 4, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", and ids 1 to 4 follow in the order put here. Any id not put here converts
      // to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "title");
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, initialized on first call in the same way as
   * InnerBrLookup. Its keys are exactly the strings getDataBinder compares against, so the two
   * must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 33 rounds up to 64 buckets. With HashMap's default 0.75 load factor the
     * threshold is 48, so the 33 entries are stored without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" followed by the layout name and "_0". It maps to the same R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP uses for that name.
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/activity_add_asset_0", R.layout.activity_add_asset);
      sKeys.put("layout/activity_add_entry_0", R.layout.activity_add_entry);
      sKeys.put("layout/activity_bill_list_0", R.layout.activity_bill_list);
      sKeys.put("layout/activity_bill_stat_0", R.layout.activity_bill_stat);
      sKeys.put("layout/activity_data_statistics_0", R.layout.activity_data_statistics);
      sKeys.put("layout/activity_image_show_0", R.layout.activity_image_show);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_refund_reimburse_0", R.layout.activity_refund_reimburse);
      sKeys.put("layout/activity_repayment_0", R.layout.activity_repayment);
      sKeys.put("layout/activity_search_water_0", R.layout.activity_search_water);
      sKeys.put("layout/activity_select_account_type_0", R.layout.activity_select_account_type);
      sKeys.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/activity_water_detail_0", R.layout.activity_water_detail);
      sKeys.put("layout/fra_bill_stat_0", R.layout.fra_bill_stat);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_monthly_report_0", R.layout.fra_monthly_report);
      sKeys.put("layout/fra_new_content_0", R.layout.fra_new_content);
      sKeys.put("layout/fra_stat_debt_0", R.layout.fra_stat_debt);
      sKeys.put("layout/fra_stat_net_asset_0", R.layout.fra_stat_net_asset);
      sKeys.put("layout/fra_stat_pos_asset_0", R.layout.fra_stat_pos_asset);
      sKeys.put("layout/fra_transfer_0", R.layout.fra_transfer);
      sKeys.put("layout/fra_weekly_report_0", R.layout.fra_weekly_report);
      sKeys.put("layout/fra_yearly_report_0", R.layout.fra_yearly_report);
      sKeys.put("layout/item_monthly_calendar_day_0", R.layout.item_monthly_calendar_day);
      sKeys.put("layout/item_weekly_calendar_day_0", R.layout.item_weekly_calendar_day);
      // This is the final entry. A repeated key would silently replace an earlier one, because
      // HashMap.put overwrites.
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
    }
  }
}
