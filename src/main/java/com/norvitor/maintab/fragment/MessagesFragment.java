/*
 * Shows the message tab: a list of system-push message categories loaded through MessageViewModel,
 * plus a nav bar with a customer-service entry and a system entry that carry badges.
 * onFragmentFirstVisible builds the title bar, list, skeleton placeholder, badges and view-model
 * observers. Reloads then come from resume, pull-to-refresh, nav switches and several
 * LiveDataStore bus keys, mostly through refreshMessages. The messageType field is state shared by
 * the title-bar action, item taps and the result observers, and decides which branch each takes.
 * The observers replace the list and badge when data arrives, and show an empty or no-network page
 * when it doesn't.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.MessageAdapter;
import com.norvitor.maintab.databinding.ModuleFragmentMessagesBinding;
import com.norvitor.maintab.model.MessageModel;
import com.norvitor.maintab.viewmodel.MessageViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import app.model.TenantStatus;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.NotificationUtils;
import app.community.filter.ConfigStore;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
/**
 * 消息模块-推送消息展示
 */
public class MessagesFragment extends LazyLoadFragment {
    /**
     * initView only creates the binding while it is null, so it also marks that the view model and
     * bus observers are already set up.
     */
    private ModuleFragmentMessagesBinding binding;

    /**
     * Bound into the layout; its back visibility and title are switched when moving between the
     * nav bar view and the system list.
     */
    private TitleBarUtil titleBar;

    private MessageAdapter adapter;
    /**
     * serviceBadge is attached to the system entry (rlMsgSys) and gets system_count from the first
     * loaded row; systemBadge is attached to the service entry and is only set to 0 in this class.
     */
    private QBadgeView serviceBadge, systemBadge;
    private MessageViewModel viewModel;
    /**
     * Set in onFragmentResume and cleared in onFragmentPause; the recall bus observer reloads only
     * while it is true.
     */
    private boolean isResumed; //当前页面是否前置

    //1：仅显示融云消息 2：仅显示系统推送消息
    private int messageType = 2;

    /**
     * Shows 10 placeholder rows over the list until the first messages result; the messages
     * observer hides it on both success and failure.
     */
    private SkeletonScreen skeletonScreen; //骨架屏

    /**
     * Read from the "isIndividual" argument written by newInstance; true shows the back button and
     * makes back finish the host activity, false makes back return to the nav bar.
     */
    private boolean isIndividual, //当前页面是否独立
            isLoaded;

    private MessageModel latestMessage;
    private StringBuffer logBuffer;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_messages;
    }

    @Override
    public void initView(View view) {
        // Guard so a repeated initView call does not rebind the view or register the bus observers
        // a second time.
        if (null == binding) {
            binding = ModuleFragmentMessagesBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(MessageViewModel.class);
            observeLiveDataBus();
            if (getArguments() != null) {
                // Without arguments isIndividual stays false, which is the embedded mode.
                isIndividual = getArguments().getBoolean("isIndividual");
            }
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // The empty/error page starts hidden and is made clickable so taps on it don't reach the
        // list underneath.
        binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
        binding.demandListDefaultPage.defaultPageLayout.setClickable(true);
        titleBar = new TitleBarUtil.Builder()
                .withTitle(getResources().getString(R.string.module_message_title))
                .withBackGone(true)
                .withRightTitle(getResources().getString(R.string.module_message_set_all_read))
                .withRightTitleVisible(true)
                .withRightTitleClickListener(new TitleBarUtil.RightTitleClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed again by hideProgressDialog in the view-model
                        // observers.
                        showProgressDialog();
                        // Mode 1 clears unread chat messages and mode 2 resets unread system
                        // pushes; any other value only shows the dialog.
                        if (messageType == 1) {
                            //清除未读聊天消息
                            viewModel.markAllRead();
                        } else if (messageType == 2) {
                            //清除未读系统推送消息
                            viewModel.resetReadStatus();
                        }
                    }
                })
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Standalone, back just closes the activity; embedded, it leaves the
                        // system list, restores the nav bar and tells the host through the bus to
                        // show the bottom navigation again.
                        if (isIndividual) {
                            getActivity().finish();
                        } else {
                            titleBar.setBackGone(true);
                            titleBar.setTitle(getString(R.string.module_message_title));
                            binding.messageNavBar.setVisibility(View.VISIBLE);
                            LiveDataStore.getInstance().getLiveData("main_show_bottom_navigation_view", Boolean.class).postValue(true);

                            // In mode 1 the messages observer leaves the list alone and only
                            // updates the badge and the last-message line.
                            messageType = 1;
                            refreshMessages();
                        }
                    }
                }).build();
        binding.setTitleBar(titleBar);
        //判断当前页面是独立Activity还是Fragment
        if (isIndividual) {
            titleBar.setBackGone(false);
        } else {
            titleBar.setBackGone(true);
        }
        // Starts on the system-message title, matching the initial messageType of 2.
        titleBar.setTitle(getString(R.string.module_message_sys_title));
        // Pads the title bar down by the status bar height so its content sits below the status
        // bar.
        binding.messageTitleBar.getRoot().setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);

        //判断当前推送权限是否关闭
        if (ConfigStore.getInstance().getIsClosePush() != 1) {
            // Shown only when the stored push-closed flag isn't 1; the banner method also returns
            // early if notifications are already enabled.
            showPushPermissionBanner();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.messageRecycle.setLayoutManager(linearLayoutManager);

        //初始化recycler
        List<MessageModel> messageModels = new ArrayList<>();
        // Starts on an empty list that setNewData replaces on each successful load.
        adapter = new MessageAdapter(R.layout.module_recycle_item_fragment_message, messageModels, getContext());
        binding.messageRecycle.setAdapter(adapter);

        //初始化骨架屏
        skeletonScreen = Skeleton.bind(binding.messageRecycle)
                .adapter(adapter)
                .load(R.layout.module_skeketon_recycle_item_message)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row itself opens details; the delete view hides a chat group instead.
                if (view.getId() == R.id.ll_message_item) {
                    // Trial tenants without a token get a reminder and go no further; both
                    // ConfigStore values must be non-null here, since equals and length are called
                    // on them directly.
                    if (ConfigStore.getInstance().getRegisterTenantStatus().equals(TenantStatus.TRIAL.getId()) && ConfigStore.getInstance().getUimsToken().length() == 0) {
                        showRegisterRemindToast(getString(R.string.register_trial_jump_remind));
                        return;
                    }

                    // In mode 2 the row type picks the web route: type 10 uses loadExpandShopWeb
                    // with "/message?type=10", any other type uses loadWeb, e.g. type 3 opens
                    // "/message/list?type=3".
                    if (messageType == 2) {
                        if (MessagesFragment.this.adapter.getData().get(position).getType() != 10) {
                            LinkConfig.loadWeb(MessagesFragment.this.getActivity(), "/message/list?type=" + MessagesFragment.this.adapter.getData().get(position).getType());
                        } else {
                            LinkConfig.loadExpandShopWeb(MessagesFragment.this.getActivity(), "/message?type=" + MessagesFragment.this.adapter.getData().get(position).getType());
                        }
                    } else if (messageType == 1) {
                        CustomerServiceHelper.openServiceChatWithConfig(getActivity());
                    }
                } else if (view.getId() == R.id.tv_message_item_delete) {
                    // Hides the group by the row's getRong_cloud_id; on success the getHideGroup
                    // observer reloads the group list and the messages.
                    viewModel.hideGroupById(MessagesFragment.this.adapter.getData().get(position).getRong_cloud_id());
                }
            }
        });
        binding.messageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The messages observer calls finishRefresh to stop the spinner on both success
                // and failure.
                refreshMessages();
            }
        });

        //初始化角标控件
        serviceBadge = new QBadgeView(getContext());
        // Both badges sit at the top-start corner of their targets with offsets and text size in
        // dp (the true flags), and start at 0, which keeps them hidden.
        serviceBadge.bindTarget(binding.rlMsgSys)
                .setBadgeGravity(Gravity.START | Gravity.TOP)
                .setGravityOffset(57, 10, true)
                .setBadgeTextSize(11, true)
                .setBadgeNumber(0);
        systemBadge = new QBadgeView(getContext());
        systemBadge.bindTarget(binding.rlMsgService)
                .setBadgeGravity(Gravity.START | Gravity.TOP)
                .setGravityOffset(48, 10, true)
                .setBadgeTextSize(11, true)
                .setBadgeNumber(0);

        //初始化ViewModel观察者
        observeViewModelData();

        boldTitleText();
        bindClickListeners();

        // Recall events reload only while the page is in front; while it is paused they are
        // dropped, and the next onFragmentResume reloads anyway.
        LiveDataStore.getInstance().getLiveData("im_recall_live_data", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && isResumed) {
                    refreshMessages();
                }
            }
        });
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        isResumed = true;
        // Resets the status bar to dark text each time the page comes to the front.
        ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).init();
        // Each resume reloads, but only for a logged-in user.
        if (FunctionUtil.isLoggedIn()) {
            refreshMessages();
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        isResumed = false;
    }

    /**
     * Fragment构造函数
     *
     * @param isIndividual 是否独立打开当前页面
     */
    public static MessagesFragment newInstance(boolean isIndividual) {
        // The mode travels in the arguments so initView can read it back, including after the
        // fragment is recreated.
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putBoolean("isIndividual", isIndividual);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One instance handles both nav-bar entries, set in bindClickListeners.
     */
    public class NavigationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_msg_service) {
                CustomerServiceHelper.openServiceChatWithConfig(getActivity());
            } else if (id == R.id.rl_msg_sys) {
                // Opening the system list switches to mode 2, shows back, hides the nav bar and
                // asks the host to hide the bottom navigation. Clearing the adapter first keeps
                // old rows from showing until the load returns.
                messageType = 2;
                titleBar.setBackGone(false);
                titleBar.setTitle(getString(R.string.module_message_sys_title));
                binding.messageNavBar.setVisibility(View.GONE);
                adapter.setNewData(null);
                LiveDataStore.getInstance().getLiveData("main_show_bottom_navigation_view", Boolean.class).postValue(false);

                refreshMessages();
            }
        }
    }

    /**
     * Observers use this fragment as lifecycle owner, so they are dropped when it is destroyed.
     */
    private void observeLiveDataBus() {
        //初始化LiveDataBus订阅监听
        LiveDataStore.getInstance().getLiveData("login_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loginRefresh) {
                if (loginRefresh) {
                    // A login refresh reloads only while mIsFirstVisible from the base class is
                    // true.
                    if (mIsFirstVisible) {
                        refreshMessages();
                    }
                }
            }
        });
        LiveDataStore.getInstance().getLiveData("service_message_count", MessageModel.class).observe(this, new Observer<MessageModel>() {
            @Override
            public void onChanged(MessageModel model) {
                if (model != null) {
                    // Patches row 0 in place only when it exists and has type 6; a null date or
                    // message keeps the old value, while the count is always copied, so a count of
                    // 0 overwrites an earlier 5.
                    if (adapter != null && adapter.getData().size() > 0 && adapter.getData().get(0).getType() == 6) {
                        if (model.getDate() != null) {
                            adapter.getData().get(0).setDate(model.getDate());
                        }
                        if (model.getMessage() != null) {
                            adapter.getData().get(0).setContent(model.getMessage());
                        }
                        adapter.getData().get(0).setCount(model.getCount());
                        // Redraws just that row instead of reloading the list.
                        adapter.notifyItemChanged(0);
                    }
                }
            }
        });
        LiveDataStore.getInstance().getLiveData("main_message_im_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    refreshMessages();
            }
        });
    }

    private void observeViewModelData() {
        //观察getMessages的数据变化
        viewModel.getMessages().observe(this, new Observer<NewBaseViewModel<List<MessageModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<MessageModel>> response) {
                // Every result, success or failure, closes the dialog, stops the pull-to-refresh
                // spinner and hides the skeleton.
                hideProgressDialog();
                binding.messageRefresh.finishRefresh();
                skeletonScreen.hide();
                if (null != response.getModel()) {
                    // Only mode 2 owns the list; an empty result shows the default page instead of
                    // rows.
                    if (messageType == 2) {
                        if (response.getModel().size() == 0) {
                            binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                            binding.demandListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                            binding.demandListDefaultPage.defaultPageText.setText(getResources().getString(R.string.app_response_error_msg));
                        } else {
                            binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                            List<MessageModel> data = response.getModel();
                            // Tells the adapter the mode and row count before swapping the data
                            // in.
                            adapter.setMsgType(2, data.size());
                            adapter.setNewData(data);
                        }
                    }
                    // The badge and last-message line update in any mode, from row 0.
                    if (response.getModel().size() > 0) {
                        serviceBadge.setBadgeNumber(response.getModel().get(0).getSystem_count());
                        //设置消息通知最后一条消息
                        if (response.getModel().get(0).getLast_message_type() > 0 && response.getModel().size() >= response.getModel().get(0).getLast_message_type()) {
                            // Row 0's last_message_type is a 1-based position: with 3 and at least
                            // 3 rows, row index 2's title plus the reminder text fills the line;
                            // 0, a negative value or one beyond the row count leaves it unchanged.
                            binding.tvMsgSysLastMsg.setText(response.getModel().get(response.getModel().get(0).getLast_message_type() - 1).getTitle() + getString(R.string.module_message_sys_default_content_remind));
                        }
                    }
                } else {
                    // Failures are reported only in mode 2: the error text is toasted when
                    // present, and code -998 switches the default page to the no-network image and
                    // text.
                    if (messageType == 2) {
                        if (response.getErrorMsg() != null)
                            showListToast(response.getErrorMsg());
                        if (response.getErrorCode() == -998) {
                            binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                            binding.demandListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                            binding.demandListDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
                        }
                    }
                }
            }
        });
        viewModel.getReadStatus().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> response) {
                hideProgressDialog();
                // On success mode 2 reloads messages, while mode 1 reloads the group list first
                // and then messages; a null or false result toasts the error.
                if (response.getModel() != null && response.getModel()) {
                    if (messageType == 2) {
                        viewModel.loadMessages();
                    } else if (messageType == 1) {
                        viewModel.loadImGroupList();
                        viewModel.loadMessages();
                    }
                } else {
                    showActionToast(response.getErrorMsg());
                }
            }
        });
        viewModel.getHideGroup().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> response) {
                // After a group is hidden, both the group list and the messages are reloaded so
                // the row disappears.
                if (response.getModel() != null && response.getModel()) {
                    viewModel.loadImGroupList();
                    viewModel.loadMessages();
                } else {
                    showResultToast(response.getErrorMsg());
                }
            }
        });
    }

    /**
     * Skips null error text; the other toast helpers pass their text through as is.
     */
    private void showListToast(String text) {
        if (null != text) {
            showToast(text);
        }
    }

    private void showActionToast(String text) {
        showToast(text);
    }

    private void showResultToast(String text) {
        showToast(text);
    }

    /**
     * The single reload path used by taps, bus events and resume; it calls loadMessages whatever
     * messageType is.
     */
    private void refreshMessages() {
        viewModel.loadMessages();
    }

    private void bindClickListeners() {
        NavigationClickListener listener = new NavigationClickListener();
        binding.rlMsgService.setOnClickListener(listener);
        binding.rlMsgSys.setOnClickListener(listener);
    }

    private void boldTitleText() {
        //标题加粗
        binding.tvMsgServiceName.getPaint().setFakeBoldText(true);
        binding.tvMsgSysName.getPaint().setFakeBoldText(true);
    }

    private void showRegisterRemindToast(String text) {
        showToast(text);
    }

    //检查推送权限 显示提醒
    private void showPushPermissionBanner() {
        // Nothing to show when notifications are already allowed.
        if (NotificationUtils.isNotificationEnabled(getContext())) {
            return;
        }

        binding.messageRemindLl.remindLayout.setVisibility(View.VISIBLE);
        binding.messageRemindLl.remindCloseImg.setVisibility(View.VISIBLE);
        binding.messageRemindLl.remindText.setText(getResources().getString(R.string.module_message_push_title));
        binding.messageRemindLl.remindIcon.setVisibility(View.VISIBLE);
        binding.messageRemindLl.remindAction.setText(getResources().getString(R.string.module_message_push_open));
        // Opens this app's details page in system settings, in a new task, so the user can turn
        // notifications on there.
        binding.messageRemindLl.remindAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // API 9 and up use the details-settings action with a package: URI; lower levels
                // target the settings app's InstalledAppDetails screen by class name with the
                // package as an extra.
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", getContext().getPackageName());
                }
                startActivity(localIntent);
            }
        });
        binding.messageRemindLl.remindCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the banner on this view; nothing is stored.
                binding.messageRemindLl.remindLayout.setVisibility(View.GONE);
            }
        });
    }
}
