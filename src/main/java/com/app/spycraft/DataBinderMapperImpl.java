/*
 * Maps this app's layout resource ids to their generated binding classes, and maps tag strings
 * back to layout ids. The static block fills INTERNAL_LAYOUT_ID_LOOKUP from each R.layout id to a
 * local constant from 1 to 15. getDataBinder reads that table, checks the root view's tag against
 * the expected "layout/<name>_0" string and constructs the matching binding class. getLayoutId
 * goes the other way, from tag to R.layout id, through InnerLayoutIdLookup. convertBrIdToString
 * reads InnerBrLookup, and collectDependencies returns the library's own mapper alongside this
 * one.
 */
package com.app.spycraft;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.app.spycraft.databinding.ActivityClickBindingImpl;
import com.app.spycraft.databinding.ActivityColorPuzzleBindingImpl;
import com.app.spycraft.databinding.ActivityHomeBindingImpl;
import com.app.spycraft.databinding.ActivityLoginBindingImpl;
import com.app.spycraft.databinding.ActivityMoreAppsBindingImpl;
import com.app.spycraft.databinding.ActivityNotificationBindingImpl;
import com.app.spycraft.databinding.ActivityNumberBindingImpl;
import com.app.spycraft.databinding.ActivityRedeemRewardBindingImpl;
import com.app.spycraft.databinding.ActivityRegistrationBindingImpl;
import com.app.spycraft.databinding.ActivityWalletBindingImpl;
import com.app.spycraft.databinding.DialogAlertBindingImpl;
import com.app.spycraft.databinding.DialogPhoneBindingImpl;
import com.app.spycraft.databinding.DialogRewardPointBindingImpl;
import com.app.spycraft.databinding.FragmentWalletBindingImpl;
import com.app.spycraft.databinding.FragmentWalletHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local indexes that getDataBinder switches on. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key.
     */
    private static final int LAYOUT_ACTIVITYCLICK = 1;
    private static final int LAYOUT_ACTIVITYCOLORPUZZLE = 2;
    private static final int LAYOUT_ACTIVITYHOME = 3;
    private static final int LAYOUT_ACTIVITYLOGIN = 4;
    private static final int LAYOUT_ACTIVITYMOREAPPS = 5;
    private static final int LAYOUT_ACTIVITYNOTIFICATION = 6;
    private static final int LAYOUT_ACTIVITYNUMBER = 7;
    private static final int LAYOUT_ACTIVITYREDEEMREWARD = 8;
    private static final int LAYOUT_ACTIVITYREGISTRATION = 9;
    private static final int LAYOUT_ACTIVITYWALLET = 10;
    private static final int LAYOUT_DIALOGALERT = 11;
    private static final int LAYOUT_DIALOGPHONE = 12;
    private static final int LAYOUT_DIALOGREWARDPOINT = 13;
    private static final int LAYOUT_FRAGMENTWALLET = 14;
    private static final int LAYOUT_FRAGMENTWALLETHISTORY = 15;
    /**
     * Keyed by R.layout id, valued by the local constant its switch case tests. The capacity of 15
     * matches the fifteen puts in the static block below, which runs after this field is
     * initialized and before any method can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    public DataBinderMapperImpl() {
    }

    /**
     * Returns null when layoutId is not one of the fifteen layouts in the table. For a known
     * layout, a view without a tag or with the wrong tag throws instead. Example: a view inflated
     * from activity_home maps to 3, and its tag must equal "layout/activity_home_0" to produce an
     * ActivityHomeBindingImpl.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout yields 0, which fails the check below and goes straight to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with equals, so only that exact String passes; any other object
            // or spelling reaches the throw in its case.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Every case either returns a new binding or throws, so no case falls through to the
            // next. Every value stored in the table is 1 to 15, so a positive id always matches
            // one of these cases.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCLICK:
                    if ("layout/activity_click_0".equals(tag)) {
                        return new ActivityClickBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_click is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCOLORPUZZLE:
                    if ("layout/activity_color_puzzle_0".equals(tag)) {
                        return new ActivityColorPuzzleBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_color_puzzle is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHOME:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLOGIN:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMOREAPPS:
                    if ("layout/activity_more_apps_0".equals(tag)) {
                        return new ActivityMoreAppsBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_more_apps is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYNOTIFICATION:
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new ActivityNotificationBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYNUMBER:
                    if ("layout/activity_number_0".equals(tag)) {
                        return new ActivityNumberBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_number is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYREDEEMREWARD:
                    if ("layout/activity_redeem_reward_0".equals(tag)) {
                        return new ActivityRedeemRewardBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_redeem_reward is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYREGISTRATION:
                    if ("layout/activity_registration_0".equals(tag)) {
                        return new ActivityRegistrationBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWALLET:
                    if ("layout/activity_wallet_0".equals(tag)) {
                        return new ActivityWalletBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
                case LAYOUT_DIALOGALERT:
                    if ("layout/dialog_alert_0".equals(tag)) {
                        return new DialogAlertBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
                case LAYOUT_DIALOGPHONE:
                    if ("layout/dialog_phone_0".equals(tag)) {
                        return new DialogPhoneBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
                case LAYOUT_DIALOGREWARDPOINT:
                    if ("layout/dialog_reward_point_0".equals(tag)) {
                        return new DialogRewardPointBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for dialog_reward_point is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTWALLET:
                    if ("layout/fragment_wallet_0".equals(tag)) {
                        return new FragmentWalletBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTWALLETHISTORY:
                    if ("layout/fragment_wallet_history_0".equals(tag)) {
                        return new FragmentWalletHistoryBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_wallet_history is invalid. Received: " + tag);
            }
        }

        return null;
    }

    /**
     * Variant for bindings built from several root views; it returns null in every path. A null or
     * empty array skips the check entirely. For a known layout, it still throws if the first view
     * has no tag, and the other views are never inspected.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/dialog_phone_0" yields
     * R.layout.dialog_phone. A null tag returns 0 before the map is touched, and an unknown tag
     * also gives 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
            // The null check guards the unboxing, since returning a missing entry directly as an
            // int would throw NullPointerException.
            return layoutId == null ? 0 : layoutId;
        }
    }

    /**
     * Only index 0 is registered, and it gives "_all". Any other index returns null, because
     * SparseArray.get returns null for a missing key.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Lists exactly one dependency: a new instance of the library's base-adapters
     * DataBinderMapperImpl, in a list sized for one entry.
     */
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Each put pairs an R.layout id with the constant its switch case tests. A layout with a
        // case but no put here would make getDataBinder return null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_click, LAYOUT_ACTIVITYCLICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_puzzle, LAYOUT_ACTIVITYCOLORPUZZLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_apps, LAYOUT_ACTIVITYMOREAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number, LAYOUT_ACTIVITYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_reward, LAYOUT_ACTIVITYREDEEMREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone, LAYOUT_DIALOGPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_point, LAYOUT_DIALOGREWARDPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_history, LAYOUT_FRAGMENTWALLETHISTORY);
    }

    /**
     * Placing the map in a nested class means it is built on the first access from getLayoutId,
     * not when the outer class loads. As a result, getDataBinder never triggers these fifteen
     * string entries.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(15);

        static {
            // Each key must be the same string that getDataBinder compares against for that
            // layout, including the _0 suffix. Otherwise the two directions of the mapping
            // disagree.
            sKeys.put("layout/activity_click_0", R.layout.activity_click);
            sKeys.put("layout/activity_color_puzzle_0", R.layout.activity_color_puzzle);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_more_apps_0", R.layout.activity_more_apps);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_number_0", R.layout.activity_number);
            sKeys.put("layout/activity_redeem_reward_0", R.layout.activity_redeem_reward);
            sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
            sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
            sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
            sKeys.put("layout/dialog_phone_0", R.layout.dialog_phone);
            sKeys.put("layout/dialog_reward_point_0", R.layout.dialog_reward_point);
            sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
            sKeys.put("layout/fragment_wallet_history_0", R.layout.fragment_wallet_history);
        }
    }

    /**
     * Sized for two entries but holds one. Index 0 is paired with "_all", matching BR._all.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
        }
    }
}
