package com.norvitor.flow;

import com.norvitor.locationbusiness.support.StandIn;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.flow.activity.ModuleFlowTaskListActivity;
import com.norvitor.flow.adapter.ModuleFlowTaskAdapter;
import com.norvitor.flow.databinding.ModuleFlowActivityTaskListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norvitor.flow.support.FlowScreens.*;
import static com.norvitor.flow.support.Gestures.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The survey task list from its route, against the stand-in (the example data).
 */
@RunWith(RobolectricTestRunner.class)
public class FlowTaskListJobsTest {
    private static final String TASKS = "/flow/ModuleFlowTaskListActivity";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
    }

    /** Rows of the task adapter (0 while the loading skeleton, with its 10 placeholder rows, shows). */
    private static int listSize(RecyclerView list) {
        // The type check lets a wait for 10 rows hold only once the real first page is bound, not
        // at once on the skeleton's placeholder rows.
        return list.getAdapter() instanceof ModuleFlowTaskAdapter ? list.getAdapter().getItemCount() : 0;
    }

    private static String name(Activity a, RecyclerView list, int position) {
        return ((TextView) row(a, list, position, R.id.tv_flow_task_item_title)).getText().toString();
    }

    @Test
    public void theTasksPageAndOpenTheirUploadPage() {
        ModuleFlowTaskListActivity a = open(TASKS, p -> { });
        RecyclerView list = a.findViewById(R.id.recycle_flow_task);
        until(() -> listSize(list) == 10);
        assertEquals("Survey 01", name(a, list, 0));
        // A negative dy starts the drag low, at y 1000, and moves it up to y 400. This is the
        // load-more pull, which adds the remaining 3 of 13 tasks to the first page of 10.
        pull(a.findViewById(R.id.topic_list_refresh_ll), -600);
        until(() -> listSize(list) == 13);

        // Id 0 makes row return the whole row view, so the tap lands on the row itself.
        row(a, list, 0, 0).performClick();
        Intent upload = shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(upload.getComponent().getClassName().endsWith("ModuleFlowUploadVideoActivity"));
        assertEquals(201, upload.getIntExtra("id", 0));
        assertEquals("Survey 01", upload.getStringExtra("name"));
    }

    @Test
    public void selectAllDeletesTheTasksThatMayBeDeleted() {
        ModuleFlowTaskListActivity a = open(TASKS, p -> { });
        RecyclerView list = a.findViewById(R.id.recycle_flow_task);
        until(() -> listSize(list) == 10);
        ModuleFlowActivityTaskListBinding binding = DataBindingUtil.findBinding(list);
        binding.getTitleBar().onRightImgClick(list);

        // the task under approval (Survey 03) is left out of "all"
        a.findViewById(R.id.cb_flow_task_delete).performClick();
        TextView delete = a.findViewById(R.id.tv_flow_task_delete);
        // Select-all counts 9 of the 10 loaded rows. Tapping row 3 (Survey 04) unselects it,
        // leaving 8. Tapping row 2 (Survey 03, the one under approval) changes nothing, so the
        // count stays 8.
        assertEquals(a.getString(R.string.module_flow_task_delete) + "(9)", delete.getText().toString());
        row(a, list, 3, 0).performClick();
        assertEquals(a.getString(R.string.module_flow_task_delete) + "(8)", delete.getText().toString());
        row(a, list, 2, 0).performClick();
        assertEquals(a.getString(R.string.module_flow_task_delete) + "(8)", delete.getText().toString());

        delete.performClick();
        // The server held 13 tasks; deleting 8 leaves 5, so the reloaded list starts with the two
        // kept rows, Survey 03 and Survey 04.
        until(() -> listSize(list) == 5 && "Survey 03".equals(name(a, list, 0)));
        assertEquals("Survey 04", name(a, list, 1));
    }

    @Test
    public void aChosenTaskIsBoundAndReturned() {
        // as a report's page opens it (goEstimate): the list to relate a task from
        ModuleFlowTaskListActivity a = open(TASKS, p -> p.withInt("type", 1).withInt("isRelate", 1).withInt("relationId", 7)
                .withInt("relationType", 2).withInt("reportId", 9).withInt("resultCode", 131));
        RecyclerView list = a.findViewById(R.id.recycle_flow_task);
        until(() -> listSize(list) == 10);
        // before a choice, Relate is disabled: a tap on it does nothing
        assertFalse(a.findViewById(R.id.tv_flow_task_relevance).isEnabled());
        // Row 4 is the task with id 205; choosing it is what lets the Relate tap below go through.
        row(a, list, 4, 0).performClick();
        a.findViewById(R.id.tv_flow_task_relevance).performClick();
        assertTrue(a.isFinishing());
        // The result code comes from the resultCode extra given at opening, 131, not from a fixed
        // value.
        assertEquals(131, shadowOf(a).getResultCode());
        assertEquals(205, shadowOf(a).getResultIntent().getIntExtra("id", 0));
    }
}
