/*
 * Maps data binding layout resource ids to the generated binding classes for the app's eighteen
 * layouts, and back. getDataBinder picks a binding class by layout id, and only builds it once the
 * inflated root view's tag matches that layout's own "layout/<name>_0" string. getLayoutId runs
 * the other way, turning such a tag into its layout id through a string-keyed table.
 * convertBrIdToString turns a numeric binding variable id into its name through a second table.
 * Both tables live in nested static holder classes and are filled once, by their static
 * initializers, when first used.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.fennora.driftingbottle.databinding.ActivityCarCertificationBinding;
import com.fennora.driftingbottle.databinding.ActivityCertificationCenterBinding;
import com.fennora.driftingbottle.databinding.ActivityDbChatBinding;
import com.fennora.driftingbottle.databinding.ActivityDbEditInfoBinding;
import com.fennora.driftingbottle.databinding.ActivityDbFeedbackBinding;
import com.fennora.driftingbottle.databinding.ActivityDbImproveInformationBinding;
import com.fennora.driftingbottle.databinding.ActivityDbLoginBinding;
import com.fennora.driftingbottle.databinding.ActivityDbMainBinding;
import com.fennora.driftingbottle.databinding.ActivityDbUserInfoBinding;
import com.fennora.driftingbottle.databinding.ActivityDbVerificationCodeBinding;
import com.fennora.driftingbottle.databinding.ActivityDbWebBinding;
import com.fennora.driftingbottle.databinding.ActivityHouseCertificationBinding;
import com.fennora.driftingbottle.databinding.ActivitySettingBinding;
import com.fennora.driftingbottle.databinding.ActivityStudyCertificationBinding;
import com.fennora.driftingbottle.databinding.FragmentDbBrowseBinding;
import com.fennora.driftingbottle.databinding.FragmentDbDriftingBottleBinding;
import com.fennora.driftingbottle.databinding.FragmentDbMessageBinding;
import com.fennora.driftingbottle.databinding.FragmentDbMyBinding;
import com.valrolor.faptc.R;

import java.util.HashMap;

/**
 * Holds no instance state, so each call depends only on its arguments and the two static tables
 * below.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Returns the binding for a single-root layout. An unknown layout id falls through the switch to
   * null. A known id with a null tag throws RuntimeException, and a known id with any other tag
   * throws IllegalArgumentException, so a view inflated without its binding tag fails at once
   * instead of being bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case R.layout.activity_car_certification: {
        // The tag is tested with equals against a constant string, so a non-String tag never
        // matches. It reaches the IllegalArgumentException below, which prints the tag through
        // string concatenation.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Example: layoutId R.layout.activity_car_certification with tag
        // "layout/activity_car_certification_0" returns a new ActivityCarCertificationBinding. The
        // same id with tag "layout/activity_db_main_0" throws, even though that tag is valid for
        // another case.
        if ("layout/activity_car_certification_0".equals(tag)) {
          return new ActivityCarCertificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_certification is invalid. Received: " + tag);
      }
      // Each remaining case repeats the same three steps: read the tag, reject null, then accept
      // only that layout's own "_0" tag.
      case R.layout.activity_certification_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_certification_center_0".equals(tag)) {
          return new ActivityCertificationCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
      }
      case R.layout.activity_db_chat: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_chat_0".equals(tag)) {
          return new ActivityDbChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_chat is invalid. Received: " + tag);
      }
      case R.layout.activity_db_edit_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_edit_info_0".equals(tag)) {
          return new ActivityDbEditInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_edit_info is invalid. Received: " + tag);
      }
      case R.layout.activity_db_feedback: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_feedback_0".equals(tag)) {
          return new ActivityDbFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_feedback is invalid. Received: " + tag);
      }
      case R.layout.activity_db_improve_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_improve_information_0".equals(tag)) {
          return new ActivityDbImproveInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_improve_information is invalid. Received: " + tag);
      }
      case R.layout.activity_db_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_login_0".equals(tag)) {
          return new ActivityDbLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_login is invalid. Received: " + tag);
      }
      case R.layout.activity_db_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_main_0".equals(tag)) {
          return new ActivityDbMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_main is invalid. Received: " + tag);
      }
      case R.layout.activity_db_user_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_user_info_0".equals(tag)) {
          return new ActivityDbUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_user_info is invalid. Received: " + tag);
      }
      case R.layout.activity_db_verification_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_verification_code_0".equals(tag)) {
          return new ActivityDbVerificationCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_verification_code is invalid. Received: " + tag);
      }
      case R.layout.activity_db_web: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_db_web_0".equals(tag)) {
          return new ActivityDbWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_web is invalid. Received: " + tag);
      }
      case R.layout.activity_house_certification: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_certification_0".equals(tag)) {
          return new ActivityHouseCertificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_certification is invalid. Received: " + tag);
      }
      case R.layout.activity_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case R.layout.activity_study_certification: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_study_certification_0".equals(tag)) {
          return new ActivityStudyCertificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_certification is invalid. Received: " + tag);
      }
      case R.layout.fragment_db_browse: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_db_browse_0".equals(tag)) {
          return new FragmentDbBrowseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_browse is invalid. Received: " + tag);
      }
      case R.layout.fragment_db_drifting_bottle: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_db_drifting_bottle_0".equals(tag)) {
          return new FragmentDbDriftingBottleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_drifting_bottle is invalid. Received: " + tag);
      }
      case R.layout.fragment_db_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_db_message_0".equals(tag)) {
          return new FragmentDbMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_message is invalid. Received: " + tag);
      }
      // Last case. A new layout needs a case here, an import, and an entry in InnerLayoutIdLookup;
      // without that entry, getLayoutId returns 0 for the new tag.
      case R.layout.fragment_db_my: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_db_my_0".equals(tag)) {
          return new FragmentDbMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_my is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids not listed above, so callers must be ready for a null result.
    return null;
  }

  /**
   * The multi-root overload returns null for every id, including the ones the single-view overload
   * accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check above: maps a "layout/<name>_0" tag to its layout resource id, with 0
   * meaning no match. For example, "layout/fragment_db_my_0" gives R.layout.fragment_db_my, while
   * "layout/fragment_db_my_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that a missing key would give, but without touching sKeys, so a null tag
    // does not trigger loading the holder class.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block, so the
    // table is built lazily. A missing key gives null, which the conditional below turns into 0
    // instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. For example, 11 gives "loginHandler". An id
   * outside 0 to 18 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table. Ids run without gaps from 0 to 18, 0 is "_all", and the
   * initial capacity of 19 equals the entry count.
   */
  private static class InnerBrLookup {
    static SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "VcHandler");
      sKeys.put(2, "browseHandle");
      sKeys.put(3, "carHandler");
      sKeys.put(4, "centerHandler");
      sKeys.put(5, "chatHandler");
      sKeys.put(6, "driftingBottleHandler");
      sKeys.put(7, "editHandler");
      sKeys.put(8, "feedBackHandler");
      sKeys.put(9, "houseHandler");
      sKeys.put(10, "improveHandler");
      sKeys.put(11, "loginHandler");
      sKeys.put(12, "mainHandler");
      sKeys.put(13, "messageHandle");
      sKeys.put(14, "myHandler");
      sKeys.put(15, "settingHandler");
      sKeys.put(16, "studyHandler");
      sKeys.put(17, "userHandler");
      sKeys.put(18, "webHandler");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId. Its 18 keys are exactly the tags
   * that getDataBinder accepts, one per switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 20 is above the 18 entries put in below. The map is only filled inside the
     * static block and only read afterwards.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_car_certification_0", com.valrolor.faptc.R.layout.activity_car_certification);
      sKeys.put("layout/activity_certification_center_0", com.valrolor.faptc.R.layout.activity_certification_center);
      sKeys.put("layout/activity_db_chat_0", com.valrolor.faptc.R.layout.activity_db_chat);
      sKeys.put("layout/activity_db_edit_info_0", com.valrolor.faptc.R.layout.activity_db_edit_info);
      sKeys.put("layout/activity_db_feedback_0", com.valrolor.faptc.R.layout.activity_db_feedback);
      sKeys.put("layout/activity_db_improve_information_0", com.valrolor.faptc.R.layout.activity_db_improve_information);
      sKeys.put("layout/activity_db_login_0", com.valrolor.faptc.R.layout.activity_db_login);
      sKeys.put("layout/activity_db_main_0", com.valrolor.faptc.R.layout.activity_db_main);
      sKeys.put("layout/activity_db_user_info_0", com.valrolor.faptc.R.layout.activity_db_user_info);
      sKeys.put("layout/activity_db_verification_code_0", com.valrolor.faptc.R.layout.activity_db_verification_code);
      sKeys.put("layout/activity_db_web_0", com.valrolor.faptc.R.layout.activity_db_web);
      sKeys.put("layout/activity_house_certification_0", com.valrolor.faptc.R.layout.activity_house_certification);
      sKeys.put("layout/activity_setting_0", com.valrolor.faptc.R.layout.activity_setting);
      sKeys.put("layout/activity_study_certification_0", com.valrolor.faptc.R.layout.activity_study_certification);
      sKeys.put("layout/fragment_db_browse_0", com.valrolor.faptc.R.layout.fragment_db_browse);
      sKeys.put("layout/fragment_db_drifting_bottle_0", com.valrolor.faptc.R.layout.fragment_db_drifting_bottle);
      sKeys.put("layout/fragment_db_message_0", com.valrolor.faptc.R.layout.fragment_db_message);
      sKeys.put("layout/fragment_db_my_0", com.valrolor.faptc.R.layout.fragment_db_my);
    }
  }
}
