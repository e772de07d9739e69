/*
 * Resolves which generated binding class to build for an inflated view. getDataBinder turns the
 * app's layout id into a local id 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * view's tag against the expected "layout/<name>_0" string and constructs the matching Impl class.
 * getLayoutId goes the other way, from that tag string to the layout id through
 * InnerLayoutIdLookup. convertBrIdToString names bindable variable ids through InnerBrLookup, and
 * collectDependencies returns the library's base adapters mapper as a further mapper.
 */
package com.valrolor.faptc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrolor.faptc.databinding.ActivityCarCertificationBindingImpl;
import com.valrolor.faptc.databinding.ActivityCertificationCenterBindingImpl;
import com.valrolor.faptc.databinding.ActivityDbUserInfoBindingImpl;
import com.valrolor.faptc.databinding.ActivityHouseCertificationBindingImpl;
import com.valrolor.faptc.databinding.ActivityStudyCertificationBindingImpl;
import com.valrolor.faptc.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.valrolor.faptc.databinding.FragmentDbBrowseBindingImpl;
import com.valrolor.faptc.databinding.FragmentDbDriftingBottleBindingImpl;
import com.valrolor.faptc.databinding.FragmentDbMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout ids to the generated binding classes of this module; every layout listed
 * here needs an entry in the lookup table, a switch case and an InnerLayoutIdLookup entry, all
 * kept in step.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local ids start at 1 because getDataBinder treats 0 as not found.
     */
    private static final int LAYOUT_ACTIVITYCARCERTIFICATION = 1;

    private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 2;

    private static final int LAYOUT_ACTIVITYDBUSERINFO = 3;

    private static final int LAYOUT_ACTIVITYHOUSECERTIFICATION = 4;

    private static final int LAYOUT_ACTIVITYSTUDYCERTIFICATION = 5;

    private static final int LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY = 6;

    private static final int LAYOUT_FRAGMENTDBBROWSE = 7;

    private static final int LAYOUT_FRAGMENTDBDRIFTINGBOTTLE = 8;

    private static final int LAYOUT_FRAGMENTDBMY = 9;

    /**
     * Capacity 9 matches the nine layouts put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // Keys are the app's R.layout ids and values are the local ids 1 to 9 used by the switch
        // in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_certification, LAYOUT_ACTIVITYCARCERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_center, LAYOUT_ACTIVITYCERTIFICATIONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_user_info, LAYOUT_ACTIVITYDBUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_certification, LAYOUT_ACTIVITYHOUSECERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_certification, LAYOUT_ACTIVITYSTUDYCERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bga_adapter_item_databinding_dummy, LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_browse, LAYOUT_FRAGMENTDBBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_drifting_bottle, LAYOUT_FRAGMENTDBDRIFTINGBOTTLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_my, LAYOUT_FRAGMENTDBMY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so R.layout.activity_car_certification
        // gives 1 while a layout id absent from the table gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the given view and must be non-null and equal to the string the
            // matching case expects.
            final Object tag = view.getTag();
            if(tag == null) {
                // A layout that is known here but whose view carries no tag is rejected outright
                // rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Example: a view inflated from fragment_db_my maps to local id 9; tag
            // "layout/fragment_db_my_0" yields a FragmentDbMyBindingImpl, while any other tag,
            // such as "layout/fragment_db_my_1", throws IllegalArgumentException naming the
            // received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCARCERTIFICATION: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the check and reaches the throw.
                    if ("layout/activity_car_certification_0".equals(tag)) {
                        return new ActivityCarCertificationBindingImpl(component, view);
                    }
                    // The message carries the received tag, so the log shows which tag the view
                    // actually had.
                    throw new IllegalArgumentException("The tag for activity_car_certification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCERTIFICATIONCENTER: {
                    if ("layout/activity_certification_center_0".equals(tag)) {
                        return new ActivityCertificationCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDBUSERINFO: {
                    if ("layout/activity_db_user_info_0".equals(tag)) {
                        return new ActivityDbUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_db_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOUSECERTIFICATION: {
                    if ("layout/activity_house_certification_0".equals(tag)) {
                        return new ActivityHouseCertificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_house_certification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTUDYCERTIFICATION: {
                    if ("layout/activity_study_certification_0".equals(tag)) {
                        return new ActivityStudyCertificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_certification is invalid. Received: " + tag);
                }
                case  LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY: {
                    if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
                        return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDBBROWSE: {
                    if ("layout/fragment_db_browse_0".equals(tag)) {
                        return new FragmentDbBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_db_browse is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDBDRIFTINGBOTTLE: {
                    if ("layout/fragment_db_drifting_bottle_0".equals(tag)) {
                        return new FragmentDbDriftingBottleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_db_drifting_bottle is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDBMY: {
                    if ("layout/fragment_db_my_0".equals(tag)) {
                        return new FragmentDbMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_db_my is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids not in the table, since every local id 1 to 9 has a case
        // that returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout only the first view's tag is checked, and it must not be null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored layout id; a tag such as "layout/activity_db_user_info_0" gives
        // R.layout.activity_db_user_info, and an unknown tag gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so unknown ids come back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list holding one mapper, the data binding library's base adapters mapper,
        // as this mapper's only dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Names for bindable variable ids 0 to 11; for example convertBrIdToString(8) returns
         * "carHandler" and 0 returns "_all".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewHolder");
            sKeys.put(2, "itemEventHandler");
            sKeys.put(3, "model");
            sKeys.put(4, "userHandler");
            sKeys.put(5, "centerHandler");
            sKeys.put(6, "browseHandle");
            sKeys.put(7, "houseHandler");
            sKeys.put(8, "carHandler");
            sKeys.put(9, "myHandler");
            sKeys.put(10, "studyHandler");
            sKeys.put(11, "driftingBottleHandler");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds exactly the nine tag strings getDataBinder accepts, each mapped to its R.layout
         * id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_car_certification_0", com.valrolor.faptc.R.layout.activity_car_certification);
            sKeys.put("layout/activity_certification_center_0", com.valrolor.faptc.R.layout.activity_certification_center);
            sKeys.put("layout/activity_db_user_info_0", com.valrolor.faptc.R.layout.activity_db_user_info);
            sKeys.put("layout/activity_house_certification_0", com.valrolor.faptc.R.layout.activity_house_certification);
            sKeys.put("layout/activity_study_certification_0", com.valrolor.faptc.R.layout.activity_study_certification);
            sKeys.put("layout/bga_adapter_item_databinding_dummy_0", com.valrolor.faptc.R.layout.bga_adapter_item_databinding_dummy);
            sKeys.put("layout/fragment_db_browse_0", com.valrolor.faptc.R.layout.fragment_db_browse);
            sKeys.put("layout/fragment_db_drifting_bottle_0", com.valrolor.faptc.R.layout.fragment_db_drifting_bottle);
            sKeys.put("layout/fragment_db_my_0", com.valrolor.faptc.R.layout.fragment_db_my);
        }
    }
}
