package com.norvitor.maintab;

import com.norvitor.maintab.fragment.MyTopicInfoFragment;
import android.view.ViewGroup;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.maintab.activity.DialogActivity;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.activity.MessageActivity;
import com.norvitor.maintab.activity.MyDemandActivity;
import com.norvitor.maintab.activity.MyTopicActivity;
import com.norvitor.maintab.activity.SplashActivity;
import com.norvitor.maintab.activity.UmMessageActivity;
import com.norvitor.maintab.activity.WorkbenchTaskApprovalActivity;
import com.norvitor.maintab.fragment.MyTopicChooseFragment;
import com.norvitor.maintab.fragment.MyTopicCreateFragment;
import com.norvitor.maintab.fragment.MyTopicFragment;
import com.norvitor.maintab.fragment.SettingInfoSearchFragment;
import com.norvitor.maintab.fragment.SettingNewUserGiftFragment;
import com.norvitor.maintab.model.DemandAllTemplateModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.MessageModel;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.WorkTaskListModel;
import com.norvitor.maintab.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.community.filter.ConfigStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workbench's own screens: demands, topics, messages, tasks; the push click and WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensJobsTest {
    /**
     * One server per test, so data changed by one test does not reach the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before sign-in, because the sign-in request goes to it.
        server = start();
        StandIn.signIn(USER, PASSWORD);
    }

    @After
    public void tearDown() {
        // Closing the windows first keeps a screen from laying out again on a late answer once the
        // next test's application is being made.
        StandIn.closeScreens();
        server.stop();
    }

    /**
     * Returns only once the list shows a BaseQuickAdapter with at least one row, so callers can
     * read index 0 without a bounds check.
     */
    private static BaseQuickAdapter<?, ?> rows(RecyclerView list) {
        until(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void myDemandsListsTheServersDemands() {
        ARouter.getInstance().build("/maintab/MyDemandActivity").navigation();
        // ARouter only records the start; nextStarted picks out that intent, and open builds the
        // activity from it.
        MyDemandActivity activity = open(MyDemandActivity.class, nextStarted(MyDemandActivity.class));
        // The list view appears only after the screen has set up its layout, and rows would
        // otherwise be handed null.
        until(() -> activity.findViewById(R.id.demand_list_recycle_view) != null);
        BaseQuickAdapter<?, ?> demands = rows(activity.findViewById(R.id.demand_list_recycle_view));
        assertEquals("Coffee kiosk in malls", ((DemandModel) demands.getData().get(0)).getName());
    }

    @Test
    public void aTemplateOpensTheDemandFormWithIt() throws Exception {
        ARouter.getInstance().build("/maintab/MyDemandActivity").navigation();
        MyDemandActivity activity = open(MyDemandActivity.class, nextStarted(MyDemandActivity.class));
        // the user's own templates have come: the screen keeps them for its add popup
        java.lang.reflect.Field kept = MyDemandActivity.class.getDeclaredField("templateModel");
        kept.setAccessible(true);
        until(() -> {
            try {
                return ((DemandAllTemplateModel) kept.get(activity)).getMyTemplate() != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so the reflection failure is
                // rethrown as a test failure.
                throw new AssertionError(e);
            }
        });
        layout(activity);
        activity.findViewById(R.id.default_fragment_bottom_ll).performClick();
        // The bottom bar's click showed a PopupWindow, and the shadow application keeps the latest
        // one shown.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ll_pop_add_demand_template).performClick();
        // The popup content is measured and laid out by hand at 1080x1920; without a layout pass
        // the RecyclerView binds no rows, and findViewHolderForAdapterPosition stays null.
        pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pop.layout(0, 0, 1080, 1920);
        RecyclerView templates = pop.findViewById(R.id.pop_add_demand_recycle);
        // the blank demand first, then the template
        until(() -> templates.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the first template, because position 0 is the blank demand.
        templates.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent form = nextStarted(MainWebActivity.class);
        // Choosing the template opens the web form, whose URL carries the template and type as
        // query parameters.
        assertTrue(form.getStringExtra(LinkConfig.INTENT_TAG_URL).contains("/demand/add?template=1&type=1"));
    }

    @Test
    public void myTopicsListsTheUsersTopics() {
        ARouter.getInstance().build("/maintab/MyTopicActivity").navigation();
        MyTopicActivity activity = open(MyTopicActivity.class, nextStarted(MyTopicActivity.class));
        // waitFor returns the fragment once it is shown; its view holds the topic list.
        BaseQuickAdapter<?, ?> topics = rows(waitFor(activity, MyTopicFragment.class).getView().findViewById(R.id.topic_list_recycle_view));
        assertEquals("Summer pop-up shortlist", ((MyTopicModel) topics.getData().get(0)).getName());
    }

    @Test
    public void newTopicGathersTheChosenCommunities() {
        ARouter.getInstance().build("/maintab/MyTopicActivity").navigation();
        MyTopicActivity activity = open(MyTopicActivity.class, nextStarted(MyTopicActivity.class));
        // The title bar's right icon opens the create form.
        tap(waitFor(activity, MyTopicFragment.class).getView(), R.id.title_bar_right_img_one_view);
        View form = waitFor(activity, MyTopicCreateFragment.class).getView();
        type(form, R.id.et_topic_create_name, "Riverside picks");
        click(form, R.id.rb_topic_create_community);
        click(form, R.id.ll_topic_choose);

        View choose = waitFor(activity, MyTopicChooseFragment.class).getView();
        RecyclerView places = choose.findViewById(R.id.recycler_topic_choose);
        rows(places);
        layout(activity);
        // Ticking the first row's checkbox chooses that community before the choice is confirmed.
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_topic_item_choose).performClick();
        click(choose, R.id.btn_topic_create_choose);
        // Back returns to the create form with the choice applied.
        tap(choose, R.id.title_back_img_view);

        View create = waitFor(activity, MyTopicCreateFragment.class).getView();
        // The confirm button is waited on rather than clicked at once, because a click while it is
        // disabled would do nothing.
        until(() -> create.findViewById(R.id.btn_topic_create_confirm).isEnabled());
        click(create, R.id.btn_topic_create_confirm);
        served("POST /v1/place_topics/create");

        // the app opens the new topic, titled with its name once the server has given it
        View info = waitFor(activity, MyTopicInfoFragment.class).getView();
        // shows searches the whole info view, because the title only appears after the server's
        // answer.
        until(() -> shows(info, "Riverside picks"));
    }

    @Test
    public void aSharedTopicThatIsGoneStaysOpenWhenShared() {
        // isShareInfo with id 999 opens the info screen of a shared topic, and the test name
        // treats this id as a topic that is gone.
        ARouter.getInstance().build("/maintab/MyTopicActivity").withBoolean("isShareInfo", true).withInt("shareInfoId", 999).navigation();
        MyTopicActivity activity = open(MyTopicActivity.class, nextStarted(MyTopicActivity.class));
        View info = waitFor(activity, MyTopicInfoFragment.class).getView();
        served("POST /v1/place_topics/copy");

        tap(info, R.id.title_bar_right_img_one_view);
        // Tapping share on this topic must leave the screen open rather than finish it.
        assertFalse(activity.isFinishing());
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text. For example,
     * "Riverside picks" does not match a view showing "Riverside picks (3)". Returns false when
     * nothing matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void messagesListTheTypesAndAllCanBeMarkedRead() {
        ARouter.getInstance().build("/maintab/MessageActivity").navigation();
        MessageActivity activity = open(MessageActivity.class, nextStarted(MessageActivity.class));
        until(() -> activity.findViewById(R.id.message_recycle) != null);
        BaseQuickAdapter<?, ?> types = rows(activity.findViewById(R.id.message_recycle));
        assertEquals("System", ((MessageModel) types.getData().get(0)).getTitle());
        // its badge shows the type's unread messages, until all are read
        assertEquals(1, ((MessageModel) types.getData().get(0)).getCount());
        // the header badges are drawn on the rows that hold their icons
        assertEquals(activity.findViewById(R.id.rl_msg_service), activity.findViewById(R.id.img_msg_service).getParent());
        assertEquals(activity.findViewById(R.id.rl_msg_sys), activity.findViewById(R.id.img_msg_sys).getParent());

        // The title bar's right text is the mark-all-read action.
        click(activity.findViewById(R.id.message_title_bar), R.id.title_bar_right_tv);
        served("POST /terra/v2/message/setAllRead");
        // get(0) is read again on each poll, so the check sees the count once the answer has
        // updated the row.
        until(() -> ((MessageModel) types.getData().get(0)).getCount() == 0);
    }

    @Test
    public void pullingTheMessagesDownLoadsThemAgain() {
        ARouter.getInstance().build("/maintab/MessageActivity").navigation();
        MessageActivity activity = open(MessageActivity.class, nextStarted(MessageActivity.class));
        until(() -> activity.findViewById(R.id.message_recycle) != null);
        // The first data list is kept so that a reload can be recognised by a new list object.
        java.util.List<?> first = rows(activity.findViewById(R.id.message_recycle)).getData();

        // the refresh layout around the list takes the finger
        pullDown(activity.findViewById(R.id.message_refresh));
        BaseQuickAdapter<?, ?> types = rows(activity.findViewById(R.id.message_recycle));
        // The != compares references: it proves the adapter got a new list, even if the rows are
        // the same.
        until(() -> types.getData() != first && types.getData().size() > 0);
    }

    @Test
    public void taskApprovalShowsTheTaskGroups() {
        // The extras choose tab 1 and the title; the screen is opened as a push from the workbench
        // would open it.
        ARouter.getInstance().build("/maintab/WorkbenchTaskApprovalActivity").withInt("tab", 1).withString("title", "Tasks").navigation();
        WorkbenchTaskApprovalActivity activity = open(WorkbenchTaskApprovalActivity.class, nextStarted(WorkbenchTaskApprovalActivity.class));
        until(() -> activity.findViewById(R.id.recycle_view_task) != null);
        BaseQuickAdapter<?, ?> tasks = rows(activity.findViewById(R.id.recycle_view_task));
        // The group name is only checked to be present, not compared to a value.
        assertNotNull(((WorkTaskListModel) tasks.getData().get(0)).getName());
    }

    @Test
    public void pullingTheTasksDownLoadsThemAgain() {
        ARouter.getInstance().build("/maintab/WorkbenchTaskApprovalActivity").withInt("tab", 1).withString("title", "Tasks").navigation();
        WorkbenchTaskApprovalActivity activity = open(WorkbenchTaskApprovalActivity.class, nextStarted(WorkbenchTaskApprovalActivity.class));
        until(() -> activity.findViewById(R.id.recycle_view_task) != null);
        java.util.List<?> first = rows(activity.findViewById(R.id.recycle_view_task)).getData();

        pullDown(activity.findViewById(R.id.refresh_ll_task));
        BaseQuickAdapter<?, ?> tasks = rows(activity.findViewById(R.id.recycle_view_task));
        until(() -> tasks.getData() != first && tasks.getData().size() > 0);
    }

    @Test
    public void giftFormPicksBrandsOnTheSearchScreen() {
        ARouter.getInstance().build("/maintab/DialogActivity").navigation();
        DialogActivity activity = open(DialogActivity.class, nextStarted(DialogActivity.class));
        View gift = waitFor(activity, SettingNewUserGiftFragment.class).getView();
        // the dialog host keeps back for itself
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        click(gift, R.id.ll_gift_brand);
        View search = waitFor(activity, SettingInfoSearchFragment.class).getView();
        RecyclerView brands = search.findViewById(R.id.recycler_setting_search_result);
        rows(brands);
        layout(activity);
        // The first brand row is picked, and the title's right text confirms the pick back to the
        // gift form.
        brands.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(search, R.id.title_bar_right_tv);

        TextView picked = waitFor(activity, SettingNewUserGiftFragment.class).getView().findViewById(R.id.tv_gift_brand);
        until(() -> "Demo Coffee".equals(picked.getText().toString()));
    }

    @Test
    public void weChatPayAnswerIsBroadcastToThePayingScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PayResp paid = new PayResp();
        // errCode 0 is success in the SDK's response codes.
        paid.errCode = 0;
        Bundle answer = new Bundle();
        paid.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args back = new MMessageActV2.Args();
        back.targetPkgName = app.getPackageName();
        back.targetClassName = WXPayEntryActivity.class.getName();
        back.bundle = answer;
        // WeChat answers through its SDK's channel to the app's entry activity, with its token
        MMessageActV2.send(app, back);
        // The channel's send starts the entry activity; it is then built from the intent that was
        // recorded.
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, nextStarted(WXPayEntryActivity.class));

        // The entry activity finishes itself and broadcasts "wx_pay_success", which is how a
        // paying screen learns of the payment.
        assertTrue(entry.isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "wx_pay_success".equals(i.getAction())));
    }

    @Test
    public void pushClickKeepsThePageAndOpensTheApp() {
        // The push body is JSON carrying the target url and a badge count.
        Intent click = new Intent(RuntimeEnvironment.getApplication(), UmMessageActivity.class)
                .putExtra("body", "{\"url\": \"/messages?id=7\", \"badge\": 2}");
        open(UmMessageActivity.class, click);

        // The click opens the app through SplashActivity rather than straight at the page.
        assertNotNull(nextStarted(SplashActivity.class));
        // The page is kept in ConfigStore, so it survives the app's start.
        assertEquals("/messages?id=7", ConfigStore.getInstance().getUmPushUrl());
    }
}
