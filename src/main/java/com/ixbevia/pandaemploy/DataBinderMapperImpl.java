/*
 * Turns a layout resource id plus a root view into the binding object for that layout, for the
 * app's 55 data-bound layouts. A static table maps each R.layout id to a compact index from 1 to
 * 55. getDataBinder looks up that index, requires a non-null tag on the root view, and passes
 * control to one of two helper switches chosen by pages of 50. The helper checks that the tag
 * equals the expected "layout/<name>_0" string, then builds the matching BindingImpl or throws.
 * getLayoutId maps a tag string back to its R.layout id, convertBrIdToString maps a variable id to
 * a name, and collectDependencies returns two further mappers.
 */
package com.ixbevia.pandaemploy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.databinding.ActivityGuideBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityInterviewManagementActivityBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityJobDescriptionBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityLocationSelectBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityMainBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivitySalarySupplementBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivitySelectCityBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbAboutBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbAccountBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBingWxBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBlacklistBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBlacklistNameBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBusinessRegisterBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCareerDetailsBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbChangePhoneBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbChatBoxesBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCodeBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyAddressBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyIndustryBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyIntroduceBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyNameBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyNatureBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanySelectAddressBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbEquitiesBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbLanguageSettingBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbLoginBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbMyMessageSetBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbNearThetalentDetailsBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbNoteTheInterviewBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbPersonalDetailsBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbPostAJobBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbPostAJobNextBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbResumeDetailsBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSalaryBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbScreenBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbScreenResultBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSearchHistoryBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSettingBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbShifangBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSplashBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSubsidyBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbUpdateNameBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbXieyiWebviewBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivityXmbXmbBusinessperfectBindingImpl;
import com.ixbevia.pandaemploy.databinding.ActivtyXmbResumeInviteBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentHomeXmbBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentInterviewManagementTypeBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentXmbCareerManagementBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentXmbCareerTypeBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentXmbMineBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentXmbNearthetalentBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentXmbResumeBindingImpl;
import com.ixbevia.pandaemploy.databinding.FragmentXmbResumeTypeBindingImpl;
import com.ixbevia.pandaemploy.databinding.SearchItemBindingImpl;
import com.ixbevia.pandaemploy.databinding.SearchResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from its static lookup tables, so every instance answers identically. Adding a
 * layout means a new index constant, one put in each of the two lookup tables, and one case in the
 * helper whose page covers the new index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 with no gaps. Zero is left free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads any value above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 1;

  /**
   * Each index here lines up with one put in the static block below and with one case in a helper
   * switch. The index fixes which helper page the layout falls on.
   */
  private static final int LAYOUT_ACTIVITYINTERVIEWMANAGEMENTACTIVITY = 2;

  private static final int LAYOUT_ACTIVITYJOBDESCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECT = 4;

  /**
   * The helper case for this index builds ActivityMainBindingImpl after matching the tag
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSALARYSUPPLEMENT = 6;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 7;

  private static final int LAYOUT_ACTIVITYXMBABOUT = 8;

  private static final int LAYOUT_ACTIVITYXMBACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYXMBBINGWX = 10;

  private static final int LAYOUT_ACTIVITYXMBBLACKLIST = 11;

  private static final int LAYOUT_ACTIVITYXMBBLACKLISTNAME = 12;

  private static final int LAYOUT_ACTIVITYXMBBUSINESSREGISTER = 13;

  private static final int LAYOUT_ACTIVITYXMBCAREERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYXMBCHANGEPHONE = 15;

  private static final int LAYOUT_ACTIVITYXMBCHATBOXES = 16;

  private static final int LAYOUT_ACTIVITYXMBCODE = 17;

  private static final int LAYOUT_ACTIVITYXMBCOMPANYADDRESS = 18;

  private static final int LAYOUT_ACTIVITYXMBCOMPANYINDUSTRY = 19;

  /**
   * Twentieth index, still well inside page 0, since (20 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYXMBCOMPANYINTRODUCE = 20;

  private static final int LAYOUT_ACTIVITYXMBCOMPANYNAME = 21;

  private static final int LAYOUT_ACTIVITYXMBCOMPANYNATURE = 22;

  private static final int LAYOUT_ACTIVITYXMBCOMPANYSELECTADDRESS = 23;

  private static final int LAYOUT_ACTIVITYXMBEQUITIES = 24;

  private static final int LAYOUT_ACTIVITYXMBLANGUAGESETTING = 25;

  private static final int LAYOUT_ACTIVITYXMBLOGIN = 26;

  private static final int LAYOUT_ACTIVITYXMBMYMESSAGESET = 27;

  private static final int LAYOUT_ACTIVITYXMBNEARTHETALENTDETAILS = 28;

  private static final int LAYOUT_ACTIVITYXMBNOTETHEINTERVIEW = 29;

  private static final int LAYOUT_ACTIVITYXMBPERSONALDETAILS = 30;

  private static final int LAYOUT_ACTIVITYXMBPOSTAJOB = 31;

  private static final int LAYOUT_ACTIVITYXMBPOSTAJOBNEXT = 32;

  private static final int LAYOUT_ACTIVITYXMBRESUMEDETAILS = 33;

  private static final int LAYOUT_ACTIVITYXMBSALARY = 34;

  private static final int LAYOUT_ACTIVITYXMBSCREEN = 35;

  private static final int LAYOUT_ACTIVITYXMBSCREENRESULT = 36;

  private static final int LAYOUT_ACTIVITYXMBSEARCHHISTORY = 37;

  private static final int LAYOUT_ACTIVITYXMBSETTING = 38;

  private static final int LAYOUT_ACTIVITYXMBSHIFANG = 39;

  /**
   * Index 40, on page 0: (40 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYXMBSPLASH = 40;

  private static final int LAYOUT_ACTIVITYXMBSUBSIDY = 41;

  private static final int LAYOUT_ACTIVITYXMBUPDATENAME = 42;

  private static final int LAYOUT_ACTIVITYXMBXIEYIWEBVIEW = 43;

  private static final int LAYOUT_ACTIVITYXMBXMBBUSINESSPERFECT = 44;

  /**
   * This index is 45 and is paired with the activty_xmb_resume_invite layout and tag, spelled
   * exactly as in the R.layout name. The tag comparison is exact, so both spellings have to agree.
   */
  private static final int LAYOUT_ACTIVTYXMBRESUMEINVITE = 45;

  private static final int LAYOUT_FRAGMENTHOMEXMB = 46;

  private static final int LAYOUT_FRAGMENTINTERVIEWMANAGEMENTTYPE = 47;

  private static final int LAYOUT_FRAGMENTXMBCAREERMANAGEMENT = 48;

  private static final int LAYOUT_FRAGMENTXMBCAREERTYPE = 49;

  /**
   * Index 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTXMBMINE = 50;

  /**
   * Index 51 is the first one sent to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTXMBNEARTHETALENT = 51;

  private static final int LAYOUT_FRAGMENTXMBRESUME = 52;

  private static final int LAYOUT_FRAGMENTXMBRESUMETYPE = 53;

  private static final int LAYOUT_SEARCHITEM = 54;

  /**
   * Index 55 is the highest. It equals the initial capacity given to both lookup tables, and (55 -
   * 1) / 50 = 1 keeps it on page 1.
   */
  private static final int LAYOUT_SEARCHRESULTITEM = 55;

  /**
   * Key is the app's R.layout id, value is the local index 1..55. The initial capacity of 55 fits
   * every entry without growing. Any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call. SparseIntArray keeps its keys sorted, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_management_activity, LAYOUT_ACTIVITYINTERVIEWMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_description, LAYOUT_ACTIVITYJOBDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select, LAYOUT_ACTIVITYLOCATIONSELECT);
    // The R.layout values are resource ints assigned outside this class. Only the local index on
    // the right side is chosen here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_supplement, LAYOUT_ACTIVITYSALARYSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_about, LAYOUT_ACTIVITYXMBABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_account, LAYOUT_ACTIVITYXMBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_bing_wx, LAYOUT_ACTIVITYXMBBINGWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_blacklist, LAYOUT_ACTIVITYXMBBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_blacklist_name, LAYOUT_ACTIVITYXMBBLACKLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_business_register, LAYOUT_ACTIVITYXMBBUSINESSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_career_details, LAYOUT_ACTIVITYXMBCAREERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_change_phone, LAYOUT_ACTIVITYXMBCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_chat_boxes, LAYOUT_ACTIVITYXMBCHATBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_code, LAYOUT_ACTIVITYXMBCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_company_address, LAYOUT_ACTIVITYXMBCOMPANYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_company_industry, LAYOUT_ACTIVITYXMBCOMPANYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_company_introduce, LAYOUT_ACTIVITYXMBCOMPANYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_company_name, LAYOUT_ACTIVITYXMBCOMPANYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_company_nature, LAYOUT_ACTIVITYXMBCOMPANYNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_company_select_address, LAYOUT_ACTIVITYXMBCOMPANYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_equities, LAYOUT_ACTIVITYXMBEQUITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_language_setting, LAYOUT_ACTIVITYXMBLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_login, LAYOUT_ACTIVITYXMBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_my_message_set, LAYOUT_ACTIVITYXMBMYMESSAGESET);
    // Key and constant both keep the layout name exactly as written, near_thetalent_details. A
    // renamed layout file changes the R.layout field this line refers to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_near_thetalent_details, LAYOUT_ACTIVITYXMBNEARTHETALENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_note_the_interview, LAYOUT_ACTIVITYXMBNOTETHEINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_personal_details, LAYOUT_ACTIVITYXMBPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_post_a_job, LAYOUT_ACTIVITYXMBPOSTAJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_post_a_job_next, LAYOUT_ACTIVITYXMBPOSTAJOBNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_resume_details, LAYOUT_ACTIVITYXMBRESUMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_salary, LAYOUT_ACTIVITYXMBSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_screen, LAYOUT_ACTIVITYXMBSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_screen_result, LAYOUT_ACTIVITYXMBSCREENRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_search_history, LAYOUT_ACTIVITYXMBSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_setting, LAYOUT_ACTIVITYXMBSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_shifang, LAYOUT_ACTIVITYXMBSHIFANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_splash, LAYOUT_ACTIVITYXMBSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_subsidy, LAYOUT_ACTIVITYXMBSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_update_name, LAYOUT_ACTIVITYXMBUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_xieyi_webview, LAYOUT_ACTIVITYXMBXIEYIWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmb_xmb_businessperfect, LAYOUT_ACTIVITYXMBXMBBUSINESSPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_xmb_resume_invite, LAYOUT_ACTIVTYXMBRESUMEINVITE);
    // From here on the entries are fragment layouts. They follow the same lookup and tag rules as
    // the activity layouts above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_xmb, LAYOUT_FRAGMENTHOMEXMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interview_management_type, LAYOUT_FRAGMENTINTERVIEWMANAGEMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xmb_career_management, LAYOUT_FRAGMENTXMBCAREERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xmb_career_type, LAYOUT_FRAGMENTXMBCAREERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xmb_mine, LAYOUT_FRAGMENTXMBMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xmb_nearthetalent, LAYOUT_FRAGMENTXMBNEARTHETALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xmb_resume, LAYOUT_FRAGMENTXMBRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xmb_resume_type, LAYOUT_FRAGMENTXMBRESUMETYPE);
    // The last two entries are for the search_item and search_result_item layouts, indices 54 and
    // 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_item, LAYOUT_SEARCHRESULTITEM);
  }

  /**
   * Single-root path. First the layout id goes through INTERNAL_LAYOUT_ID_LOOKUP. Then the view's
   * tag is fetched, and the page helper for that index does the tag check and builds the binding.
   * A layout this mapper does not know gives null, which leaves it to other mappers. A known
   * layout whose view has no tag, or the wrong tag, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, not an exception. That default is why the local indices
    // begin at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. Unknown ones fall through to the null return at
    // the end.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Child views are not inspected here.
      final Object tag = view.getTag();
      // A known layout with an untagged root view fails immediately. The tag is what identifies
      // which layout file was inflated, and without it no BindingImpl is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in pages of 50 by the helper methods
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: index 1 gives (0)/50 = 0, index 50 gives 49/50 = 0, index 51 gives 50/50 =
      // 1, index 55 gives 54/50 = 1. A future index of 101 would give 2, which has no case here
      // and would end in null.
      switch(methodIndex) {
        case 0: {
          // Page 0 covers indices 1 through 50. Every index in that range has a case that either
          // returns a binding or throws.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Page 1 covers indices 51 through 55. Each of them has a case in
          // internalGetViewDataBinding1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from the table. With indices limited to 1..55 the switch
    // always takes one of its two cases, so known layouts never get here.
    return null;
  }

  /**
   * Multi-root variant. It rejects a null or empty array with null, then checks the first view's
   * tag only for known layouts. For every input it ends in null or a RuntimeException, because no
   * branch constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view method. Zero again means the layout is not
    // known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The other roots in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup, from a root view's tag string to its R.layout id. Returns 0 when the tag is
   * null or not one of the 55 known "layout/<name>_0" strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarded because HashMap.get(null) would look up a null key, and no such key exists.
    // Returning 0 directly gives the same "unknown" answer.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup, which runs its static block and fills the map.
    // Before getLayoutId is used, that map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 rather than unboxed, since
    // unboxing null would throw NullPointerException. Example: "layout/activity_main_0" returns
    // R.layout.activity_main, and "layout/other_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Only id 0 is present, giving
   * "_all". Every other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what loads it and runs its one put.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call. It holds two other DataBinderMapper instances: the
   * library's baseAdapters mapper and the mapper from the basemodule package. Layouts declared in
   * those modules are resolved by them, not by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Listed first. The list order is the order in which callers receive these mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hysz.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Page-0 helper for local indices 1 to 50. The caller has already rejected a null tag. Each case
   * accepts exactly one tag string and otherwise throws with the received tag in the message. That
   * catches a view inflated from a different layout file, or a layout id paired with the wrong
   * view.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local index, not the R.layout id, so the case labels are the constants
    // declared above.
    switch (internalId) {
      case  LAYOUT_ACTIVITYGUIDE: {
        // The literal is the receiver of equals, so the comparison works for any tag object. A
        // non-String tag never matches and leads to the throw below.
        if ("layout/activity_guide_0".equals(tag)) {
          // Gets the same component and root view passed to getDataBinder. The new binding object
          // is returned as is, with nothing cached here.
          return new ActivityGuideBindingImpl(component, view);
        }
        // Reached when the layout is known but the tag differs. The message names the layout and
        // prints the tag, e.g. "Received: layout/activity_main_0" for a view bound against
        // activity_guide.
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVIEWMANAGEMENTACTIVITY: {
        if ("layout/activity_interview_management_activity_0".equals(tag)) {
          return new ActivityInterviewManagementActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview_management_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDESCRIPTION: {
        if ("layout/activity_job_description_0".equals(tag)) {
          return new ActivityJobDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSELECT: {
        if ("layout/activity_location_select_0".equals(tag)) {
          return new ActivityLocationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
      }
      // Worked case: getDataBinder with R.layout.activity_main finds index 5, page (5 - 1) / 50 =
      // 0, lands here, and succeeds only for the tag "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALARYSUPPLEMENT: {
        if ("layout/activity_salary_supplement_0".equals(tag)) {
          return new ActivitySalarySupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBABOUT: {
        if ("layout/activity_xmb_about_0".equals(tag)) {
          return new ActivityXmbAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBACCOUNT: {
        if ("layout/activity_xmb_account_0".equals(tag)) {
          return new ActivityXmbAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBBINGWX: {
        if ("layout/activity_xmb_bing_wx_0".equals(tag)) {
          return new ActivityXmbBingWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_bing_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBBLACKLIST: {
        if ("layout/activity_xmb_blacklist_0".equals(tag)) {
          return new ActivityXmbBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBBLACKLISTNAME: {
        if ("layout/activity_xmb_blacklist_name_0".equals(tag)) {
          return new ActivityXmbBlacklistNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_blacklist_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBBUSINESSREGISTER: {
        if ("layout/activity_xmb_business_register_0".equals(tag)) {
          return new ActivityXmbBusinessRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_business_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCAREERDETAILS: {
        if ("layout/activity_xmb_career_details_0".equals(tag)) {
          return new ActivityXmbCareerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_career_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCHANGEPHONE: {
        if ("layout/activity_xmb_change_phone_0".equals(tag)) {
          return new ActivityXmbChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCHATBOXES: {
        if ("layout/activity_xmb_chat_boxes_0".equals(tag)) {
          return new ActivityXmbChatBoxesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_chat_boxes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCODE: {
        if ("layout/activity_xmb_code_0".equals(tag)) {
          return new ActivityXmbCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCOMPANYADDRESS: {
        if ("layout/activity_xmb_company_address_0".equals(tag)) {
          return new ActivityXmbCompanyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_company_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCOMPANYINDUSTRY: {
        if ("layout/activity_xmb_company_industry_0".equals(tag)) {
          return new ActivityXmbCompanyIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_company_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCOMPANYINTRODUCE: {
        if ("layout/activity_xmb_company_introduce_0".equals(tag)) {
          return new ActivityXmbCompanyIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_company_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCOMPANYNAME: {
        if ("layout/activity_xmb_company_name_0".equals(tag)) {
          return new ActivityXmbCompanyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_company_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCOMPANYNATURE: {
        if ("layout/activity_xmb_company_nature_0".equals(tag)) {
          return new ActivityXmbCompanyNatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_company_nature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBCOMPANYSELECTADDRESS: {
        if ("layout/activity_xmb_company_select_address_0".equals(tag)) {
          return new ActivityXmbCompanySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_company_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBEQUITIES: {
        if ("layout/activity_xmb_equities_0".equals(tag)) {
          return new ActivityXmbEquitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_equities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBLANGUAGESETTING: {
        if ("layout/activity_xmb_language_setting_0".equals(tag)) {
          return new ActivityXmbLanguageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_language_setting is invalid. Received: " + tag);
      }
      // Index 26 on page 0: (26 - 1) / 50 = 0. Same tag rule as every other case.
      case  LAYOUT_ACTIVITYXMBLOGIN: {
        if ("layout/activity_xmb_login_0".equals(tag)) {
          return new ActivityXmbLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBMYMESSAGESET: {
        if ("layout/activity_xmb_my_message_set_0".equals(tag)) {
          return new ActivityXmbMyMessageSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_my_message_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBNEARTHETALENTDETAILS: {
        if ("layout/activity_xmb_near_thetalent_details_0".equals(tag)) {
          return new ActivityXmbNearThetalentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_near_thetalent_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBNOTETHEINTERVIEW: {
        if ("layout/activity_xmb_note_the_interview_0".equals(tag)) {
          return new ActivityXmbNoteTheInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_note_the_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBPERSONALDETAILS: {
        if ("layout/activity_xmb_personal_details_0".equals(tag)) {
          return new ActivityXmbPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBPOSTAJOB: {
        if ("layout/activity_xmb_post_a_job_0".equals(tag)) {
          return new ActivityXmbPostAJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_post_a_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBPOSTAJOBNEXT: {
        if ("layout/activity_xmb_post_a_job_next_0".equals(tag)) {
          return new ActivityXmbPostAJobNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_post_a_job_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBRESUMEDETAILS: {
        if ("layout/activity_xmb_resume_details_0".equals(tag)) {
          return new ActivityXmbResumeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_resume_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBSALARY: {
        if ("layout/activity_xmb_salary_0".equals(tag)) {
          return new ActivityXmbSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_salary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBSCREEN: {
        if ("layout/activity_xmb_screen_0".equals(tag)) {
          return new ActivityXmbScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBSCREENRESULT: {
        if ("layout/activity_xmb_screen_result_0".equals(tag)) {
          return new ActivityXmbScreenResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_screen_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBSEARCHHISTORY: {
        if ("layout/activity_xmb_search_history_0".equals(tag)) {
          return new ActivityXmbSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBSETTING: {
        if ("layout/activity_xmb_setting_0".equals(tag)) {
          return new ActivityXmbSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBSHIFANG: {
        if ("layout/activity_xmb_shifang_0".equals(tag)) {
          return new ActivityXmbShifangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_shifang is invalid. Received: " + tag);
      }
      // Index 40 on page 0. The tag must be "layout/activity_xmb_splash_0".
      case  LAYOUT_ACTIVITYXMBSPLASH: {
        if ("layout/activity_xmb_splash_0".equals(tag)) {
          return new ActivityXmbSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBSUBSIDY: {
        if ("layout/activity_xmb_subsidy_0".equals(tag)) {
          return new ActivityXmbSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_subsidy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBUPDATENAME: {
        if ("layout/activity_xmb_update_name_0".equals(tag)) {
          return new ActivityXmbUpdateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_update_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBXIEYIWEBVIEW: {
        if ("layout/activity_xmb_xieyi_webview_0".equals(tag)) {
          return new ActivityXmbXieyiWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_xieyi_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXMBXMBBUSINESSPERFECT: {
        if ("layout/activity_xmb_xmb_businessperfect_0".equals(tag)) {
          return new ActivityXmbXmbBusinessperfectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xmb_xmb_businessperfect is invalid. Received: " + tag);
      }
      // Index 45. The tag literal keeps the activty spelling of the layout file, so a tag spelled
      // "activity" would throw here.
      case  LAYOUT_ACTIVTYXMBRESUMEINVITE: {
        if ("layout/activty_xmb_resume_invite_0".equals(tag)) {
          return new ActivtyXmbResumeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activty_xmb_resume_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEXMB: {
        if ("layout/fragment_home_xmb_0".equals(tag)) {
          return new FragmentHomeXmbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_xmb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVIEWMANAGEMENTTYPE: {
        if ("layout/fragment_interview_management_type_0".equals(tag)) {
          return new FragmentInterviewManagementTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interview_management_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXMBCAREERMANAGEMENT: {
        if ("layout/fragment_xmb_career_management_0".equals(tag)) {
          return new FragmentXmbCareerManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xmb_career_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXMBCAREERTYPE: {
        if ("layout/fragment_xmb_career_type_0".equals(tag)) {
          return new FragmentXmbCareerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xmb_career_type is invalid. Received: " + tag);
      }
      // Index 50 is the last case on this page. The next index moves to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTXMBMINE: {
        if ("layout/fragment_xmb_mine_0".equals(tag)) {
          return new FragmentXmbMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xmb_mine is invalid. Received: " + tag);
      }
    }
    // Only an index outside 1..50 reaches this line, because every index in that range has a case
    // that returns or throws. The page arithmetic in getDataBinder never sends such an index.
    return null;
  }

  /**
   * Page-1 helper for local indices 51 to 55. It follows the same exact-tag rule and the same
   * exception as the page-0 helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Index 51 maps to fragment_xmb_nearthetalent. Indices 52 to 55 follow in declaration order.
    switch (internalId) {
      // Worked case: index 51 gives (51 - 1) / 50 = 1, so getDataBinder sends it here rather than
      // to page 0.
      case  LAYOUT_FRAGMENTXMBNEARTHETALENT: {
        if ("layout/fragment_xmb_nearthetalent_0".equals(tag)) {
          return new FragmentXmbNearthetalentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xmb_nearthetalent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXMBRESUME: {
        if ("layout/fragment_xmb_resume_0".equals(tag)) {
          return new FragmentXmbResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xmb_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXMBRESUMETYPE: {
        if ("layout/fragment_xmb_resume_type_0".equals(tag)) {
          return new FragmentXmbResumeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xmb_resume_type is invalid. Received: " + tag);
      }
      // Index 54. The tag "layout/search_item_0" is required before SearchItemBindingImpl is
      // built.
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      // Index 55, the highest local index and the last case on this page.
      case  LAYOUT_SEARCHRESULTITEM: {
        if ("layout/search_result_item_0".equals(tag)) {
          return new SearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
      }
    }
    // Only an index outside 51..55 would reach this return. Each index in that range returns a
    // binding or throws above.
    return null;
  }

  /**
   * Holds the variable-id-to-name table used by convertBrIdToString. As a nested class it is
   * initialised on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1, matching the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id with a name here, so convertBrIdToString returns non-null only for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. It lists the same 55 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same strings the helper switches compare against. A
   * layout added or renamed must change in all three places to stay consistent.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 55, one slot per layout. HashMap resizes against its load factor, so it may
     * still grow as these puts run.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      sKeys.put("layout/activity_guide_0", com.ixbevia.pandaemploy.R.layout.activity_guide);
      sKeys.put("layout/activity_interview_management_activity_0", com.ixbevia.pandaemploy.R.layout.activity_interview_management_activity);
      sKeys.put("layout/activity_job_description_0", com.ixbevia.pandaemploy.R.layout.activity_job_description);
      sKeys.put("layout/activity_location_select_0", com.ixbevia.pandaemploy.R.layout.activity_location_select);
      // Example: getLayoutId("layout/activity_main_0") returns the value stored here,
      // R.layout.activity_main.
      sKeys.put("layout/activity_main_0", com.ixbevia.pandaemploy.R.layout.activity_main);
      sKeys.put("layout/activity_salary_supplement_0", com.ixbevia.pandaemploy.R.layout.activity_salary_supplement);
      sKeys.put("layout/activity_select_city_0", com.ixbevia.pandaemploy.R.layout.activity_select_city);
      sKeys.put("layout/activity_xmb_about_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_about);
      sKeys.put("layout/activity_xmb_account_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_account);
      sKeys.put("layout/activity_xmb_bing_wx_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_bing_wx);
      sKeys.put("layout/activity_xmb_blacklist_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_blacklist);
      sKeys.put("layout/activity_xmb_blacklist_name_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_blacklist_name);
      sKeys.put("layout/activity_xmb_business_register_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_business_register);
      sKeys.put("layout/activity_xmb_career_details_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_career_details);
      sKeys.put("layout/activity_xmb_change_phone_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_change_phone);
      sKeys.put("layout/activity_xmb_chat_boxes_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_chat_boxes);
      sKeys.put("layout/activity_xmb_code_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_code);
      sKeys.put("layout/activity_xmb_company_address_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_company_address);
      sKeys.put("layout/activity_xmb_company_industry_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_company_industry);
      sKeys.put("layout/activity_xmb_company_introduce_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_company_introduce);
      sKeys.put("layout/activity_xmb_company_name_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_company_name);
      sKeys.put("layout/activity_xmb_company_nature_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_company_nature);
      sKeys.put("layout/activity_xmb_company_select_address_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_company_select_address);
      sKeys.put("layout/activity_xmb_equities_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_equities);
      sKeys.put("layout/activity_xmb_language_setting_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_language_setting);
      sKeys.put("layout/activity_xmb_login_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_login);
      sKeys.put("layout/activity_xmb_my_message_set_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_my_message_set);
      sKeys.put("layout/activity_xmb_near_thetalent_details_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_near_thetalent_details);
      sKeys.put("layout/activity_xmb_note_the_interview_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_note_the_interview);
      sKeys.put("layout/activity_xmb_personal_details_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_personal_details);
      sKeys.put("layout/activity_xmb_post_a_job_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_post_a_job);
      sKeys.put("layout/activity_xmb_post_a_job_next_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_post_a_job_next);
      sKeys.put("layout/activity_xmb_resume_details_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_resume_details);
      sKeys.put("layout/activity_xmb_salary_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_salary);
      sKeys.put("layout/activity_xmb_screen_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_screen);
      sKeys.put("layout/activity_xmb_screen_result_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_screen_result);
      sKeys.put("layout/activity_xmb_search_history_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_search_history);
      sKeys.put("layout/activity_xmb_setting_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_setting);
      sKeys.put("layout/activity_xmb_shifang_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_shifang);
      sKeys.put("layout/activity_xmb_splash_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_splash);
      sKeys.put("layout/activity_xmb_subsidy_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_subsidy);
      sKeys.put("layout/activity_xmb_update_name_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_update_name);
      sKeys.put("layout/activity_xmb_xieyi_webview_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_xieyi_webview);
      sKeys.put("layout/activity_xmb_xmb_businessperfect_0", com.ixbevia.pandaemploy.R.layout.activity_xmb_xmb_businessperfect);
      sKeys.put("layout/activty_xmb_resume_invite_0", com.ixbevia.pandaemploy.R.layout.activty_xmb_resume_invite);
      sKeys.put("layout/fragment_home_xmb_0", com.ixbevia.pandaemploy.R.layout.fragment_home_xmb);
      sKeys.put("layout/fragment_interview_management_type_0", com.ixbevia.pandaemploy.R.layout.fragment_interview_management_type);
      sKeys.put("layout/fragment_xmb_career_management_0", com.ixbevia.pandaemploy.R.layout.fragment_xmb_career_management);
      sKeys.put("layout/fragment_xmb_career_type_0", com.ixbevia.pandaemploy.R.layout.fragment_xmb_career_type);
      sKeys.put("layout/fragment_xmb_mine_0", com.ixbevia.pandaemploy.R.layout.fragment_xmb_mine);
      sKeys.put("layout/fragment_xmb_nearthetalent_0", com.ixbevia.pandaemploy.R.layout.fragment_xmb_nearthetalent);
      sKeys.put("layout/fragment_xmb_resume_0", com.ixbevia.pandaemploy.R.layout.fragment_xmb_resume);
      sKeys.put("layout/fragment_xmb_resume_type_0", com.ixbevia.pandaemploy.R.layout.fragment_xmb_resume_type);
      sKeys.put("layout/search_item_0", com.ixbevia.pandaemploy.R.layout.search_item);
      // Last of the 55 entries. Any tag not listed returns 0 from getLayoutId.
      sKeys.put("layout/search_result_item_0", com.ixbevia.pandaemploy.R.layout.search_result_item);
    }
  }
}
