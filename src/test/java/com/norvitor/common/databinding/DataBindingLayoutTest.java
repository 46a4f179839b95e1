/*
 * Tests the generated data-binding classes in a Robolectric application. The first test inflates
 * an item layout and checks which implementation class is chosen, which views are bound, that
 * mapping tags are cleared, and that a set variable reaches the text. The second test binds a
 * TitleBarUtil and changes its title after binding. Both tests call executePendingBindings to
 * apply the binding before reading the views.
 */
package com.norvitor.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.norvitor.common.BR;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.TitleBarUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingLayoutTest {

    @Test
    public void inflateBindsTaggedAndIdViewsAndTheVariable() {
        // The item layout is inflated with no parent view.
        ModuleRecycleItemAreaBinding binding =
                ModuleRecycleItemAreaBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // the mapper chose the Impl by the root tag, found the tagged view and the views with ids
        assertTrue(binding instanceof ModuleRecycleItemAreaBindingImpl);
        // The root itself is the popAreaItemRl field, not a wrapper around it.
        assertTrue(binding.getRoot() == binding.popAreaItemRl);
        // A non-null parent shows that each field points to a view inside the inflated tree rather
        // than a detached one.
        assertTrue(binding.popAreaItemName.getParent() != null);
        assertTrue(binding.popAreaItemCheck.getParent() != null);
        assertTrue(binding.popAreaItemView.getParent() != null);
        // mapping tags are cleared once the views are found
        assertNull(binding.popAreaItemName.getTag());

        CommonItemModel model = new CommonItemModel();
        model.setName("Pudong");
        // setVariable returns true only for a variable the layout declares.
        assertTrue(binding.setVariable(BR.itemModel, model));
        // Bindings are applied on the next frame unless forced, so they are run synchronously here
        // before the text is read.
        binding.executePendingBindings();
        assertEquals("Pudong", binding.popAreaItemName.getText().toString());
    }

    @Test
    public void theTitleBarFollowsTitleBarUtilAfterItIsBound() {
        ModuleActivityTitleBarBinding binding =
                ModuleActivityTitleBarBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // A title bar from the builder's defaults.
        TitleBarUtil titleBar = new TitleBarUtil.Builder().build();
        binding.setTitleBar(titleBar);
        binding.executePendingBindings();

        // a screen sets its title once its data has come
        titleBar.setTitle("Topic A");
        // The title is changed after the binding already ran, so the text can only follow if the
        // binding is notified of the change and rebinds.
        binding.executePendingBindings();
        assertEquals("Topic A", binding.titleText.getText().toString());
    }
}
