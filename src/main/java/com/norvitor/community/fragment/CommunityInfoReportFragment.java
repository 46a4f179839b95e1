/*
 * Shows one community report screen. A title bar offers save-by-email and share, and a six-tab
 * pager holds the report's child pages. After the layout is bound it requests the report through
 * CommunityReportViewModel and updates the screen from several LiveData observers. The info result
 * starts the price requests and sets which buy, deadline and reminder views show. Buying runs from
 * showBuyPointDialog to requestStore and then the store observer, which can start a points
 * recharge through PhyResViewModel that ends on a cashier web page. reportInfo stays null until
 * the first info result arrives, and the share and update handlers read it.
 */
package com.norvitor.community.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.base.MyFragmentPagerAdapter;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.R;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportBinding;
import com.norvitor.community.model.CommunityReportInfoModel;
import com.norvitor.community.model.CommunityReportStoreModel;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;
import com.norvitor.community.viewmodel.PhyResViewModel;

import app.community.filter.CustomerServiceHelper;
import app.community.filter.InputValidator;
import app.community.filter.ShareManager;
import app.community.filter.ConfigStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads its arguments and lays out its pages on first visibility rather than on creation. initView
 * must run first, because onFragmentFirstVisible uses binding and both view models.
 */
public class CommunityInfoReportFragment extends LazyLoadFragment {
    public int reportId;
    /**
     * Starts as the "name" argument and is replaced by the server's name unless the report id is
     * 1. The purchase dialog text includes it.
     */
    public String reportName;
    /**
     * Stays 0 unless the "community_id" argument is present. It is copied into the report's place
     * id when the report id is below 2.
     */
    public int communityId;
    /**
     * Null until the info observer runs, yet the share and update click handlers dereference it.
     */
    public CommunityReportInfoModel reportInfo;
    public String reportSource;
    private ModuleCommunityFragmentInfoReportBinding binding;
    private CommunityReportViewModel reportViewModel;
    private PhyResViewModel phyResViewModel;
    /**
     * The point cost from the last confirmed purchase dialog, shown again in the recharge dialog
     * when the store call returns -101.
     */
    private String pendingPoint;
    /**
     * Filled from the recharge dialog input, used to build the cashier URL, then reset to null
     * once that URL has been opened.
     */
    private String amount;
    private String bizPoints;
    private TitleBarUtil titleBar;
    /**
     * Tab titles by position: entry i labels the pager page at index i, so this list must keep the
     * same order and length as the fragments list below.
     */
    private int[] tabTitleIds = {R.string.report_info_city_info, R.string.report_info_basic_info,
            R.string.report_info_poi_flow, R.string.report_info_case,
            R.string.report_info_around, R.string.report_info_circle_flow};
    private CustomDialog dialog;
    private StringBuffer shareText;
    /**
     * Created on the first share and then reused. The share observer calls its authListener, so it
     * must exist before any share result arrives.
     */
    private ShareManager shareDialog;
    /**
     * The host activity, whose reportId and related fields decide whether leaving pops the
     * navigation stack or finishes the activity.
     */
    private CommunityListActivity listActivity;



    @Override
    public int getLayoutRes() {
        return  R.layout.module_community_fragment_info_report;
    }


    @Override
    public void initView(View view) {
        // Binding and view models are created only once, so a second initView call keeps the
        // existing objects and observers. Both view models are scoped to this fragment.
        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportBinding.bind(view);
            reportViewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            phyResViewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the bar and brings back dark status bar icons as the fragment is destroyed.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onFragmentFirstVisible() {
        // Resets the bar to its default state, then pads the root layout by the status bar height
        // so the content starts below the status bar.
        ImmersionBar.with(this)
                .reset()
                .keyboardEnable(true)
                .init();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        binding.llReportInfoAll.setPadding(0, statusBarHeight, 0, 0);
        // Assumes arguments were supplied. A missing "id" makes Bundle.getInt return 0, and that 0
        // is then requested as the report id.
        Bundle args = getArguments();
        reportId = args.getInt("id");
        reportName = args.getString("name");
        // Reads the community id only when the key exists, so an absent key leaves the field at 0.
        if (args.get("community_id") != null) {
            communityId = args.getInt("community_id");
        }
        // Throws ClassCastException if the host is any other activity. The back handling below
        // relies on this cast.
        listActivity = (CommunityListActivity)getActivity();

        // Uses an empty name rather than null so the title never starts with the text "null".
        titleBar = new TitleBarUtil.Builder()
                .withTitle((reportName != null ? reportName : "") + getResources().getString(R.string.report_info_title))
                .withTitleColor(R.color.white)
                .withRightImgDrawable(R.drawable.ic_back_white)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no report id on the host (0 or less), this fragment sits inside the
                        // navigation graph and is popped. Otherwise the whole activity is
                        // finished.
                        if (listActivity.reportId <= 0){
                            NavHostFragment.findNavController(CommunityInfoReportFragment.this).popBackStack();
                        }else {
                            getActivity().finish();
                        }
                    }
                })
                .withRightImg(R.drawable.ic_download_pic_white)
                .withRightImgVisible(true)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommunityReportInfoModel infoModel = null;
                        // Pre-fills the email field from the stored user info JSON when there is
                        // any, and leaves it empty otherwise.
                        if (ConfigStore.getInstance().getUserInfo().length() > 0) {
                            Gson gson = new Gson();
                            infoModel = gson.fromJson(ConfigStore.getInstance().getUserInfo(), CommunityReportInfoModel.class);
                        }
                        FunctionUtil.showEditDialog(
                                getActivity(),
                                getString(R.string.report_info_save),
                                getString(R.string.module_home_send_email_hint),
                                infoModel != null && infoModel.getEmail() != null ? infoModel.getEmail() : "",
                                getString(R.string.module_map_confirm), true, new FunctionUtil.InputConfirmCallback() {
                                    @Override
                                    public void onInputConfirm(String inputContent, CustomDialog dialog) {
                                        // Checks the trimmed input. A valid address shows progress
                                        // and sends the save request, and the save observer hides
                                        // the progress. An invalid one keeps the dialog open and
                                        // shows an error toast.
                                        if (InputValidator.isValidEmail(inputContent.trim())){
                                            showProgressDialog();
                                            reportViewModel.requestSaveReport(reportId, inputContent.trim());
                                            dialog.dismiss();
                                            FunctionUtil.hideKeyboard(getActivity());
                                        }else {
                                            showToast(getString(R.string.register_email_error));
                                        }
                                    }
                                }, dialog);
                    }
                })
                .withRightImgOne(R.drawable.ic_share_white)
                .withRightImgOneVisible(false)
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener(){
                    @Override
                    public void onClick(View view) {
                        // Shows the remaining share count, with negatives shown as 0, and opens
                        // the share dialog only when the count is positive. For example, 3 shows 3
                        // and opens the dialog, while 0 shows 0 and only toasts.
                        shareText = new StringBuffer();
                        shareText.append(getString(R.string.report_info_share_remind_one));
                        shareText.append(reportInfo.getShare_times() > 0 ? reportInfo.getShare_times() : 0);
                        shareText.append(getString(R.string.report_info_share_remind_two));
                        showToast(shareText.toString());
                        if (reportInfo.getShare_times() > 0){
                            showShareDialog();
                        }
                    }
                })
                .build();
        // The title bar background starts fully transparent.
        titleBar.setBarRlAlpha(0);
        binding.setTitleBar(titleBar);
        // Six child pages, in the same order as tabTitleIds.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CommunityInfoReportCityInfoFragment());
        fragments.add(new CommunityInfoReportBasicInfoFragment());
        fragments.add(new CommunityInfoReportPoiFlowFragment());
        fragments.add(new CommunityInfoReportCaseReviewFragment());
        fragments.add(new CommunityInfoReportAroundInfoFragment());
        fragments.add(new CommunityInfoReportFlowAroundFragment());
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.vpReportInfo.setAdapter(pagerAdapter);
        // A limit of 5 keeps every one of the six pages alive: the current page plus five
        // off-screen pages.
        binding.vpReportInfo.setOffscreenPageLimit(5);
        binding.tlReportInfo.setupWithViewPager(binding.vpReportInfo);
        // setupWithViewPager builds one tab per adapter page, and this loop then replaces their
        // labels. A seventh page would index past tabTitleIds.
        for (int i=0; i<binding.tlReportInfo.getTabCount(); i++) {
            binding.tlReportInfo.getTabAt(i).setText(getResources().getString(tabTitleIds[i]));
        }
        binding.vpReportInfo.setCurrentItem(0);

        // The request can be sent before the observers are attached because LiveData keeps its
        // latest value and passes it to an observer that attaches later.
        loadReportInfo();
        observeViewModels();
        bindClickListeners();
    }

    private void observeViewModels() {
        reportViewModel.getInfoLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportInfoModel> reposeModel) {
                if (reposeModel.getModel()!=null){
                    reportInfo = reposeModel.getModel();
                    // Ids 0 and 1 take their place id from the community argument. Id 1 is also
                    // treated specially below: its name is not copied, prices are always
                    // requested, and the buy row stays visible.
                    if (reportInfo.getId() < 2){
                        reportInfo.setPlace_id(communityId);
                    }
                    if (reportInfo.getId() != 1){
                        reportName = reportInfo.getName();
                    }
                    titleBar.setTitle(reportInfo.getName()+getResources().getString(R.string.report_info_title));
                    // The share icon shows only for a nonzero status.
                    if (reportInfo.getStatus()!=0){
                        titleBar.setRightImgOneVisible(true);
                    }else {
                        titleBar.setRightImgOneVisible(false);
                    }
                    // Note that && binds tighter than ||. Trace: type 1, status 0, id 5 sends both
                    // price requests. Type 2, status 0, id 5 fails the outer test and sends
                    // neither. Type 2, status 1, id 5 sends only the type-two request.
                    if (reportInfo.getType() != 2 || reportInfo.getId() == 1 || reportInfo.getStatus() == 1){
                        if (reportInfo.getId() == 1 || reportInfo.getStatus() == 0 || reportInfo.getStatus() == 1 && reportInfo.getType() == 1) {
                            reportViewModel.requestPrice(reportInfo.getPlace_id(), 1);
                        }
                        if (reportInfo.getStatus() == 0 || reportInfo.getId() == 1 || reportInfo.getType() != 2 || reportInfo.getStatus() == 1 && reportInfo.getType() == 2){
                            reportViewModel.requestTypeTwoPrice(reportInfo.getPlace_id(), 2);
                        }
                    }
                    // A nonzero status on a report other than id 1 hides the buy block. If a
                    // deadline exists it is shown with dashes turned into dots, so "x-y-z" appears
                    // as "x.y.z".
                    if (reportInfo.getStatus()!=0&&reportInfo.getId()!=1){
                        binding.llCommunityReportBuyAll.setVisibility(View.GONE);
                        if (reportInfo.getDeadline()!=null&&reportInfo.getDeadline().length()>0){
                            binding.llCommunityReportTimeRemind.setVisibility(View.VISIBLE);
                            binding.tvCommunityReportTimeRemind.setText(getString(R.string.report_info_time_remind)+reportInfo.getDeadline().replace('-', '.'));
                            if (reportInfo.getStatus() == 1){
                                binding.tvCommunityReportUpdate.setVisibility(View.GONE);
                            }else {
                                binding.tvCommunityReportUpdate.setVisibility(View.GONE);
                            }
                        }else {
                            binding.llCommunityReportTimeRemind.setVisibility(View.GONE);
                        }
                    }
                    // The custom reminder shows for type 2 reports other than id 1. The close
                    // image hides it again.
                    if (reportInfo.getType() == 2 && reportInfo.getId() != 1){
                        binding.llReportInfoCustomRemind.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Relies on reportInfo being set, which holds because requestPrice is sent only from the
        // info observer. It stores the type-one price and, for status 0 or id 1, shows the buy
        // row, whose click opens dialog variant 1 for purchase type 1.
        reportViewModel.getPriceLiveData().observe(this, new Observer<NewBaseViewModel<String>>() {
            @Override
            public void onChanged(NewBaseViewModel<String> reposeModel) {
                if (reposeModel.getModel()!=null){
                    reportInfo.setTypeOnePoint(reposeModel.getModel());
                    if (reportInfo.getStatus() == 0 || reportInfo.getId() == 1){
                        binding.llCommunityReportBuyAll.setVisibility(View.VISIBLE);
                        binding.tvCommunityReportBuyPoint.setText("10"+getString(R.string.report_info_buy_point));
                        binding.llCommunityReportBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showBuyPointDialog(reportInfo.getTypeOnePoint(), 1, 1);
                            }
                        });
                        binding.tvCommunityReportBuyPoint.setText(reposeModel.getModel() + getString(R.string.report_info_buy_point));
                    }
                }
            }
        });

        // Stores the type-two price and also posts it to the shared LiveDataStore under a fixed
        // key, so any observer of that key gets the new price.
        reportViewModel.getTypeTwoPriceLiveData().observe(this, new Observer<NewBaseViewModel<String>>() {
            @Override
            public void onChanged(NewBaseViewModel<String> reposeModel) {
                if (reposeModel.getModel()!=null){
                    reportInfo.setTypeTwoPoint(reposeModel.getModel());
                    LiveDataStore.getInstance().getLiveData("update_evaluation_price_live_data", String.class).postValue(reportInfo.getTypeTwoPoint());
                }
            }
        });

        // Handles the purchase result. With a model, code 1 opens CommunityListActivity for the
        // new report id and then leaves this screen. -101 offers a recharge, and -96 offers to
        // call a contact. Without a model, -95 shows a permission tip, and any other code shows
        // the server message.
        reportViewModel.getStoreLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportStoreModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportStoreModel> reposeModel) {
                hideProgressDialog();
                if (reposeModel.getModel()!=null){
                    if (reposeModel.getErrorCode() == 1){
                        ARouter.getInstance().build("/community/CommunityListActivity")
                                .withInt("reportId", reposeModel.getModel().getId())
                                .withString("reportBasicName", reportInfo.getName())
                                .navigation();
                        // Pops back only when the host has no report id and lacks either a basic
                        // name or a community id. In every other case the activity is finished.
                        if (listActivity.reportId <= 0 && (listActivity.reportBasicName == null || listActivity.communityId <= 0)){
                            NavHostFragment.findNavController(CommunityInfoReportFragment.this).popBackStack();
                        }else {
                            getActivity().finish();
                        }
                    }else if (reposeModel.getErrorCode() == -101){
                        if (reposeModel.getModel()!=null){
                            // The dialog's input is expected as "amount-points". For example,
                            // "30-300" gives amount "30" and bizPoints "300". Input that does not
                            // split into exactly two parts is ignored.
                            FunctionUtil.showRechargePointDialog(getActivity(), binding.llReportInfoParentAll, pendingPoint, reposeModel.getModel().getPoint(), new FunctionUtil.InputConfirmCallback() {
                                @Override
                                public void onInputConfirm(String inputContent, CustomDialog dialog) {
                                    String[] split = inputContent.split("-");
                                    if (split.length == 2){
                                        showProgressDialog();
                                        amount = split[0];
                                        bizPoints = split[1];
                                        phyResViewModel.rechargePoints(split[0], split[1]);
                                    }
                                }
                            });
                        }
                    }else if (reposeModel.getErrorCode() == -96){
                        // Builds the message only when both the admin and the mobile number are
                        // present. The number is wrapped in an HTML font tag so the dialog can
                        // show it highlighted.
                        if (reposeModel.getModel()!=null && reposeModel.getModel().getAdmin()!=null && reposeModel.getModel().getMobile()!=null){
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(getResources().getString(R.string.business_report_contact_manager));
                            stringBuffer.append("\t");
                            stringBuffer.append(reposeModel.getModel().getAdmin());
                            stringBuffer.append("\t");
                            stringBuffer.append("<font color= \"#ff861d\" size='16px'>");
                            stringBuffer.append(reposeModel.getModel().getMobile());
                            stringBuffer.append("</font>");
                            FunctionUtil.showCallServiceDialog(getActivity(), getResources().getString(R.string.business_report_point_error), stringBuffer.toString(), reposeModel.getModel().getMobile());
                        }
                    }
                }else {
                    if (reposeModel.getErrorCode() == -95){
                        FunctionUtil.checkPermissionTip(getActivity(), "purchase-evaluation", true);
                    }else {
                        showToast(reposeModel.getErrorMsg());
                    }
                }
            }
        });

        reportViewModel.getSaveReportLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> reposeModel) {
                hideProgressDialog();
                if (reposeModel.getModel()!=null){
                    showToast(getString(R.string.report_info_save_success_remind));
                }else {
                    showToast(reposeModel.getErrorMsg());
                }
            }
        });

        // Opens the cashier only when the order has a positive payment id and a non-empty order
        // number. For example, it builds
        // "/cashier?biz_points=300&amount=30&order_num=…&paymentId=…" from the values saved at the
        // recharge dialog.
        phyResViewModel.getPointsRechargeLiveData().observe(this, new Observer<NewBaseViewModel<OrderInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<OrderInfoModel> orderInfoModelBaseResponseModel) {
                hideProgressDialog();
                if (orderInfoModelBaseResponseModel.getModel() != null) {
                    if (orderInfoModelBaseResponseModel.getModel().getPayment_id() > 0
                            && orderInfoModelBaseResponseModel.getModel().getOrder_num() != null
                            && orderInfoModelBaseResponseModel.getModel().getOrder_num().length() > 0) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("/cashier?");
                        buffer.append("biz_points=");
                        buffer.append(bizPoints);
                        buffer.append("&amount=");
                        buffer.append(amount);
                        buffer.append("&order_num=");
                        buffer.append(orderInfoModelBaseResponseModel.getModel().getOrder_num());
                        buffer.append("&paymentId=");
                        buffer.append(orderInfoModelBaseResponseModel.getModel().getPayment_id());
                        LinkConfig.loadWeb(getActivity(), buffer.toString());
                        // Clears the saved values so a later order cannot reuse them.
                        amount = null;
                        bizPoints = null;
                    }
                } else {
                    if (orderInfoModelBaseResponseModel.getErrorCode() == -95) {
                        FunctionUtil.checkPermissionTip(getActivity(), "recharge-point", true);
                    } else {
                        showToast(orderInfoModelBaseResponseModel.getErrorMsg());
                    }
                }
            }
        });

        // A non-empty token goes to the share dialog's auth listener, and the local share count
        // drops by one. shareDialog is set at this point because requestShare is sent only from
        // its callback.
        reportViewModel.getShareLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportInfoModel> reposeModel) {
                hideProgressDialog();
                if (reposeModel.getModel() != null) {
                    if (reposeModel.getModel().getToken() != null && reposeModel.getModel().getToken().length() > 0) {
                        shareDialog.authListener.onToken(reposeModel.getModel().getToken());
                        reportInfo.setShare_times(reportInfo.getShare_times() - 1);
                    }
                } else {
                    showToast(reposeModel.getErrorMsg());
                }
            }
        });
    }



    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Sets the inherited event time to -1 after the base class stops recording.
        eventTime = -1L;
    }

    private void loadReportInfo() {
        reportViewModel.requestInfo(reportId);
    }

    /**
     * One listener serves three views and picks the action by view id.
     */
    private void bindClickListeners() {
        CommunityInfoReportFragment.ReportClickListener clickListener = new CommunityInfoReportFragment.ReportClickListener();
        binding.imgReportInfoClose.setOnClickListener(clickListener);
        binding.tvReportInfoService.setOnClickListener(clickListener);
        binding.tvCommunityReportUpdate.setOnClickListener(clickListener);
    }

    /**
     * dialogType 1, 2 and 0 each choose a leading sentence, and any other value adds none. The
     * message is then leading text, report name, text, point and closing text. type is passed
     * unchanged as the purchase type to requestStore.
     */
    public void showBuyPointDialog(final String point, final int type, int dialogType){
        StringBuffer buffer = new StringBuffer();
        if (dialogType==1){
            buffer.append(getString(R.string.report_info_buy_point_dialog_content_one));
        }else if (dialogType==2){
            buffer.append(getString(R.string.report_info_buy_point_dialog_content_update));
        }else if (dialogType==0){
            buffer.append(getString(R.string.report_info_buy_point_dialog_content_upgrade));
        }
        buffer.append(reportName);
        buffer.append(getString(R.string.report_info_buy_point_dialog_content_two));
        buffer.append(point);
        buffer.append(getString(R.string.report_info_buy_point_dialog_content_three));
        FunctionUtil.showConfirmDialog(getActivity(),
                getString(R.string.report_info_buy_point_dialog_title), buffer.toString(),
                getString(R.string.report_info_buy_point_dialog_confirm),
                getString(R.string.module_community_report_buy_dialog_rule), true, new FunctionUtil.ClickCallback() {
                    @Override
                    public void onClick2() {
                        // Saves the point first so that a -101 store result can show it in the
                        // recharge dialog.
                        pendingPoint = point;
                        showProgressDialog();
                        reportViewModel.requestStore(reportInfo.getPlace_id(), type);
                    }
                }, new FunctionUtil.ClickCallback() {
                    @Override
                    public void onClick2() {
                        // The second button opens the purchase rules page instead of buying.
                        LinkConfig.loadWeb(getActivity(), "/fields/rule?");
                    }
                });
    }

    public void contactService(){
        CustomerServiceHelper.openServiceChatWithConfig(getActivity());
    }

    public class ReportClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.img_report_info_close) {
                binding.llReportInfoCustomRemind.setVisibility(View.GONE);
            } else if (viewId == R.id.tv_report_info_service) {
                contactService();
            } else if (viewId == R.id.tv_community_report_update) {
                // A type 1 report is priced at the type-one point and any other type at the
                // type-two point. The report's own type is the purchase type, and dialog variant 2
                // supplies the update wording.
                showBuyPointDialog(reportInfo.getType() == 1 ? reportInfo.getTypeOnePoint() : reportInfo.getTypeTwoPoint(), reportInfo.getType(), 2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must hold focus to receive key events, so focus is requested again on
        // every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes back only when the host has a report id, and finishes the activity.
                // Otherwise it returns false so default back handling runs.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                    if (listActivity.reportId > 0){
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });
        FunctionUtil.hideKeyboard(getActivity());
    }

    private void showShareDialog(){
        if(null == shareDialog)
            shareDialog = new ShareManager();
        // Set again on every call so the share request always uses the current report id.
        shareDialog.shareCallback = new ShareManager.ShareCallback() {
            @Override
            public void onShared() {
                showProgressDialog();
                reportViewModel.requestShare(reportInfo.getId());
            }
        };
        shareDialog.setActivity(getActivity());
        shareText = new StringBuffer();
        // Image URLs that contain the given host have their suffix swapped. All others get a
        // suffix appended.
        if (reportInfo.getImage().indexOf("img.example") != -1){
            shareText.append(reportInfo.getImage().replace("-norvitor_watermark", "-norvitor_half?v=1"));
        }else {
            shareText.append(reportInfo.getImage()).append("-location_half");
        }
        shareDialog.setPicUrl(shareText.toString());
        // Link shape: DOMAIN_NAME + "/wisdom/home?share=1&id=5&community_id=9&community_name="
        // followed by the URL-encoded name.
        shareText = new StringBuffer(EnvironmentConfig.DOMAIN_NAME);
        shareText.append("/wisdom/home?share=1&id=");
        shareText.append(reportInfo.getId());
        shareText.append("&community_id=").append(reportInfo.getPlace_id());
        // The name is percent-encoded so spaces or ampersands in it cannot break the query string.
        shareText.append("&community_name=").append(Uri.encode(reportInfo.getName()));
        shareDialog.setShareLinkText(shareText.toString());
        // Both share titles reuse the title bar text, which is the report name plus the title
        // suffix.
        shareDialog.setShareTitle(titleBar.getTitle());
        shareDialog.setSharePyqTitle(titleBar.getTitle());
        shareDialog.setShareDescription(reportInfo.getAddress());

        // Called last, after the picture, link, titles and description are all set.
        shareDialog.prepareShare();

    }
}
