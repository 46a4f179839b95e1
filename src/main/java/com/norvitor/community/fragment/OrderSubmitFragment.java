/*
 * Runs the order confirmation screen. It reads the order passed in the arguments, prices each
 * item's water, electricity and network services, shows the payable total and sends the assembled
 * request through PhyResViewModel. Contact and requirement data come from view-model LiveData,
 * from a LiveDataStore key and from a web command callback, and both are checked before
 * submission. An optional credit plan lives in two lists of schedule models:
 * adjustCreditScheduleInternal rebuilds or edits the working list and copies it into the adapter's
 * list, then refreshCreditSummaryText recomputes the shown totals from it. Flags set by click and
 * result handlers make the next resume refresh the session or finish the activity.
 */
package com.norvitor.community.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.ContactModel;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.R;
import com.norvitor.community.adapter.OrderSubmitAdapter;
import com.norvitor.community.adapter.OrderSubmitCreditPaymentScheduleAdapter;
import com.norvitor.community.databinding.ModuleCommunityOrderSubmitBinding;
import com.norvitor.community.databinding.ModuleRecycleItemOrderSubmitOtherPriceBinding;
import com.norvitor.community.model.OrderCreditPeriodsModel;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.model.OrderRequireModel;
import com.norvitor.community.model.OrderSubmitCreditPaymentScheduleModel;
import com.norvitor.community.model.OrderSubmitDateRequestModel;
import com.norvitor.community.model.OrderSubmitItemModel;
import com.norvitor.community.model.OrderSubmitModel;
import com.norvitor.community.model.OrderSubmitRequestModel;
import com.norvitor.community.viewmodel.PhyResViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.session.SessionHelper;
import app.community.filter.CalendarUtils;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.util.StringUtils;
import com.app.webview.command.CommandCallback;
import com.app.webview.command.ResultCallback;
import com.app.webview.command.CommandManager;
import app.event.track.EventBuffer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Built on LazyLoadFragment. Views are bound in initView, while all data setup waits for
 * onFragmentFirstVisible, so orderModel, submitItems and the adapters stay null until the fragment
 * is first shown.
 */
public class OrderSubmitFragment extends LazyLoadFragment{
    /**
     * Bound once in initView; every handler, observer and callback reaches the views through it.
     */
    private ModuleCommunityOrderSubmitBinding binding;
    private OrderSubmitAdapter adapter;
    /**
     * Same list instance as orderModel.getLists(). The fee toggles change its items in place, and
     * the item adapter renders this list directly, so no copy has to be kept in sync.
     */
    private List<OrderSubmitItemModel> submitItems;
    /**
     * Deserialized from the "model" argument. Its payment, deposit, actual fee and order start and
     * end dates feed every price and schedule calculation in the class.
     */
    private OrderSubmitModel orderModel;
    private OrderInfoModel orderInfo;
    /**
     * Selected contact, replaced by the view-model load and by the choose_contact web command;
     * submission needs it non-null with isContact() true.
     */
    private ContactModel contact;
    /**
     * Rental requirements, set by the initial load or by the LiveDataStore entry. isComplete()
     * must be true before an order can be sent.
     */
    private OrderRequireModel orderRequire;
    /**
     * Shared scratch buffer that is reallocated before each text is composed, so no content
     * carries over from an earlier use.
     */
    private StringBuffer priceBuffer;
    private PhyResViewModel viewModel;
    /**
     * Value of the isEBooking argument, 0 when the argument is absent. A value of 1 hides the
     * credit option and skips the credit price layout.
     */
    private int eBookingType;
    private CustomDialog agreementDialog;
    /**
     * Available installment counts with their rates, in the order the period buttons step through
     * them. It is seeded with counts 1 to 6 and replaced by any non-empty server list.
     */
    private List<OrderCreditPeriodsModel> creditPeriods;
    /**
     * Set when the user is sent away to fix a permission or to open credit. The next resume
     * refreshes the session once and clears the flag.
     */
    private boolean pendingCreditRefresh;
    /**
     * Set after a successful submission opens the payment page. The next resume finishes the host
     * activity, so going back does not return to this form.
     */
    private boolean finishOnResume;
    private OrderSubmitCreditPaymentScheduleAdapter creditScheduleAdapter;
    /**
     * Current number of installments. It must match a name in creditPeriods for the period buttons
     * and their bound checks to work.
     */
    private int installments = 1;
    /**
     * Backing list of creditScheduleAdapter. It is cleared and refilled rather than reassigned, so
     * the adapter keeps drawing from the same instance.
     */
    private List<OrderSubmitCreditPaymentScheduleModel> schedules;
    /**
     * Working list used while the plan is rebuilt or edited. After each adjustment it holds the
     * same model objects as schedules.
     */
    private List<OrderSubmitCreditPaymentScheduleModel> creditSchedules;
    /**
     * Rate multiplied by days of credit in the amount formulas. It is replaced by the rate of the
     * selected period when the count changes.
     */
    private double creditRate = 0.0007;
    /**
     * Whole-number share of the total that is financed. The ratio buttons move it in steps of 10
     * between 10 and 100.
     */
    private int creditPercent = 30;
    private int defaultCreditDays = 30;
    // Chinese numerals used to label each installment
    private String[] numeralLabels = {"\u96f6", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d",
            "\u4e03", "\u516b", "\u4e5d", "\u5341", "\u5341\u4e00", "\u5341\u4e8c", "\u5341\u4e09", "\u5341\u56db",
            "\u5341\u4e94", "\u5341\u516d", "\u5341\u4e03", "\u5341\u516b", "\u5341\u4e5d",
            "\u4e8c\u5341", "\u4e8c\u5341\u4e00", "\u4e8c\u5341\u4e8c", "\u4e8c\u5341\u4e09", "\u4e8c\u5341\u56db"};

    private Gson gson;
    /**
     * Profile parsed from ConfigStore brief info. Its permission list decides whether credit can
     * be opened, and it supplies the admin contact shown when it cannot.
     */
    private MyInfoModel myInfo;


    /**
     * One listener shared by the nine views wired in bindClickListeners, dispatching on view id.
     * Each credit ratio or period branch pairs an adjustCreditScheduleInternal call with
     * refreshCreditSummaryText, then updates the greyed state of the plus and minus buttons.
     */
    public class OrderButtonClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            int id =v.getId();
            if(id == R.id.ll_order_submit_require){
                // ClickGuard throttles repeated taps so the navigation action is not fired twice
                // in a row.
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    // The current requirement, which may be null, is passed so the next screen can
                    // prefill it.
                    bundle.putSerializable("model", orderRequire);
                    NavHostFragment.findNavController(OrderSubmitFragment.this).navigate(R.id.action_orderSubmitFragment_to_orderRequireFragment, bundle);
                }
            }else if(id == R.id.ll_order_submit_contact){
                // An existing contact opens the address list with choose=1 and the current id.
                // Otherwise the user is sent to create an address first.
                if(contact != null && contact.isContact()){
                    StringBuffer linkBuffer = new StringBuffer();
                    linkBuffer.append("/bill/list-address?choose=1&id=")
                            .append(contact.getId());
                    LinkConfig.loadWeb(getActivity(), linkBuffer.toString());
                }else {
                    LinkConfig.loadWeb(getActivity(), "/bill/set-address?from=select");
                }
            }else if(id == R.id.btn_order_submit) {
                // Checks run in order: requirements, then contact, then the submit-order
                // permission. Only the first failing check is reported.
                if(orderRequire == null || !orderRequire.isComplete()) {
                    showToast(getResources().getString(R.string.order_submit_no_require));
                }else if(contact == null || !contact.isContact()){
                    showToast(getResources().getString(R.string.order_submit_no_contact));
                }else if(FunctionUtil.checkPermissionTip(getActivity(), "submit-order", false).length() > 0) {
                    pendingCreditRefresh = true;
                }else{
                    // Only the first e-booking item without an invoice asks for confirmation.
                    // Confirming submits directly, so later items are not checked, and the return
                    // stops the plain submit below.
                    for(int i = 0; i < submitItems.size(); i++) {
                        if(submitItems.get(i).getIs_ebooking() == 1 && submitItems.get(i).getHas_invoice() == 0) {
                            FunctionUtil.showConfirmDialog(getActivity(), getString(R.string.order_submit_title), submitItems.get(i).getCommunity_name() + getString(R.string.order_submit_ebk_not_has_invoice_remind),
                                    getString(R.string.module_map_confirm), getString(R.string.module_map_cancel), true, new FunctionUtil.ClickCallback() {
                                        @Override
                                        public void onClick2() {
                                            submitOrder();
                                        }
                                    }, null);
                            return;
                        }
                    }
                    // Reached only when no item needed confirmation.
                    submitOrder();
                }
            }else if(id == R.id.tv_order_submit_notice) {
                showAgreementDialog();
            }else if(id == R.id.cb_order_submit_credit) {
                // Nothing happens when no brief info is stored. Otherwise the checkbox is reset to
                // unchecked, the schedule is hidden and the button text restored. Credit is then
                // opened on a separate page only when the profile holds the credit permission.
                if(ConfigStore.getInstance().getBriefInfo().length() > 0) {
                    gson = new Gson();
                    myInfo = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                    binding.cbOrderSubmitCredit.setChecked(false);
                    binding.rlOrderSubmitCreditScheduleInfo.setVisibility(View.GONE);
                    binding.btnOrderSubmit.setText(getString(R.string.order_submit_title));
                    if (checkCreditPermission(myInfo)) {
                        // The order payment string goes to the credit page, and the refresh flag
                        // reloads the session when the user comes back.
                        ARouter.getInstance().build("/order/CreditActivity").withBoolean("isOpenPage", true).withString("orderSubmitPrice", orderModel.getPayment()).navigation();
                        pendingCreditRefresh = true;
                    }
                }
            }else if(id == R.id.rl_order_submit_credit_payment_ratio_subtract) {
                // Lowers the financed share by 10 points. The returned true updates the ratio
                // label and re-enables the plus button, which may have been greyed at 100.
                if(adjustCreditScheduleInternal(1, -1, null, null)) {
                    priceBuffer = new StringBuffer();
                    priceBuffer.append(creditPercent).append("%");
                    binding.tvOrderSubmitCreditPaymentRatio.setText(priceBuffer);
                    binding.rlOrderSubmitCreditPaymentRatioAdd.setEnabled(true);
                    binding.viewOrderSubmitCreditPaymentRatioAddHorizontal.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    binding.viewOrderSubmitCreditPaymentRatioAddVertical.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    refreshCreditSummaryText();
                }
                // The state check runs after the adjustment, so reaching 10 greys the minus
                // button. From the default 30, one tap gives 20 and a second tap gives 10 and
                // disables it.
                if(creditPercent == 10) {
                    binding.rlOrderSubmitCreditPaymentRatioSubtract.setEnabled(false);
                    binding.viewOrderSubmitCreditPaymentRatioSubtract.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_cccccc));
                }else {
                    binding.rlOrderSubmitCreditPaymentRatioSubtract.setEnabled(true);
                    binding.viewOrderSubmitCreditPaymentRatioSubtract.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                }
            }else if(id == R.id.rl_order_submit_credit_payment_ratio_add) {
                // Raises the share by 10 points and re-enables the minus button, which may have
                // been greyed at 10.
                if(adjustCreditScheduleInternal(1, 1, null, null)) {
                    priceBuffer = new StringBuffer();
                    priceBuffer.append(creditPercent).append("%");
                    binding.tvOrderSubmitCreditPaymentRatio.setText(priceBuffer);
                    binding.rlOrderSubmitCreditPaymentRatioSubtract.setEnabled(true);
                    binding.viewOrderSubmitCreditPaymentRatioSubtract.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    refreshCreditSummaryText();
                }
                // At 100 the plus button is disabled and both of its bars are greyed.
                if(creditPercent == 100) {
                    binding.rlOrderSubmitCreditPaymentRatioAdd.setEnabled(false);
                    binding.viewOrderSubmitCreditPaymentRatioAddHorizontal.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_cccccc));
                    binding.viewOrderSubmitCreditPaymentRatioAddVertical.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_cccccc));
                }else {
                    binding.rlOrderSubmitCreditPaymentRatioAdd.setEnabled(true);
                    binding.viewOrderSubmitCreditPaymentRatioAddHorizontal.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    binding.viewOrderSubmitCreditPaymentRatioAddVertical.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                }
            }else if(id == R.id.rl_order_submit_credit_periods_subtract) {
                // Steps installments to the previous entry in creditPeriods, which also swaps in
                // that entry's rate.
                if(adjustCreditScheduleInternal(2, -1, null, null)) {
                    priceBuffer = new StringBuffer();
                    priceBuffer.append(installments).append(getString(R.string.order_submit_credit_periods_str));
                    binding.tvOrderSubmitCreditPeriods.setText(priceBuffer);
                    binding.rlOrderSubmitCreditPeriodsAdd.setEnabled(true);
                    binding.viewOrderSubmitCreditPeriodsAddHorizontal.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    binding.viewOrderSubmitCreditPeriodsAddVertical.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    refreshCreditSummaryText();
                }
                // The first list entry is the lower bound; with the default list, reaching 1
                // disables the minus button.
                if(installments == creditPeriods.get(0).getName()) {
                    binding.rlOrderSubmitCreditPeriodsSubtract.setEnabled(false);
                    binding.viewOrderSubmitCreditPeriodsSubtract.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_cccccc));
                }else {
                    binding.rlOrderSubmitCreditPeriodsSubtract.setEnabled(true);
                    binding.viewOrderSubmitCreditPeriodsSubtract.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                }
            }else if(id == R.id.rl_order_submit_credit_periods_add) {
                // Steps installments to the next entry in creditPeriods. At the last entry the
                // count and rate stay unchanged.
                if(adjustCreditScheduleInternal(2, 1, null, null)) {
                    priceBuffer = new StringBuffer();
                    priceBuffer.append(installments).append(getString(R.string.order_submit_credit_periods_str));
                    binding.tvOrderSubmitCreditPeriods.setText(priceBuffer);
                    binding.rlOrderSubmitCreditPeriodsSubtract.setEnabled(true);
                    binding.viewOrderSubmitCreditPeriodsSubtract.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    refreshCreditSummaryText();
                }
                // The last list entry is the upper bound, which is 6 with the default list.
                if(installments == creditPeriods.get(creditPeriods.size() - 1).getName()) {
                    binding.rlOrderSubmitCreditPeriodsAdd.setEnabled(false);
                    binding.viewOrderSubmitCreditPeriodsAddHorizontal.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_cccccc));
                    binding.viewOrderSubmitCreditPeriodsAddVertical.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_cccccc));
                }else {
                    binding.rlOrderSubmitCreditPeriodsAdd.setEnabled(true);
                    binding.viewOrderSubmitCreditPeriodsAddHorizontal.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                    binding.viewOrderSubmitCreditPeriodsAddVertical.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.headline_tv_color));
                }
            }
        }
    }

    /**
     * Mirrors the agreement checkbox: the submit button is enabled and shown in full colour only
     * while it is checked.
     */
    private void updateSubmitButtonState() {
        if(binding.cbOrderSubmitAgreement.isChecked()) {
            binding.btnOrderSubmit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
            binding.btnOrderSubmit.setEnabled(true);
        }else {
            binding.btnOrderSubmit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_66ff861d));
            binding.btnOrderSubmit.setEnabled(false);
        }
    }

    /**
     * Receives requirements published under the order_require_model key. Unlike the view-model
     * path, it shows the summary without checking isComplete(); the submit click still checks it.
     */
    private void observeRequireModel() {
        LiveDataStore.getInstance().getLiveData("order_require_model", OrderRequireModel.class).observe(this, new Observer<OrderRequireModel>() {
            @Override
            public void onChanged(OrderRequireModel model) {
                orderRequire = model;
                binding.tvOrderSubmitNoRequire.setVisibility(View.GONE);
                binding.tvOrderSubmitRequireName.setVisibility(View.VISIBLE);
                binding.tvOrderSubmitRequire.setVisibility(View.VISIBLE);
                binding.tvOrderSubmitRequire.setText(orderRequire.getStr());
            }
        });
    }

    /**
     * Registers the five view-model observers for contact, requirements, order result,
     * send-authority result and credit periods. It is called before requestInitialData in
     * onFragmentFirstVisible.
     */
    private void observeViewModel() {
        viewModel.getContactLiveData().observe(this, new Observer<NewBaseViewModel<ContactModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<ContactModel> response) {
                // A null model leaves the previous contact and its views unchanged.
                if(response.getModel() != null) {
                    contact = response.getModel();
                    if(contact.isContact()) {
                        binding.tvOrderSubmitNoContact.setVisibility(View.GONE);
                        binding.tvOrderSubmitContact.setVisibility(View.VISIBLE);
                        binding.tvOrderSubmitContact.setText(contact.getStr());
                    }else {
                        binding.tvOrderSubmitNoContact.setVisibility(View.VISIBLE);
                        binding.tvOrderSubmitContact.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Same null rule as the contact. Incomplete requirements show the placeholder instead of
        // the summary.
        viewModel.getOrderRequireLiveData().observe(this, new Observer<NewBaseViewModel<OrderRequireModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<OrderRequireModel> response) {
                if(response.getModel() != null) {
                    orderRequire = response.getModel();
                    if(orderRequire.isComplete()) {
                        binding.tvOrderSubmitNoRequire.setVisibility(View.GONE);
                        binding.tvOrderSubmitRequire.setVisibility(View.VISIBLE);
                        binding.tvOrderSubmitRequireName.setVisibility(View.VISIBLE);
                        binding.tvOrderSubmitRequire.setText(orderRequire.getStr());
                    }else {
                        binding.tvOrderSubmitNoRequire.setVisibility(View.VISIBLE);
                        binding.tvOrderSubmitRequire.setVisibility(View.GONE);
                        binding.tvOrderSubmitRequireName.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Result of submitOrder.
        viewModel.getOrderInfoLiveData().observe(this, new Observer<NewBaseViewModel<OrderInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<OrderInfoModel> response) {
                // Closes the progress dialog opened by submitOrder, for both success and failure.
                hideProgressDialog();
                if(response.getModel() != null) {
                    // orderInfo carries the created order id and payment id used by either
                    // destination below.
                    orderInfo = response.getModel();
                    if(binding.cbOrderSubmitCredit.isChecked() && creditPercent == 100) {// 100% credit: open the credit page instead of the cashier
                        ARouter.getInstance().build("/order/CreditActivity").withInt("payOrderId", orderInfo.getOrder_payment_id()).withInt("orderId", orderInfo.getOrder_id()).withInt("periods", installments).navigation();
                    }else {
                        StringBuffer linkBuffer = new StringBuffer();
                        linkBuffer.append("/cashier?").append("id=").append(orderInfo.getOrder_id()).append("&orderPaymentId=")
                                .append(orderInfo.getOrder_payment_id());
                        LinkConfig.loadWeb(getActivity(), linkBuffer.toString());
                    }
                    // The user is now on another screen; the flag makes the next resume close this
                    // activity.
                    finishOnResume = true;
                }else {
                    // Error -95 re-runs the submit-order permission check with its last argument
                    // set to true. When that passes, credit is selected and a profile is stored,
                    // the credit permission is checked again.
                    if(response.getErrorCode() == -95) {
                        if(FunctionUtil.checkPermissionTip(getActivity(), "submit-order", true).length() == 0) {
                            if(binding.cbOrderSubmitCredit.isChecked() && myInfo != null) {
                                checkCreditPermission(myInfo);
                            }
                        }else {
                            FunctionUtil.checkPermissionTip(getActivity(), "submit-order", true);
                        }

                    }else if(response.getErrorCode() == -97) {
                        // Error -97 only reloads the profile from brief info, with no message
                        // shown.
                        gson = new Gson();
                        myInfo = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                    }else {
                        // Any other failure shows the server's message.
                        showToast(response.getErrorMsg());
                    }
                }
            }
        });

        // Result of a send-authority request: a true model shows the success text, and anything
        // else shows the error message.
        viewModel.getSendAuthorityLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> response) {
                if(response.getModel() != null && response.getModel()) {
                    showToast(getString(R.string.module_home_send_email_success));
                }else {
                    showToast(response.getErrorMsg());
                }
            }
        });

        viewModel.getCreditPeriodsLiveData().observe(this, new Observer<NewBaseViewModel<List<OrderCreditPeriodsModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<OrderCreditPeriodsModel>> response) {
                // An empty or missing list keeps the current periods, the defaults 1 to 6 on first
                // load.
                if(response.getModel() != null && response.getModel().size() > 0) {
                    creditPeriods = response.getModel();
                }
            }
        });
    }

    /**
     * Returns true only when the profile lists a permission whose English name is
     * credit-pay-repayment. Otherwise it shows a dialog naming the admin and returns false, so
     * callers proceed only on true.
     */
    private boolean checkCreditPermission(final MyInfoModel myInfo) {
        boolean myCreditStatus = false;
        // A null or empty permission list falls through to the dialog path.
        if(myInfo.getPermissions() != null && myInfo.getPermissions().size() > 0) {
            for(int i= 0; i < myInfo.getPermissions().size(); i ++) {
                if(myInfo.getPermissions().get(i).getEnName() != null && myInfo.getPermissions().get(i).getEnName().length() > 0 && "credit-pay-repayment".equals(myInfo.getPermissions().get(i).getEnName())) {
                    myCreditStatus = true;
                    break;
                }
            }
        }
        if(!myCreditStatus) {
            StringBuffer infoBuffer = new StringBuffer();
            // A null admin mobile is appended as an empty string, so the message shows no null
            // text.
            infoBuffer.append(getString(R.string.module_my_credit_info_dialog_content)).append(myInfo.getAdminName()).append(" ").append(myInfo.getAdminMobile() == null ? "" : myInfo.getAdminMobile());
            FunctionUtil.showConfirmDialog(getActivity(), getString(R.string.module_my_credit_open_dialog_title), infoBuffer.toString(),
                    getString(R.string.module_my_credit_open_dialog_content_call_manager_confirm),
                    getString(R.string.module_my_credit_info_dialog_cancel), true, new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            // ACTION_DIAL opens the dialer with the number filled in without
                            // placing the call. Nothing happens when the admin has no mobile.
                            if(StringUtils.isNotEmpty(myInfo.getAdminMobile())) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ myInfo.getAdminMobile()));
                                startActivity(intent);
                            }
                        }
                    }, null);
            return false;
        }
        return true;
    }

    /**
     * Loads credit periods, clears and refreshes the session, then requests the contact and
     * requirements. All results arrive through the observers registered in observeViewModel.
     */
    private void requestInitialData() {
        viewModel.loadCreditPeriods();
        SessionHelper.clearSession();
        SessionHelper.refreshSession();
        viewModel.loadContact();
        viewModel.loadOrderRequire();
    }

    /**
     * Web command named choose_contact, registered under id 2 at the end of
     * onFragmentFirstVisible. It lets a web page hand back the contact picked there.
     */
    private final CommandCallback contactCallback = new CommandCallback() {

        @Override
        public String name() {
            return "choose_contact";
        }

        @Override
        public void execute(Context context, Map params, ResultCallback resultBack) {
            Gson gson = new Gson();
            // The params map is serialized and parsed back with Gson, so only keys that match
            // ContactModel fields are kept.
            contact = gson.fromJson(gson.toJson(params), ContactModel.class);
            // The view updates are posted with runOnUiThread, because Android views may only be
            // touched on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(contact.isContact()) {
                        binding.tvOrderSubmitNoContact.setVisibility(View.GONE);
                        binding.tvOrderSubmitContact.setVisibility(View.VISIBLE);
                        binding.tvOrderSubmitContact.setText(contact.getStr());
                    }else {
                        binding.tvOrderSubmitNoContact.setVisibility(View.VISIBLE);
                        binding.tvOrderSubmitContact.setVisibility(View.GONE);
                    }
                }
            });

        }
    };

    /**
     * Rebuilds or edits the credit plan and returns true whenever it completes. viewType 1 moves
     * creditPercent by change*10, 2 steps installments through creditPeriods, 3 sets the date at
     * position to repaymentDateString and 4 moves that row's percent by change*10. On the first
     * call, when no working schedule exists, the change is not applied and one full schedule is
     * built instead. Every call then recomputes all amounts and copies the result into the
     * adapter's list.
     */
    private boolean adjustCreditScheduleInternal(int viewType, int change, Integer position, String repaymentDateString) {
        // payable total: payment minus deposit plus water/electricity/network fees
        double wePriceTotal = 0;
        // Each item's fee string was formatted by FunctionUtil and is parsed back here.
        // refreshCreditSummaryText and updatePriceDisplay repeat the same sum.
        for (OrderSubmitItemModel item : submitItems) {
            wePriceTotal += Double.parseDouble(item.getWaterElectricityPrice());
        }
        // A null deposit counts as zero. For example, payment 1000, deposit 200 and fees 50 give a
        // total of 850.
        double deductionAmount = Double.parseDouble(orderModel.getDeposit() == null ? "0" : orderModel.getDeposit());
        double totalPayment = Double.parseDouble(orderModel.getPayment()) - deductionAmount + wePriceTotal;

        // A single Calendar is reused for all date arithmetic, and each use resets its time before
        // adding to it.
        Calendar d = Calendar.getInstance();
        // First call: one schedule covering 100%, repaid one month after the order end.
        if(creditSchedules == null || creditSchedules.size() == 0) {
            creditSchedules = new ArrayList<>();
            OrderSubmitCreditPaymentScheduleModel creditPaymentScheduleModel = new OrderSubmitCreditPaymentScheduleModel();
            creditPaymentScheduleModel.setPercent(100);
            creditPaymentScheduleModel.setPeriods(getString(R.string.credit_info_payment_item_stages_only_one));
            d.setTime(CalendarUtils.parseDate(orderModel.getOrderEnd(), "yyyy-MM-dd"));
            d.add(Calendar.MONTH, 1);
            creditPaymentScheduleModel.setRepayment_time(CalendarUtils.formatDate(d.getTime()));
            // Interest is the total times creditRate times the days from order start to repayment,
            // added to the total. With 850, rate 0.0007 and 40 days this is 850 + 23.8 = 873.8.
            // The recalculation at the end of the method overwrites this amount.
            double creditAmount = (creditRate * totalPayment) * CalendarUtils.daysBetween(orderModel.getOrderStart(), creditPaymentScheduleModel.getRepayment_time()) + totalPayment;
            creditPaymentScheduleModel.setAmount(FunctionUtil.formatPriceTwoDecimals(creditAmount, 1.0));
            creditSchedules.add(creditPaymentScheduleModel);
        }else {
            // copy the shown schedules back into the working list
            creditSchedules.clear();
            // schedules holds the plan last shown, so edits of types 3 and 4 start from what the
            // user sees.
            for (OrderSubmitCreditPaymentScheduleModel model : schedules) {
                creditSchedules.add(model);
            }
            // Adjust credit percentage, then regenerate repayment schedules
            if(viewType == 1) {
                // Every ratio change rebuilds the whole list, so dates picked earlier and per-row
                // percents go back to their defaults.
                creditPercent += change * 10;
                creditSchedules.clear();
                for(int i = 0; i < installments; i++) {
                    OrderSubmitCreditPaymentScheduleModel creditPaymentScheduleModel = new OrderSubmitCreditPaymentScheduleModel();
                    // The first installment takes what the others leave at 10% each. With 3
                    // installments the split is 80, 10, 10, and a single installment takes 100.
                    int percent = 10;
                    if(installments > 1) {
                        if(i == 0) {
                            percent = 100 - (installments - 1) * 10;
                        }
                    }else {
                        percent = 100;
                    }
                    creditPaymentScheduleModel.setPercent(percent);

                    priceBuffer = new StringBuffer();
                    if(installments == 1) {
                        creditPaymentScheduleModel.setPeriods(getString(R.string.credit_info_payment_item_stages_only_one));
                    }else {
                        // Labels use numeralLabels[i+1]. The array has 25 entries, so indexes up
                        // to 24 are covered.
                        priceBuffer.append(getString(R.string.credit_info_payment_item_stages_one)).append(numeralLabels[i+1]).append(getString(R.string.credit_info_payment_item_stages_two));
                        creditPaymentScheduleModel.setPeriods(priceBuffer.toString());
                    }
                    priceBuffer = new StringBuffer();
                    // The first date is one month after order end. Each later date is i months
                    // after the first, read back from index 0, which the first pass already added.
                    if(i == 0) {
                        d.setTime(CalendarUtils.parseDate(orderModel.getOrderEnd(), "yyyy-MM-dd"));
                        d.add(Calendar.MONTH, 1);

                        creditPaymentScheduleModel.setRepayment_time(CalendarUtils.formatDate(d.getTime()));
                    }else {
                        d.setTime(CalendarUtils.parseDate(creditSchedules.get(0).getRepayment_time(), "yyyy-MM-dd"));
                        d.add(Calendar.MONTH, i);
                        creditPaymentScheduleModel.setRepayment_time(CalendarUtils.formatDate(d.getTime()));
                    }
                    creditSchedules.add(creditPaymentScheduleModel);
                }
            } else if(viewType == 2) {
                // The working list is rebuilt, so earlier date and percent edits are discarded
                // here as well.
                creditSchedules.clear();
                // Finds the current count in creditPeriods and moves to its neighbour, copying
                // that entry's name and rate. A plus step at the last entry leaves both unchanged.
                for (int i = 0; i < creditPeriods.size(); i++) {
                    if (creditPeriods.get(i).getName() == installments) {
                        if(change == 1) {
                            if(creditPeriods.size() > i + 1) {
                                installments = creditPeriods.get(i + change).getName();
                                creditRate = creditPeriods.get(i + change).getRate();
                                break;
                            }
                        }else if(change == -1) {
                            // A minus step reads the entry before the current one. The minus
                            // button is disabled at the first entry, so this step relies on never
                            // being reached with index 0.
                            installments = creditPeriods.get(i + change).getName();
                            creditRate = creditPeriods.get(i + change).getRate();
                            break;
                        }
                    }
                }
                // Same default split and dates as the ratio rebuild above, now for the new count.
                // For example, 4 installments split 70, 10, 10, 10.
                for(int i = 0; i < installments; i++) {
                    OrderSubmitCreditPaymentScheduleModel creditPaymentScheduleModel = new OrderSubmitCreditPaymentScheduleModel();
                    int percent = 10;
                    if(installments > 1) {
                        if(i == 0) {
                            percent = 100 - (installments - 1) * 10;
                        }
                    }else {
                        percent = 100;
                    }
                    creditPaymentScheduleModel.setPercent(percent);

                    priceBuffer = new StringBuffer();
                    if(installments == 1) {
                        creditPaymentScheduleModel.setPeriods(getString(R.string.credit_info_payment_item_stages_only_one));
                    }else {
                        priceBuffer.append(getString(R.string.credit_info_payment_item_stages_one)).append(numeralLabels[i+1]).append(getString(R.string.credit_info_payment_item_stages_two));
                        creditPaymentScheduleModel.setPeriods(priceBuffer.toString());
                    }
                    priceBuffer = new StringBuffer();
                    if(i == 0) {
                        d.setTime(CalendarUtils.parseDate(orderModel.getOrderEnd(), "yyyy-MM-dd"));
                        d.add(Calendar.MONTH, 1);

                        creditPaymentScheduleModel.setRepayment_time(CalendarUtils.formatDate(d.getTime()));
                    }else {
                        d.setTime(CalendarUtils.parseDate(creditSchedules.get(0).getRepayment_time(), "yyyy-MM-dd"));
                        d.add(Calendar.MONTH, i);
                        creditPaymentScheduleModel.setRepayment_time(CalendarUtils.formatDate(d.getTime()));
                    }
                    creditSchedules.add(creditPaymentScheduleModel);
                }
            } else if(viewType == 3) {
                // Only the chosen row and the rows after it change. The chosen row gets the picked
                // date, and each later row is placed (i - position) months after it.
                for(int i = position; i < installments; i++) {
                    if(i == position) {
                        creditSchedules.get(i).setRepayment_time(repaymentDateString);
                        // For the first row, the label shows the days between order end and the
                        // new date.
                        if(position == 0) {
                            binding.tvOrderSubmitCreditScheduleContent.setText(String.valueOf(CalendarUtils.daysBetween(orderModel.getOrderEnd(), creditSchedules.get(i).getRepayment_time())));
                        }
                    }else {
                        d.setTime(CalendarUtils.parseDate(creditSchedules.get(position).getRepayment_time(), "yyyy-MM-dd"));
                        d.add(Calendar.MONTH, i - position);
                        creditSchedules.get(i).setRepayment_time(CalendarUtils.formatDate(d.getTime()));
                        // Cap: if a shifted date falls after order end plus 365 days, the cap date
                        // is used instead.
                        d.setTime(CalendarUtils.parseDate(orderModel.getOrderEnd(), "yyyy-MM-dd"));
                        d.add(Calendar.DATE, 365);
                        if(CalendarUtils.daysBetween(CalendarUtils.formatDate(d.getTime()), creditSchedules.get(i).getRepayment_time()) > 0) {
                            creditSchedules.get(i).setRepayment_time(CalendarUtils.formatDate(d.getTime()));
                        }
                    }
                }
            } else if(viewType == 4) {
                // The chosen row moves by 10 points. firPercent sums the rows before it, which
                // keep their percents.
                int percent = (creditSchedules.get(position).getPercent()) + change * 10;
                // sum of the percents before the changed item
                int firPercent = 0;
                for(int i = 0; i < position; i++) {
                    firPercent += (creditSchedules.get(i).getPercent());
                }
                for(int i = position; i < installments; i++) {
                    if(i == position) {
                        creditSchedules.get(i).setPercent(percent);
                    }else if((installments - 1 - position) > 1){
                        if (i == position + 1) {
                            // next item takes the remainder, the later ones keep 10%
                            creditSchedules.get(i).setPercent(100 - firPercent - percent - (10 * (installments - 1 - position - 1)));
                        } else {
                            creditSchedules.get(i).setPercent(10);
                        }
                    }else {
                        // With one row after the chosen one, it takes 100 minus the rows before
                        // and the chosen percent. For example, [90,10] with minus at position 0
                        // gives [80,20].
                        creditSchedules.get(i).setPercent(100 - firPercent - percent);
                    }
                }
            }
        }

        // show the days until the first repayment
        if(viewType == 0) {
            // Only viewType 0 refreshes the first-repayment days label at this point; viewType 3
            // updates the label itself when the first date changes.
            binding.tvOrderSubmitCreditScheduleContent.setText(String.valueOf(CalendarUtils.daysBetween(orderModel.getOrderEnd(), creditSchedules.get(0).getRepayment_time())));
        }


        // Recalculate installment amounts
        double creditAmountTotal = totalPayment * creditPercent;
        // creditPercent is a whole number such as 30, so this product is 100 times the financed
        // fraction of the total. This formatter call receives 0.01, where the other calls pass
        // 1.0.
        creditAmountTotal = Double.parseDouble(FunctionUtil.formatPriceTwoDecimals(creditAmountTotal, 0.01));
        // Each installment is its share of the financed total plus interest at creditRate per day
        // from order start to its repayment date. A share of 800 over 40 days at 0.0007 gives 800
        // + 22.4 = 822.4.
        for(int i = 0; i < installments; i++) {
            creditSchedules.get(i).setAmount(FunctionUtil.formatPriceTwoDecimals(creditAmountTotal * creditSchedules.get(i).getPercent() * 0.01
                    + creditAmountTotal * creditSchedules.get(i).getPercent() * 0.01 * creditRate
                    * CalendarUtils.daysBetween(orderModel.getOrderStart(), creditSchedules.get(i).getRepayment_time()), 1.0));
            double creditAmount = Double.parseDouble(creditSchedules.get(i).getAmount());
        }
        gson = new Gson();
        // The profile is reparsed on every adjustment, so the -95 handler works with current brief
        // info.
        myInfo = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);

        // schedules is created in onFragmentFirstVisible; the null check covers any earlier call.
        if(schedules == null) {
            schedules = new ArrayList<>();
        }
        schedules.clear();
        // Copying into the existing list keeps the adapter bound to it, and notifyDataSetChanged
        // then redraws every row.
        for (OrderSubmitCreditPaymentScheduleModel model : creditSchedules) {
            schedules.add(model);
        }
        creditScheduleAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Routes nine views to one OrderButtonClickListener. The agreement checkbox uses its own
     * change listener instead.
     */
    private void bindClickListeners() {
        OrderButtonClickListener buttonClickListener = new OrderButtonClickListener();
        binding.llOrderSubmitRequire.setOnClickListener(buttonClickListener);
        binding.llOrderSubmitContact.setOnClickListener(buttonClickListener);
        binding.btnOrderSubmit.setOnClickListener(buttonClickListener);
        binding.tvOrderSubmitNotice.setOnClickListener(buttonClickListener);
        binding.cbOrderSubmitCredit.setOnClickListener(buttonClickListener);
        binding.rlOrderSubmitCreditPaymentRatioSubtract.setOnClickListener(buttonClickListener);
        binding.rlOrderSubmitCreditPaymentRatioAdd.setOnClickListener(buttonClickListener);
        binding.rlOrderSubmitCreditPeriodsSubtract.setOnClickListener(buttonClickListener);
        binding.rlOrderSubmitCreditPeriodsAdd.setOnClickListener(buttonClickListener);
    }

    /**
     * Assembles the request from the shown total, the contact, the requirements and one resource
     * entry per order item, then hands it to the view model. The answer arrives through the
     * order-info observer. Its only caller has already checked that contact and orderRequire are
     * set.
     */
    private void submitOrder() {
        OrderSubmitRequestModel submitRequestModel = new OrderSubmitRequestModel();
        // The total is read back from its label with the first character dropped, which is the
        // price_unit prefix the price methods prepend. It therefore reflects whichever layout,
        // credit or plain, was drawn last.
        submitRequestModel.setTotal_amount(FunctionUtil.formatPriceTwoDecimals(Double.parseDouble(binding.tvOrderSubmitTotalAmount.getText().toString().substring(1)), 1.0));
        submitRequestModel.setAddress(contact.getAddressStr());
        submitRequestModel.setContact(contact.getName());
        submitRequestModel.setMobile(contact.getMobile());
        submitRequestModel.setChannel(1);
        submitRequestModel.setApproach_time(orderRequire.getApproach_time());
        submitRequestModel.setExit_time(orderRequire.getExit_time());
        submitRequestModel.setProduct(orderRequire.getProduct());
        submitRequestModel.setHas_build(orderRequire.getHas_build());
        submitRequestModel.setBuild_height(orderRequire.getBuild_height());
        submitRequestModel.setBrand_authorizations(orderRequire.getBrand_authorizations());
        List<OrderSubmitDateRequestModel> dateRequestModels = new ArrayList<>();
        for(OrderSubmitItemModel itemModel : orderModel.getLists()) {
            OrderSubmitDateRequestModel dateRequestModel = new OrderSubmitDateRequestModel();
            dateRequestModel.setId(itemModel.getId());
            // Size is expected as length*width, so "6*3" gives 6 and 3; any other shape leaves
            // both unset.
            String size = itemModel.getSize();
            String[] sizes = size.split("\\*");
            if(sizes.length == 2) {
                dateRequestModel.setLength(sizes[0]);
                dateRequestModel.setWidth(sizes[1]);
            }
            // The period type comes from the first date entry, so each item needs at least one.
            dateRequestModel.setPeriod_type(itemModel.getData_list().get(0).getPeriod_type());
            dateRequestModel.setSpecial_category(itemModel.getSpecial_category());
            dateRequestModel.setComment(itemModel.getLeave_words());
            // The service flags follow the toggles the user left on in the item list.
            dateRequestModel.setUse_water(itemModel.isCheckWater() ? 1 : 0);
            dateRequestModel.setUse_electricity(itemModel.isCheckElectricity() ? 1 : 0);
            dateRequestModel.setUse_network(itemModel.isCheckNetwork() ? 1 : 0);
            dateRequestModel.setDates(itemModel.getData_list());
            dateRequestModels.add(dateRequestModel);
        }
        submitRequestModel.setResources(dateRequestModels);
        // Credit fields are sent only while the credit checkbox is checked.
        if(binding.cbOrderSubmitCredit.isChecked()) {
            submitRequestModel.setIs_credit_order(1);
            submitRequestModel.setPeriods(installments);
            submitRequestModel.setCredit_percent(String.valueOf(creditPercent));
            // The credit amount is recovered from the credit label by removing its prefix string
            // and the closing full-width bracket. This matches the format built in
            // refreshCreditSummaryText, so both must change together.
            submitRequestModel.setCredit_amount(binding.tvOrderSubmitTotalAmountCredit.getText().toString().replace(getString(R.string.order_submit_total_amount_credit_content), "").replace("）", ""));
            // The adapter's list is sent as the repayment plan.
            submitRequestModel.setRepayment_schedules(schedules);
        }

        // The order-info observer closes this dialog on both outcomes.
        showProgressDialog();
        viewModel.submitOrder(submitRequestModel);
        Map<String, Object> track = EventBuffer.newEventMap();
        EventTracker.trackClickEvent(getContext(), "order_confirm_click", track);
    }

    /**
     * Recomputes the shown totals from the current plan. The part paid now is total*(1 -
     * creditPercent/100), and the financed part is the sum of the installment amounts, interest
     * included. creditSchedules must hold at least installments rows, so callers run it after
     * adjustCreditScheduleInternal.
     */
    private void refreshCreditSummaryText() {
        // Refresh payment amount text
        double wePriceTotal = 0;
        for(OrderSubmitItemModel itemModel : submitItems) {
            wePriceTotal += Double.parseDouble(itemModel.getWaterElectricityPrice());
        }
        double deductionAmount = Double.parseDouble(orderModel.getDeposit() == null ? "0" : orderModel.getDeposit());
        double totalPayment = Double.parseDouble(orderModel.getPayment()) - deductionAmount + wePriceTotal;
        double actualFee = 0;
        double amount = 0;
        // Totals under 1 show zero for both parts. For example, total 1000 at 30% gives 700 paid
        // now plus the installment sum.
        if(totalPayment >= 1) {
            actualFee = totalPayment * (1 - creditPercent * 0.01);


            for (int i = 0; i < installments; i++) {
                amount += Double.parseDouble(creditSchedules.get(i).getAmount());
            }
        }

        priceBuffer = new StringBuffer();
        priceBuffer.append(getString(R.string.price_unit));
        // The grand total shown in three labels is the part paid now plus the installment sum, so
        // it includes interest.
        priceBuffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(actualFee + amount),1.0));
        binding.tvOrderSubmitActualFee.setText(priceBuffer);
        binding.tvOrderSubmitPayment.setText(priceBuffer);
        binding.tvOrderSubmitTotalAmount.setText(priceBuffer);


        priceBuffer = new StringBuffer();


        // Label format that submitOrder parses back: prefix string, amount, then the full-width
        // closing bracket.
        priceBuffer.append(getString(R.string.order_submit_total_amount_credit_content));
        priceBuffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(amount),1.0));
        priceBuffer.append("）");
        binding.tvOrderSubmitTotalAmountCredit.setVisibility(View.VISIBLE);
        binding.tvOrderSubmitTotalAmountCredit.setText(priceBuffer);

        // update submit button text
        if(creditPercent == 100) {
            // At 100% nothing is paid now, so the button reads as credit payment; otherwise it
            // shows the amount due now.
            binding.btnOrderSubmit.setText(getString(R.string.order_submit_credit_payment));
        }else {
            priceBuffer = new StringBuffer();
            priceBuffer.append(getString(R.string.order_submit_total_amount_credit_btn_title)).append(" ").append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(actualFee),1.0));
            binding.btnOrderSubmit.setText(priceBuffer);
        }
    }

    /**
     * Redraws prices on first show and after each service toggle. With credit status 2 and a
     * non-e-booking order, the deposit is deducted and a checked credit box switches to the credit
     * summary. Otherwise the total is payment plus fees with no deposit deduction.
     */
    private void updatePriceDisplay() {
        double wePriceTotal = 0;
        for(OrderSubmitItemModel itemModel : submitItems) {
            wePriceTotal += Double.parseDouble(itemModel.getWaterElectricityPrice());
        }
        if(ConfigStore.getInstance().getCreditStatus()== 2 && eBookingType == 0) {
            binding.tvOrderSubmitDepositCreditContent.setVisibility(View.VISIBLE);
            binding.tvOrderSubmitDepositCredit.setVisibility(View.VISIBLE);
            binding.tvOrderSubmitDeposit.setVisibility(View.GONE);
            if(binding.cbOrderSubmitCredit.isChecked()) {
                binding.cbOrderSubmitCredit.setChecked(true);
                binding.rlOrderSubmitCreditScheduleInfo.setVisibility(View.VISIBLE);
                refreshCreditSummaryText();
            }else {
                binding.cbOrderSubmitCredit.setChecked(false);
                binding.rlOrderSubmitCreditScheduleInfo.setVisibility(View.GONE);
                binding.tvOrderSubmitTotalAmountCredit.setVisibility(View.GONE);
                binding.btnOrderSubmit.setText(getString(R.string.order_submit_title));
                priceBuffer = new StringBuffer();
                priceBuffer.append(getString(R.string.price_unit));
                // A null deposit counts as 0; payment 1000, deposit 200 and fees 50 show 850.
                double deductionAmount = Double.parseDouble(orderModel.getDeposit() == null ? "0" : orderModel.getDeposit());
                priceBuffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(Double.parseDouble(orderModel.getPayment()) - deductionAmount + wePriceTotal),1.0));
                binding.tvOrderSubmitPayment.setText(priceBuffer);
                binding.tvOrderSubmitTotalAmount.setText(priceBuffer);
                priceBuffer = new StringBuffer();
                priceBuffer.append(getString(R.string.price_unit));
                // The actual fee is shown as received, without reformatting.
                priceBuffer.append(orderModel.getActual_fee());
                binding.tvOrderSubmitActualFee.setText(priceBuffer);
            }
        }else {
            priceBuffer = new StringBuffer();
            priceBuffer.append(getString(R.string.price_unit));
            binding.tvOrderSubmitDepositCredit.setVisibility(View.GONE);
            binding.tvOrderSubmitDepositCreditContent.setVisibility(View.INVISIBLE);
            binding.tvOrderSubmitDeposit.setVisibility(View.VISIBLE);
            priceBuffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(Double.parseDouble(orderModel.getPayment()) + wePriceTotal),1.0));
            binding.tvOrderSubmitPayment.setText(priceBuffer);
            binding.tvOrderSubmitTotalAmount.setText(priceBuffer);
            priceBuffer = new StringBuffer();
            priceBuffer.append(getString(R.string.price_unit));
            priceBuffer.append(orderModel.getActual_fee());
            binding.tvOrderSubmitActualFee.setText(priceBuffer);
        }
        // The extra-fee row is rebuilt from scratch on each call, so repeated toggles never stack
        // duplicate rows.
        binding.flowOrderSubmitOtherPrice.removeAllViews();
        if(wePriceTotal > 0) {
            ModuleRecycleItemOrderSubmitOtherPriceBinding itemOrderSubmitOtherPriceBinding = ModuleRecycleItemOrderSubmitOtherPriceBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_recycle_item_order_submit_other_price, null));
            itemOrderSubmitOtherPriceBinding.tvOrderSubmitOtherPriceName.setText(getString(R.string.order_submit_other_price_water_network));
            if(wePriceTotal > 0) {
                itemOrderSubmitOtherPriceBinding.tvOrderSubmitOtherPriceContent.setVisibility(View.GONE);
                for(OrderSubmitItemModel itemModel : submitItems) {
                    // The hint shows if any item has water or electricity checked with its unit
                    // flag set to 1, the case that the fee sums price at zero.
                    if((itemModel.getWater() == 1 && itemModel.getWater_unit() == 1 && itemModel.isCheckWater()) || (itemModel.getElectricity() == 1 && itemModel.getElectricity_unit() == 1 && itemModel.isCheckElectricity())) {
                        itemOrderSubmitOtherPriceBinding.tvOrderSubmitOtherPriceContent.setText(getString(R.string.order_submit_other_price_water_network_hint));
                        itemOrderSubmitOtherPriceBinding.tvOrderSubmitOtherPriceContent.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }else {
                itemOrderSubmitOtherPriceBinding.tvOrderSubmitOtherPriceContent.setVisibility(View.GONE);
            }
            priceBuffer = new StringBuffer();
            priceBuffer.append(getString(R.string.price_unit));
            priceBuffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(wePriceTotal),1.0));
            itemOrderSubmitOtherPriceBinding.tvOrderSubmitOtherPrice.setText(priceBuffer);
            binding.flowOrderSubmitOtherPrice.addView(itemOrderSubmitOtherPriceBinding.getRoot());
        }
    }

    /**
     * The submit button starts disabled until the agreement is accepted, and the credit deposit
     * text is drawn struck through.
     */
    private void initTextStyles() {
        binding.btnOrderSubmit.setEnabled(false);
        binding.tvOrderSubmitCreditTitle.getPaint().setFakeBoldText(true);
        binding.tvOrderSubmitDeposit.getPaint().setFakeBoldText(true);
        binding.tvOrderSubmitDepositCredit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Shows the agreement notice at most once at a time. Refusing unchecks the agreement and
     * disables submit; agreeing checks it and enables submit.
     */
    private void showAgreementDialog() {
        if (agreementDialog != null && agreementDialog.isShowing()) {
            return;
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_module_order_submit_notice_refuse) {
                    // Setting the checkbox also fires its change listener, which applies the same
                    // button state again.
                    binding.cbOrderSubmitAgreement.setChecked(false);
                    agreementDialog.dismiss();
                    binding.btnOrderSubmit.setBackgroundColor(getResources().getColor(R.color.color_66ff861d));
                    binding.btnOrderSubmit.setEnabled(false);
                } else if (id == R.id.tv_module_order_submit_notice_agree) {
                    binding.cbOrderSubmitAgreement.setChecked(true);
                    agreementDialog.dismiss();
                    binding.btnOrderSubmit.setBackgroundColor(getResources().getColor(R.color.color_FF861D));
                    binding.btnOrderSubmit.setEnabled(true);
                }
            }
        };
        agreementDialog = new CustomDialog.Builder(getContext())
                .setCancelable(true)
                .setContentView5(R.layout.module_dialog_order_submit_agreement_notice)
                .setOnClickListener2(R.id.tv_module_order_submit_notice_refuse, onClickListener)
                .setOnClickListener2(R.id.tv_module_order_submit_notice_agree, onClickListener)
                .create();
        FunctionUtil.removeDialogDivider(getContext(), agreementDialog);
        agreementDialog.show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_order_submit;
    }

    @Override
    public void initView(View view) {
        // initView can run more than once. The binding, the view model and the LiveDataStore
        // observer are set up only on the first call.
        if (binding == null) {
            binding = DataBindingUtil.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
            observeRequireModel();
        }

    }

    /**
     * One-time setup, in order: read the arguments, build the title bar, price the items, wire
     * both lists, draw prices, then register observers, load data and add the contact command.
     */
    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        // The model argument is needed by everything below, because orderModel is read without
        // further null checks.
        if(bundle != null && bundle.get("model") != null) {
            orderModel = (OrderSubmitModel) bundle.getSerializable("model");
            binding.setOrderSubmit(orderModel);
            if(orderModel.getAdvance_payment() != null && orderModel.getAdvance_payment().length() > 0) {
                binding.llOrderSubmitAdvancePayment.setVisibility(View.VISIBLE);
            }
        }
        if(bundle != null && bundle.get("isEBooking") != null) {
            eBookingType = bundle.getInt("isEBooking");
        }

        // Top padding is the status bar height, but at least 25 dp.
        int top = ImmersionBar.getStatusBarHeight(this);
        if(top < FunctionUtil.dpToPx(getActivity(), 25.0F)) {
            top = FunctionUtil.dpToPx(getActivity(), 25.0F);
        }
        binding.rlOrderSubmitAll.setPadding(0, top, 0, 0);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder().withRightImgDrawable(R.drawable.ic_back).withBackClickListener(new TitleBarUtil.BackClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(OrderSubmitFragment.this).popBackStack();
            }
        }).withTitle(getString(R.string.order_submit_title)).withRightImgVisible(true).withRightImg(R.drawable.ic_xq_ic_kefu_normal).withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceHelper.openServiceChatWithConfig(getActivity());
            }
        }).build();
        binding.setTitleBarUtil(titleBarUtil);

        // Credit is offered only for non-e-booking orders whose actual fee is at least 1.
        if(eBookingType == 1 || Double.parseDouble(orderModel.getActual_fee()) - 1 < 0) {
            binding.llOrderSubmitCredit.setVisibility(View.GONE);
        }else {
            binding.llOrderSubmitCredit.setVisibility(View.VISIBLE);
            // Credit status 2 selects order_submit_credit_content; any other status selects the
            // not-open text.
            if(ConfigStore.getInstance().getCreditStatus()== 2) {
                binding.tvOrderSubmitCreditContent.setText(getString(R.string.order_submit_credit_content));
            }else {
                binding.tvOrderSubmitCreditContent.setText(getString(R.string.order_submit_credit_content_not_open));
            }
        }

        // Each item's extra fees are computed once here. Every service the item offers starts
        // checked and costs amount × days × number of date entries, except water or electricity
        // with unit flag 1, which adds 0. For example, network 5 × 3 days × 2 entries = 30.
        submitItems = orderModel.getLists();
        for (int i = 0; i < submitItems.size(); i++) {
            double price = 0;
            if(submitItems.get(i).getWater() == 1) {
                submitItems.get(i).setCheckWater(true);
                price += submitItems.get(i).getWater_unit() == 1 ? 0 : submitItems.get(i).getWater_amount() * submitItems.get(i).getDays() * submitItems.get(i).getData_list().size();
            }else {
                submitItems.get(i).setCheckWater(false);
            }
            if(submitItems.get(i).getElectricity() == 1) {
                submitItems.get(i).setCheckElectricity(true);
                price += submitItems.get(i).getElectricity_unit() == 1 ? 0 : submitItems.get(i).getElectricity_amount() * submitItems.get(i).getDays() * submitItems.get(i).getData_list().size();
            }else {
                submitItems.get(i).setCheckElectricity(false);
            }

            if(submitItems.get(i).getNetwork() == 1) {
                submitItems.get(i).setCheckNetwork(true);
                price += submitItems.get(i).getNetwork_amount() * submitItems.get(i).getDays() * submitItems.get(i).getData_list().size();
            }else {
                submitItems.get(i).setCheckNetwork(false);
            }
            // Stored as a formatted string, which every price method parses back.
            submitItems.get(i).setWaterElectricityPrice(FunctionUtil.formatPriceTwoDecimals(price,1.0));
            if(price > 0) {
                submitItems.get(i).setShowWaterElectricityPrice(true);
            }else {
                submitItems.get(i).setShowWaterElectricityPrice(false);
            }
        }

        adapter = new OrderSubmitAdapter(R.layout.module_recycle_item_order_submit, submitItems, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvOrderSubmit.setNestedScrollingEnabled(false);
        binding.rvOrderSubmit.setLayoutManager(manager);
        binding.rvOrderSubmit.setAdapter(adapter);

        // Checking or unchecking the agreement updates the submit button.
        binding.cbOrderSubmitAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSubmitButtonState();
            }
        });
        // Minus starts disabled because installments starts at 1, the first default period.
        binding.rlOrderSubmitCreditPeriodsSubtract.setEnabled(false);
        // default periods 1 to 6
        creditPeriods = new ArrayList<>();
        // Default periods 1 to 6 all use rate 0.0007, with 1 marked as default; a non-empty server
        // list replaces them.
        for(int i = 1; i < 7; i++) {
            OrderCreditPeriodsModel model = new OrderCreditPeriodsModel();
            model.setIs_default(i == 1 ? 1 : 0);
            model.setName(i);
            model.setRate(0.0007);
            creditPeriods.add(model);
        }
        // Toggling a service adds or removes its fee from the item's stored total, then redraws
        // the list and the prices.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The current total is parsed from the stored string, and each toggle adjusts it
                // by that service's fee.
                double price = Double.parseDouble(submitItems.get(position).getWaterElectricityPrice());
                if(view.getId() == R.id.ll_order_submit_item_water) {
                    // Water with unit flag 1 contributes 0, matching the initial calculation.
                    double pTemp = submitItems.get(position).getWater_unit() == 1 ? 0 : submitItems.get(position).getWater_amount() * submitItems.get(position).getDays() * submitItems.get(position).getData_list().size();

                    if(submitItems.get(position).isCheckWater()) {
                        submitItems.get(position).setCheckWater(false);
                        price = price - pTemp;
                    }else {
                        submitItems.get(position).setCheckWater(true);
                        price = price + pTemp;
                    }
                    submitItems.get(position).setWaterElectricityPrice(FunctionUtil.formatPriceTwoDecimals(price,1.0));
                }else if(view.getId() == R.id.ll_order_submit_item_power) {
                    double pTemp = submitItems.get(position).getElectricity_unit() == 1 ? 0 : submitItems.get(position).getElectricity_amount() * submitItems.get(position).getDays() * submitItems.get(position).getData_list().size();

                    if(submitItems.get(position).isCheckElectricity()) {
                        submitItems.get(position).setCheckElectricity(false);
                        price = price - pTemp;
                        submitItems.get(position).setWaterElectricityPrice(FunctionUtil.formatPriceTwoDecimals(price,1.0));
                    }else {
                        submitItems.get(position).setCheckElectricity(true);
                        price = price + pTemp;
                    }
                    submitItems.get(position).setWaterElectricityPrice(FunctionUtil.formatPriceTwoDecimals(price,1.0));
                }else if(view.getId() == R.id.ll_order_submit_item_network) {
                    double pTemp = submitItems.get(position).getNetwork_amount() * submitItems.get(position).getDays() * submitItems.get(position).getData_list().size();

                    if(submitItems.get(position).isCheckNetwork()) {
                        submitItems.get(position).setCheckNetwork(false);
                        price = price - pTemp;
                    }else {
                        submitItems.get(position).setCheckNetwork(true);
                        price = price + pTemp;
                    }
                    submitItems.get(position).setWaterElectricityPrice(FunctionUtil.formatPriceTwoDecimals(price,1.0));
                }

                // The item's fee line is shown only while its total is above zero.
                if(price > 0) {
                    submitItems.get(position).setShowWaterElectricityPrice(true);
                }else {
                    submitItems.get(position).setShowWaterElectricityPrice(false);
                }
                adapter.notifyDataSetChanged();
                // updatePriceDisplay redraws the totals, and in credit mode it also recomputes the
                // credit summary.
                updatePriceDisplay();
            }
        });

        // Created before the schedule adapter so that adjustCreditScheduleInternal can refill this
        // same instance.
        schedules = new ArrayList<>();

        creditScheduleAdapter = new OrderSubmitCreditPaymentScheduleAdapter(R.layout.module_community_order_recycler_item_credit_payment_schedule, schedules);
        LinearLayoutManager scheduleManager = new LinearLayoutManager(getContext());
        scheduleManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerOrderSubmitCreditSchedule.setNestedScrollingEnabled(false);
        binding.recyclerOrderSubmitCreditSchedule.setLayoutManager(scheduleManager);
        binding.recyclerOrderSubmitCreditSchedule.setAdapter(creditScheduleAdapter);
        // Row actions on the plan: pick a repayment date (viewType 3) or move a row's percent up
        // or down (viewType 4).
        creditScheduleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if(view.getId() == R.id.ll_credit_item_payment_schedule_item_time) {
                    Calendar d = Calendar.getInstance();
                    long minDate = 0;
                    long maxDate = 0;
                    // First row: from order end plus 1 day to order end plus 180 days.
                    if(position == 0) {
                        minDate = CalendarUtils.parseDateToMillis(CalendarUtils.addDays(orderModel.getOrderEnd(), 1), "yyyy-MM-dd");
                        d.setTime(CalendarUtils.parseDate(orderModel.getOrderEnd(), "yyyy-MM-dd"));
                        d.add(Calendar.DATE, 180);
                        maxDate = CalendarUtils.parseDateToMillis(CalendarUtils.formatDate(d.getTime()), "yyyy-MM-dd");
                    }else {
                        // Later rows: from the day after the previous row's date (86400000 ms is
                        // one day) to order end plus 365 days. If that minimum passes the maximum,
                        // both equal the maximum.
                        minDate = CalendarUtils.parseDateToMillis(schedules.get(position - 1).getRepayment_time(), "yyyy-MM-dd") + 86400000l;
                        d.setTime(CalendarUtils.parseDate(orderModel.getOrderEnd(), "yyyy-MM-dd"));
                        d.add(Calendar.DATE, 365);
                        maxDate = CalendarUtils.parseDateToMillis(CalendarUtils.formatDate(d.getTime()), "yyyy-MM-dd");
                        if(minDate > maxDate) {
                            minDate = maxDate;
                        }
                    }

                    // The picker opens at the row's current date, and the final position ensures
                    // the callback edits the same row.
                    FunctionUtil.showDatePicker(getContext(), creditScheduleAdapter.getData().get(position).getRepayment_time(), minDate, maxDate, new FunctionUtil.DateSelectCallback() {
                        @Override
                        public void onDateSelected(String time) {
                            if(adjustCreditScheduleInternal(3, 0, position, time)) {
                                refreshCreditSummaryText();
                            }
                        }
                    });
                }else if(view.getId() == R.id.rl_order_submit_credit_item_payment_ratio_subtract) {
                    if(adjustCreditScheduleInternal(4, -1, position, null)) {
                        refreshCreditSummaryText();
                    }
                }else if(view.getId() == R.id.rl_order_submit_credit_item_payment_ratio_add) {
                    if(adjustCreditScheduleInternal(4, 1, position, null)) {
                        refreshCreditSummaryText();
                    }
                }
            }
        });

        // Prices are drawn before the observers and loads start, using the fee defaults computed
        // above.
        updatePriceDisplay();
        bindClickListeners();
        initTextStyles();
        // The observers are registered before requestInitialData issues the loads.
        observeViewModel();
        requestInitialData();
        // Registers choose_contact under id 2 so a web page can return a chosen contact.
        CommandManager.getInstance().registerCommand(2, contactCallback);
    }





    /**
     * On each resume, a pending permission or credit change triggers one session refresh, and a
     * completed submission closes the activity.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Cleared after one refresh, so later resumes do nothing.
        if(pendingCreditRefresh){
            SessionHelper.clearSession();
            SessionHelper.refreshSession();
            pendingCreditRefresh = false;
        }
        if(finishOnResume){
            // Cleared before finishing, so a second resume cannot call finish again.
            finishOnResume = false;
            getActivity().finish();
        }
    }

    /**
     * Hides the soft keyboard whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }
}
