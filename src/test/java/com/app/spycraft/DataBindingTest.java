/*
 * Robolectric checks that each binding layout resolves to its BindingImpl class through
 * DataBindingUtil, and that the app's mapper rejects untagged or wrongly tagged roots and answers
 * null or 0 for unknown layouts and ids.
 */
package com.app.spycraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private static final String[] LAYOUTS = {"activity_click", "activity_color_puzzle", "activity_home",
            "activity_login", "activity_more_apps", "activity_notification", "activity_number",
            "activity_redeem_reward", "activity_registration", "activity_wallet", "dialog_alert",
            "dialog_phone", "dialog_reward_point", "fragment_wallet", "fragment_wallet_history"};

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachLayoutGetsItsBindingImpl() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String layout : LAYOUTS) {
            // Resolves the layout name to its R.layout id at run time.
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            // Builds the class name from the layout name: activity_color_puzzle gives
            // ActivityColorPuzzle, and BindingImpl is then appended.
            StringBuilder name = new StringBuilder();
            for (String word : layout.split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            String impl = "com.app.spycraft.databinding." + name + "BindingImpl";

            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertEquals(impl, inflated.getClass().getName());
            // The binding must be linked to its root, so getBinding returns the same instance.
            assertSame(inflated, DataBindingUtil.getBinding(inflated.getRoot()));

            // Inflated without data binding, the root still carries the layout tag that bind uses
            // to choose the class.
            View root = inflater.inflate(layoutId, null);
            assertEquals(impl, DataBindingUtil.bind(root).getClass().getName());
        }
        // Id 0 resolves to "_all" through the chain.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0));
    }

    @Test
    public void aRootWithNoTagOrAWrongTagFails() {
        // The app's own mapper, queried directly rather than through the chain.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new FrameLayout(context);
        try {
            mapper.getDataBinder(null, root, R.layout.activity_number);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag naming another layout is rejected with a message that names both.
        root.setTag("layout/activity_click_0");
        try {
            mapper.getDataBinder(null, root, R.layout.activity_number);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_number is invalid. Received: layout/activity_click_0", e.getMessage());
        }
        // item_number has no binding, so the lookups return null and 0 rather than throwing.
        assertNull(mapper.getDataBinder(null, root, R.layout.item_number));
        assertEquals(0, mapper.getLayoutId("layout/item_number_0"));
        assertNull(mapper.convertBrIdToString(1));
    }
}
