/*
 * Shows one topic, loaded by the id in the fragment arguments, as a refreshable list, and lets the
 * user share it, edit it or export it by email. The first time the fragment is visible it builds
 * the title bar, list and skeleton and registers the observers; each later resume calls loadTopic
 * again. The topic-info observer stores topicInfo, fills the list and builds the share card once,
 * and sharing and the popup menu do nothing until topicInfo is set. A failed export can open a
 * recharge dialog whose input goes through requestOrder and rechargePoints to a cashier web page,
 * with bizPoints and amount holding that input in between. The host activity's isShareInfo flag
 * decides how the topic is loaded and what back does.
 */
package com.norvitor.maintab.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.PermissionInfo;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.MyTopicActivity;
import com.norvitor.maintab.adapter.MyTopicAdapter;
import com.norvitor.maintab.databinding.ModuelMaintabTopicShareViewBinding;
import com.norvitor.maintab.databinding.ModuleFragmentMaintabMyTopicBinding;
import com.norvitor.maintab.databinding.ModuleMaintabTopicPopupBinding;
import com.norvitor.maintab.model.BusinessReportModel;
import com.norvitor.maintab.model.MyTopicInfoModel;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.TopicViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.SkeletonScreen;
import app.community.filter.InputValidator;
import app.community.filter.BitmapUtil;
import app.community.filter.ShareManager;
import app.community.filter.ConfigStore;
import ui.popup.DropDownPopup;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
/**
 * Must be hosted by MyTopicActivity, because initView casts the activity to that type and the back
 * handling reads its isShareInfo flag.
 */
public class MyTopicInfoFragment extends LazyLoadFragment {
    private ModuleFragmentMaintabMyTopicBinding binding;
    private TitleBarUtil titleBar;
    private MyTopicAdapter adapter;
    private View footerView;
    private TopicViewModel topicViewModel;
    private PhyResViewModel phyResViewModel;
    /**
     * Set to false once a non-empty topic arrives, but nothing in this class reads it.
     */
    private boolean firstPage = true;
    /**
     * Shows placeholder rows over the list until the first topic response arrives, whether that
     * response succeeds or fails.
     */
    private SkeletonScreen loadingHelper;
    private int topicId;
    private DropDownPopup popupWindow;
    private View shareView;
    /**
     * The latest topic that loaded successfully. It stays null until then, and shareTopic and
     * showMorePopup return early while it is null.
     */
    private MyTopicInfoModel topicInfo;
    private ShareManager shareHelper;
    /**
     * One scratch buffer shared by the observers, the share builder and the export dialog. Each
     * user replaces it with a new instance before writing, so no text carries over between them.
     */
    private StringBuffer urlBuilder;
    private CustomDialog dialog;
    /**
     * This field and amount hold the two halves of the recharge input from requestOrder until the
     * recharge response builds the cashier path. That response sets both back to null.
     */
    private String bizPoints;
    private String amount;
    /**
     * Cached on the first export tap, by parsing the user JSON kept in ConfigStore. It is only
     * used to prefill the email field.
     */
    private UserModel user;
    private MyTopicActivity topicActivity;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_maintab_my_topic;
    }

    @Override
    public void initView(View view) {
        // Only the first call binds the view and creates the view models, so later calls keep the
        // objects made the first time.
        if (binding == null) {
            binding = ModuleFragmentMaintabMyTopicBinding.bind(view);
            topicViewModel = getFragmentViewModelProvider(this).get(TopicViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            phyResViewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
            // This cast throws if the fragment is placed in any other activity.
            topicActivity = (MyTopicActivity) getActivity();
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // getArguments() must not be null here. Without an "id" entry, topicId keeps its default
        // of 0 and that value is requested.
        Bundle bundle = getArguments();
        if (bundle.get("id") != null) {
            topicId = bundle.getInt("id");
        }
        titleBar = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.topic_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (topicActivity.isShareInfo) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(MyTopicInfoFragment.this).popBackStack();
                        }
                    }
                })
                .withRightImg(R.drawable.ic_jy_ic_more_normal)
                .withRightImgVisible(true)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMorePopup();
                    }
                })
                .withRightImgOne(R.drawable.ic_share)
                .withRightImgOneVisible(true)
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareTopic();
                    }
                })
                .build();
        binding.setTitleBar(titleBar);
        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
        // The adapter starts with no data and type 1. The topic observer switches type to 6 or 7
        // once the topic type is known.
        adapter = new MyTopicAdapter(R.layout.module_maintab_recycler_item_topic, null);
        adapter.type = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.topicListRecycleView.setLayoutManager(layoutManager);
        binding.topicListRecycleView.setAdapter(adapter);
        // Shows 10 shimmering placeholder rows bound to the same adapter. loadingHelper.hide() in
        // the topic observer replaces them with the real rows.
        loadingHelper = com.ethanhua.skeleton.Skeleton.bind(binding.topicListRecycleView).adapter(adapter).load(R.layout.module_skeketon_recycle_item_report_history_business).count(10).shimmer(true).angle(15).color(R.color.white).duration(1500).frozen(true).show();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (topicInfo.getType() == 1) {
                    ARouter.getInstance().build("/community/CommunityListActivity").withInt("communityId", ((MyTopicModel) adapter.getData().get(position)).getId()).withBoolean("isCommunityInfo", true).navigation();
                } else {
                    ARouter.getInstance().build("/community/CommunityPhyInfoActivity").withInt("id", ((MyTopicModel) adapter.getData().get(position)).getId()).navigation();
                }
            }
        });
        binding.topicListRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends any running load-more before reloading, so the header and footer indicators
                // are not both active at once.
                binding.topicListRefreshLl.finishLoadMore();
                loadTopic();
            }
        });
        // Load-more stays off until a response arrives. The list is never paged: a full reload
        // replaces all its data.
        binding.topicListRefreshLl.setEnableLoadMore(false);
        // The observers are registered here, on first visibility only, so each response is handled
        // once.
        observeViewModels();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads the topic every time the fragment becomes visible again, for example after
        // returning from the edit screen.
        loadTopic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and focused, or it would not receive the back key
        // events handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 0 is KeyEvent.ACTION_DOWN, so each press is handled once and the matching key-up
                // is ignored.
                if (event.getAction() == 0) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (topicActivity.isShareInfo) {
                            getActivity().finish();
                            return true;
                        }
                    }
                }
                // Returning false outside share mode leaves back to the normal activity and
                // navigation handling.
                return false;
            }
        });
    }

    private void observeViewModels() {
        topicViewModel.getTopicInfoLiveData().observe(this, new Observer<NewBaseViewModel<MyTopicInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MyTopicInfoModel> myTopicInfoModelBaseResponseModel) {
                // A response with a model is a success. Any other response goes to the error
                // branch, which can show a toast, a no-network page, both or neither.
                if (myTopicInfoModelBaseResponseModel.getModel() != null) {
                    topicInfo = myTopicInfoModelBaseResponseModel.getModel();
                    titleBar.setTitle(myTopicInfoModelBaseResponseModel.getModel().getName());
                    binding.topicListRefreshLl.finishRefresh();
                    // Load-more is enabled here and turned off again in the non-empty branch
                    // below. For an empty topic it stays enabled.
                    binding.topicListRefreshLl.setEnableLoadMore(true);
                    binding.topicListRefreshLl.finishLoadMore();
                    adapter.removeAllFooterView();
                    // A topic of type 1 gives the adapter type 6; every other topic type gives
                    // type 7.
                    adapter.type = myTopicInfoModelBaseResponseModel.getModel().getType() == 1 ? 6 : 7;
                    adapter.setNewData(myTopicInfoModelBaseResponseModel.getModel().getItems());
                    if (adapter.getData().size() == 0) {
                        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.topicListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.topicListDefaultPage.defaultPageText.setText(getResources().getString(R.string.business_report_history_no_data));
                    } else {
                        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                        firstPage = false;
                        // The whole topic arrives in one response, so the list is marked as having
                        // no more data and ends with the load-end footer. removeAllFooterView
                        // above stops that footer from being added twice after a refresh.
                        binding.topicListRefreshLl.finishLoadMoreWithNoMoreData();
                        binding.topicListRefreshLl.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    }
                    // Runs only after topicInfo is set, so whenever shareTopic passes its null
                    // check the share card already exists.
                    initShareImages();
                } else {
                    if (myTopicInfoModelBaseResponseModel.getErrorMsg() != null) {
                        showToast(myTopicInfoModelBaseResponseModel.getErrorMsg());
                        // Marks the pull-to-refresh as failed only when the error has a message. A
                        // response with neither a model nor a message leaves the refresh indicator
                        // to the library.
                        binding.topicListRefreshLl.finishRefresh(false);
                    }
                    // Error code -998 shows the no-network page. This check is separate from the
                    // message check above, so both a toast and the page can appear.
                    if (myTopicInfoModelBaseResponseModel.getErrorCode() == -998) {
                        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.topicListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.topicListDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
                // Hidden on every response, so the skeleton never stays over a failed load.
                loadingHelper.hide();
            }
        });
        topicViewModel.getTopicExportLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                // Only an explicit true model counts as a successful export. A null or false model
                // falls through to the error-code checks.
                if (booleanBaseResponseModel.getModel() != null && booleanBaseResponseModel.getModel()) {
                    showToast(getString(R.string.topic_export_success));
                } else if (booleanBaseResponseModel.getErrorCode() ==  -101 && booleanBaseResponseModel.getErrorMsg() != null && booleanBaseResponseModel.getErrorMsg().length() > 0) {
                    // For error code -101 the error message is JSON. Its price and rest_price fill
                    // the recharge dialog, and the entered text goes to requestOrder.
                    BusinessReportModel businessReportModel = new Gson().fromJson(booleanBaseResponseModel.getErrorMsg(), BusinessReportModel.class);
                    FunctionUtil.showRechargePointDialog(getActivity(), binding.llTopicInfoAll, businessReportModel.getPrice(), businessReportModel.getRest_price(), new FunctionUtil.InputConfirmCallback() {
                        @Override
                        public void onInputConfirm(String input, CustomDialog alertDialog) {
                            requestOrder(input);
                        }
                    });
                } else if (booleanBaseResponseModel.getErrorCode() == -96) {
                    if (booleanBaseResponseModel.getErrorMsg() != null && booleanBaseResponseModel.getErrorMsg().length() > 0) {
                        // For error code -96 the error message is JSON naming an admin and a
                        // mobile number. The contact dialog is shown only when both are present,
                        // with the number wrapped in a font tag so it stands out in the text.
                        PermissionInfo info = new Gson().fromJson(booleanBaseResponseModel.getErrorMsg(), PermissionInfo.class);
                        if (info.getAdmin() != null && info.getMobile() != null) {
                            urlBuilder = new StringBuffer();
                            urlBuilder.append(getResources().getString(R.string.business_report_contact_manager)).append("\t").append(info.getAdmin()).append("\t").append("<font color= \"#ff861d\" size='16px'>").append(info.getMobile()).append("</font>");
                            FunctionUtil.showCallServiceDialog(getActivity(), getResources().getString(R.string.business_report_point_error), urlBuilder.toString(), info.getMobile());
                        }
                    }
                } else {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                }
            }
        });
        phyResViewModel.getPointsRechargeLiveData().observe(this, new Observer<NewBaseViewModel<OrderInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<OrderInfoModel> orderInfoModelBaseResponseModel) {
                // The progress dialog shown by requestOrder is dismissed before the response is
                // checked, so it closes on success and on failure.
                hideProgressDialog();
                if (orderInfoModelBaseResponseModel.getModel() != null) {
                    // The cashier page opens only when the order has a positive payment_id and a
                    // non-empty order_num. A model that fails this check does nothing: no toast,
                    // and the pending values stay set.
                    if (orderInfoModelBaseResponseModel.getModel().getPayment_id() > 0 && orderInfoModelBaseResponseModel.getModel().getOrder_num() != null && orderInfoModelBaseResponseModel.getModel().getOrder_num().length() > 0) {
                        urlBuilder = new StringBuffer("/cashier?");
                        // The path carries the two stored recharge values, the order number and
                        // the payment id as query parameters, and LinkConfig.loadWeb opens it.
                        urlBuilder.append("biz_points=").append(amount).append("&amount=").append(bizPoints).append("&order_num=").append(orderInfoModelBaseResponseModel.getModel().getOrder_num()).append("&paymentId=").append(orderInfoModelBaseResponseModel.getModel().getPayment_id());
                        LinkConfig.loadWeb(getActivity(), urlBuilder.toString());
                        bizPoints = null;
                        amount = null;
                    }
                } else if (orderInfoModelBaseResponseModel.getErrorCode() == -95) {
                    // Error code -95 shows the permission tip for the "recharge-point" permission
                    // instead of a toast.
                    FunctionUtil.checkPermissionTip(getActivity(), "recharge-point", true);
                } else {
                    showToast(orderInfoModelBaseResponseModel.getErrorMsg());
                }
            }
        });
    }

    private void loadTopic() {
        // Both branches ask for the same topicId. Share mode calls requestTopicInfo and normal
        // mode calls refreshTopicInfo, and either result reaches the same topic observer.
        if (topicActivity.isShareInfo) {
            topicViewModel.requestTopicInfo(topicId);
        } else {
            topicViewModel.refreshTopicInfo(topicId);
        }
    }

    private void initShareImages() {
        // The card is built only from the first topic loaded. Later refreshes leave it as it was,
        // even if the topic's items change.
        if (shareView == null) {
            shareView = getActivity().getLayoutInflater().inflate(R.layout.moduel_maintab_topic_share_view, null);
            ModuelMaintabTopicShareViewBinding shareViewBinding = ModuelMaintabTopicShareViewBinding.bindRoot(shareView);
            List<String> urls = new ArrayList<>();
            for (MyTopicModel model : topicInfo.getItems()) {
                urls.add(model.getUrl());
            }
            ImageView[] imageViews = new ImageView[] {shareViewBinding.topicImage1, shareViewBinding.topicImage2, shareViewBinding.topicImage3, shareViewBinding.topicImage4, shareViewBinding.topicImage0};
            // The four grid images start visible and the large single image starts with the
            // placeholder colour; the branches below then hide whatever the item count does not
            // use.
            for (int i = 0; i < 4; i++) {
                imageViews[i].setVisibility(View.VISIBLE);
            }
            loadImage(null, imageViews[4]);
            if (urls.size() > 0) {
                // One item shows only the large image. Two items use the two-image row. Three or
                // more items also show the second row, and at most four items are loaded.
                if (urls.size() == 1) {
                    shareViewBinding.topicImage0.setVisibility(View.VISIBLE);
                    shareViewBinding.imageSize2Layout.setVisibility(View.GONE);
                    shareViewBinding.imageSize4Layout.setVisibility(View.GONE);
                    loadImage(urls.get(0), imageViews[4]);
                } else {
                    shareViewBinding.topicImage0.setVisibility(View.GONE);
                    shareViewBinding.imageSize2Layout.setVisibility(View.VISIBLE);
                    if (urls.size() > 2) {
                        shareViewBinding.imageSize4Layout.setVisibility(View.VISIBLE);
                        if (urls.size() == 3) {
                            // With three items, the second image view is hidden so the row of two
                            // holds one image. The loop below then shifts items 1 and 2 into views
                            // 2 and 3: url0 goes to view 0, url1 to view 2 and url2 to view 3.
                            imageViews[1].setVisibility(View.GONE);
                        }
                    } else {
                        shareViewBinding.imageSize4Layout.setVisibility(View.GONE);
                    }
                    int len;
                    if (urls.size() > 4) {
                        len = 4;
                    } else {
                        len = urls.size();
                    }
                    // For two or four or more items, item i goes to view i. With six items, only
                    // the first four are drawn.
                    for (int i = 0; i < len; i++) {
                        if (i > 0) {
                            loadImage(urls.get(i), urls.size() == 3 ? imageViews[i + 1] : imageViews[i]);
                        } else {
                            loadImage(urls.get(i), imageViews[i]);
                        }
                    }
                }
            }

        }
    }

    private void requestOrder(String input) {
        // The recharge dialog returns two values joined by "-". For "100-10", bizPoints becomes
        // "100" and amount becomes "10". Input that does not split into exactly two parts is
        // ignored, without a progress dialog or a request.
        String[] str = input.split("-");
        if (str.length == 2) {
            showProgressDialog();
            bizPoints = str[0];
            amount = str[1];
            phyResViewModel.rechargePoints(str[0], str[1]);
        }
    }

    private void loadImage(String url, ImageView imageView) {
        if (url != null && url.length() > 0) {
            StringBuffer sb = new StringBuffer();
            // URLs on the banner host have their watermark suffix swapped for a thumbnail suffix.
            // Any other URL gets "-location_thn" appended, so "a.jpg" loads as
            // "a.jpg-location_thn".
            if (url.indexOf("banner.sample.example") != -1) {
                sb.append(url.replace("-sample_watermark", "-sample_thumbnail?v=1"));
            } else {
                sb.append(url);
                sb.append("-location_thn");
            }
            Glide.with(imageView.getContext()).load(sb.toString()).into(imageView);
        } else {
            // A null or empty URL shows the plain placeholder colour instead of starting a Glide
            // load.
            imageView.setImageResource(R.color.color_eeeeee);
        }
    }

    private void shareTopic() {

        if (topicInfo == null) {
            return;
        }
        if (shareHelper == null) {
            shareHelper = new ShareManager();
        }
        // Clears any picture URL so the share uses the captured bitmap set below.
        shareHelper.setPicUrl(null);
        try {
            // The share card is drawn at 223dp square, compressed, then scaled to 120 by 120
            // pixels to use as the share thumbnail.
            shareHelper.setShareBitmapValue(Bitmap.createScaledBitmap(BitmapUtil.compressBitmap(BitmapUtil.captureView(shareView, FunctionUtil.dpToPx(getActivity(), 223f), FunctionUtil.dpToPx(getActivity(), 223f))), 120, 120, true));
        } catch (Exception ignored) {
            // sharing continues without a thumbnail
        }
        shareHelper.setActivity(this.getActivity());

        urlBuilder = new StringBuffer();
        // The share link points at the topic detail page on the configured domain, with share=1
        // and the topic id as query parameters.
        urlBuilder.append(EnvironmentConfig.DOMAIN_NAME).append("/siteFeature/detail?share=1&id=").append(topicInfo.getId());
        shareHelper.setShareLinkText(urlBuilder.toString());

        // The same title is set for both share targets: the topic-share prefix followed by the
        // topic name.
        shareHelper.setShareTitle(getString(R.string.topic_share_title) + topicInfo.getName());
        shareHelper.setSharePyqTitle(getString(R.string.topic_share_title) + topicInfo.getName());
        urlBuilder = new StringBuffer();
        // The description is the item count, a fixed phrase, and the community or other label
        // chosen by topic type.
        urlBuilder.append("共").append(topicInfo.getItem_count());
        urlBuilder.append(getString(R.string.topic_export_content_two));
        urlBuilder.append(topicInfo.getType() == 1 ? getString(R.string.topic_create_choose_community) : getString(R.string.topic_create_choose_phy));

        shareHelper.setShareDescription(urlBuilder.toString());
        // Called last, after every field the share manager uses has been filled in.
        shareHelper.prepareShare();
    }

    private void showMorePopup() {
        // Returns early if no topic has loaded yet or the popup is already open, so a second tap
        // cannot stack another popup.
        if (topicInfo == null || (popupWindow != null && popupWindow.isShowing())) {
            return;
        }
        ModuleMaintabTopicPopupBinding popupBinding = ModuleMaintabTopicPopupBinding.bind(getLayoutInflater().inflate(R.layout.module_maintab_topic_popup, null));
        // Topics of type 2 get a different download label; every other type keeps the label from
        // the layout.
        if (topicInfo.getType() == 2) {
            popupBinding.tvTopicPopupDownload.setText(getString(R.string.topic_download_phy));
        }
        popupBinding.llTopicPopupUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the topic's name, type, id and item ids into a request body and passes it
                // to the create screen under the "model" key, so that screen opens pre-filled for
                // editing.
                MyTopicRequestBodyModel model = new MyTopicRequestBodyModel();
                model.setName(topicInfo.getName());
                model.setType(topicInfo.getType());
                model.setId(topicInfo.getId());
                List<Integer> ids = new ArrayList<>();
                for (MyTopicModel model1 : topicInfo.getItems()) {
                    ids.add(model1.getId());
                }
                model.setItems(ids);
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                NavHostFragment.findNavController(MyTopicInfoFragment.this).navigate(R.id.action_myTopicInfoFragment_to_myTopicCreateFragment, bundle);
                popupWindow.dismiss();
            }
        });
        popupBinding.llTopicPopupDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user JSON is parsed only while user is still null and ConfigStore holds a
                // non-empty string. If that string is empty, the email field starts blank.
                if (user == null && ConfigStore.getInstance().getUserInfo().length() > 0) {
                    Gson gson = new Gson();
                    user = gson.fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
                }
                // Builds the dialog body from the item count, the type label and the topic's total
                // points, each between fixed strings.
                urlBuilder = new StringBuffer();
                urlBuilder.append(getString(R.string.topic_export_content_one));
                urlBuilder.append(topicInfo.getItem_count());
                urlBuilder.append(getString(R.string.topic_export_content_two));
                urlBuilder.append(topicInfo.getType() == 1 ? getString(R.string.topic_create_choose_community) : getString(R.string.topic_create_choose_phy));
                urlBuilder.append(getString(R.string.topic_export_content_three));
                urlBuilder.append(topicInfo.getTotal_points());
                urlBuilder.append(getString(R.string.topic_export_content_four));
                FunctionUtil.showEditDialogWithContent(getActivity(), getString(R.string.topic_export) + (topicInfo.getType() == 1 ? getString(R.string.topic_create_choose_community) : getString(R.string.topic_create_choose_phy)) + getString(R.string.topic_export_other), urlBuilder.toString(), getString(R.string.module_home_send_email_hint), (user != null && user.getEmail() != null) ? user.getEmail() : "", getString(R.string.topic_export_config), true, new FunctionUtil.InputConfirmCallback() {
                    @Override
                    public void onInputConfirm(String input, CustomDialog alertDialog) {
                        // The email is checked before export. On invalid input the dialog stays
                        // open and only a toast is shown, so the user can correct the address.
                        if (InputValidator.isValidEmail(input)) {
                            // The export result arrives later through the export observer, which
                            // may show the recharge or contact-admin dialog instead of success.
                            topicViewModel.exportTopic(topicInfo.getId(), input);
                            alertDialog.dismiss();
                            FunctionUtil.hideKeyboardIfActive(getActivity());
                        } else {
                            showToast(getString(R.string.register_email_error));
                        }
                    }
                }, dialog);
                // The popup closes as soon as the export dialog is requested, without waiting for
                // the user to confirm it.
                popupWindow.dismiss();
            }
        });
        // setFocusable(true) lets the popup take focus, so it can be closed from outside before
        // another one is built.
        popupWindow = DropDownPopup.PopupDialogBuilder.create(getActivity(), popupBinding.getRoot()).setFocusable(true).setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Anchored to the top-right of the root layout: 12dp from the right edge, and the
            // status-bar height plus 34dp from the top. On API levels below KITKAT the popup is
            // built but never shown.
            popupWindow.showAtLocation(binding.llTopicInfoAll, Gravity.TOP | Gravity.RIGHT, FunctionUtil.dpToPx(getContext(), 12f), ImmersionBar.getStatusBarHeight(this) + FunctionUtil.dpToPx(getContext(), 34f));
        }
    }
}
