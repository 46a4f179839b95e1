/*
 * Inflates a layout from the flow module through DataBindingUtil under Robolectric and checks the
 * binding class it gets, one of its view fields and that it is registered on its root view.
 */
package com.norvitor.common.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.databinding.ModuleFlowRemindBinding;
import com.norvitor.flow.databinding.ModuleFlowRemindBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapperChainTest {

    @Test
    public void flowLayoutResolvesThroughTheMaintabMapper() {
        // the app mapper lists common/community/maintab/order; flow is handed on by maintab only
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                com.norvitor.flow.R.layout.module_flow_remind, null, false);

        // instanceof is false for null, so this also fails when no mapper resolves the layout.
        assertTrue(binding instanceof ModuleFlowRemindBindingImpl);
        assertTrue(((ModuleFlowRemindBinding) binding).remindText.getParent() != null);
        // getBinding on the root view must return this same instance, which shows the binding was
        // bound to that root.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
