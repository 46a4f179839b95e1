/*
 * Entry screen of the credit flow hosted by CreditActivity. On first visibility it reads launch
 * flags from the host activity and either forwards straight to a sub-screen through the navigation
 * graph or loads the account summary and wallet cards through CreditInfoViewModel. The observed
 * LiveData fills the binding, stores the latest account in creditInfo and picks a card into
 * bankAccount. The cash-deposit click chain of dialogs reads both and ends in showPopDialog, whose
 * confirm button hands bankAccount to the view model, while the "choose_receipt" web command can
 * replace bankAccount and update the open pop-up.
 */
package com.norvitor.order.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.order.R;
import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditInfoBinding;
import com.norvitor.order.databinding.ModuleOrderFragmentPopCreditInfoBinding;
import com.norvitor.order.viewmodel.CreditInfoViewModel;

import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import credit.order.model.CreditAccount;
import credit.order.model.WalletCard;
import com.app.webview.command.CommandManager;
import com.app.webview.command.CommandCallback;
import com.app.webview.command.ResultCallback;

import java.util.List;
import java.util.Map;

public class CreditInfoFragment extends LazyLoadFragment {

    private CreditInfoViewModel viewModel;
    private ModuleOrderFragmentCreditInfoBinding binding;
    private CreditActivity activity;
    /**
     * Set to true before leaving for the payment screen or a deposit top-up, so the next
     * onFragmentResume reloads once and clears it.
     */
    private boolean needRefresh;
    /**
     * Latest non-null account from the info LiveData; stays null until the first successful load,
     * and the cash-deposit row does nothing while it is null.
     */
    private CreditAccount creditInfo;
    /**
     * Card used for a deposit withdrawal, filled from the wallet card list or from the web
     * command; when null the pop-up shows only the add-account row and confirm is refused.
     */
    private WalletCard bankAccount;
    /**
     * One Dialog is kept and reused by every showPopDialog call; only its content view is
     * replaced.
     */
    private Dialog dialog;
    /**
     * Rebuilt on each showPopDialog call, so chooseReceiptCallback always writes into the most
     * recently shown pop-up.
     */
    private ModuleOrderFragmentPopCreditInfoBinding popBinding;
    /**
     * Parsed from the stored brief info on each cash-deposit tap; if that info is empty the
     * earlier value is kept.
     */
    private MyInfoModel myInfo;

    @Override
    public int getLayoutRes() {
        return R.layout.module_order_fragment_credit_info;
    }

    @Override
    public void initView(View view) {
        // Guard so the binding and view model are created only once, even if initView runs again.
        if(binding == null) {
            binding = DataBindingUtil.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CreditInfoViewModel.class);
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // Clamps the top padding to at least 25dp: at density 3, 25dp is 75px, so a reported
            // 48px becomes 75px while 96px is kept.
            statusBarHeight = statusBarHeight < FunctionUtil.dpToPx(getActivity(),25.0F)? FunctionUtil.dpToPx(getActivity(),25.0F): statusBarHeight;
            binding.bgLayout.setPadding(0,statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        activity = (CreditActivity) getActivity();
        // Flags are tested in this order and the first true one wins, e.g. with both isOpenPage
        // and isSetPw set the open page is shown; only the final branch loads this screen's own
        // data.
        if(((CreditActivity) getActivity()).isOpenPage){
            Bundle bundle = new Bundle();
            // The price is put in the bundle only when it is non-empty, so the destination sees no
            // key rather than an empty string.
            if(activity.orderSubmitPrice != null && activity.orderSubmitPrice.length() > 0){
                bundle.putString("orderSubmitPrice", activity.orderSubmitPrice);
            }
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditOpenFragment, bundle);
        }else if(((CreditActivity) getActivity()).isHistoryAllPage){
            Bundle bundle = new Bundle();
            // Same history codes as the history rows in the click listener: 1 for all records, 2
            // for payment records.
            bundle.putInt("historyType", 1);
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditHistoryFragment, bundle);
        }else if(((CreditActivity) getActivity()).isHistoryPaymentPage){
            Bundle bundle = new Bundle();
            bundle.putInt("historyType", 2);
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditHistoryFragment, bundle);
        }else if(((CreditActivity) getActivity()).isPaymentPage){
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditInfoPaymentFragment);
        }else if(((CreditActivity) getActivity()).payOrderId > 0){
            Bundle bundle = new Bundle();
            bundle.putInt("payOrderId", activity.payOrderId);
            bundle.putInt("periods", activity.periods);
            bundle.putInt("orderId", activity.orderId);
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditOpenFragment, bundle);
        }else if(((CreditActivity) getActivity()).isHistoryInfoPage){
            Bundle bundle = new Bundle();
            bundle.putInt("id", activity.historyInfoId);
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditInfoOrderInfoFragment, bundle);
        }else if(((CreditActivity) getActivity()).isAddCaseDeposit){
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAddCaseDeposit", true);
            bundle.putString("cashDepositPrice", activity.cashDepositPrice);
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditOpenFragment, bundle);
        }else if(((CreditActivity) getActivity()).isSetPw){
            NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditPayForgetPwFragment);
        }else {
            reloadData();
        }
        // Run in every branch, after the navigation decision, so the listeners and observers are
        // set up even when this screen was skipped at launch.
        bindClickListeners();
        observeViewModel();
        applyFakeBoldTitle();
        // Receives the account picked on the receiving-account web page
        CommandManager.getInstance().registerCommand(2, chooseReceiptCallback);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads only after a trip flagged by needRefresh, then clears the flag so later resumes
        // don't repeat the requests.
        if(needRefresh) {
            reloadData();
            needRefresh = false;
        }
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Same launch flags as onFragmentFirstVisible; when any is set this screen was only passed
        // through, and the inherited eventTime is set to -1.
        if(activity.isOpenPage || activity.isHistoryAllPage || activity.isHistoryPaymentPage || activity.isPaymentPage || activity.payOrderId > 0 || activity.isHistoryInfoPage || activity.isAddCaseDeposit|| activity.isSetPw) {
            eventTime = -1;
        }
    }

    /**
     * One instance is shared by the six rows wired in bindClickListeners and dispatches on the
     * view id; the navigation rows are gated by ClickGuard.isIntervalElapsed against repeated
     * taps, while the agreement and back rows are not.
     */
    public class CreditInfoClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.ll_credit_info_payment) {
                if(ClickGuard.isIntervalElapsed()){
                    NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditInfoPaymentFragment);
                    // Only the payment route sets needRefresh; the history routes return without a
                    // reload.
                    needRefresh = true;
                }
            } else if (i == R.id.rl_credit_info_history_all) {
                if(ClickGuard.isIntervalElapsed()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("historyType", 1);
                    NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditHistoryFragment, bundle);
                }
            } else if (i == R.id.rl_credit_info_history_pay) {
                if(ClickGuard.isIntervalElapsed()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("historyType", 2);
                    NavHostFragment.findNavController(CreditInfoFragment.this).navigate(R.id.action_creditInfoFragment_to_creditHistoryFragment, bundle);
                }
            } else if (i == R.id.rl_credit_info_cash_deposit) {
                // Returns early on a too-quick tap or when no deposit amount is loaded; ClickGuard
                // is called first, so the interval check runs even when the data is missing.
                if (!ClickGuard.isIntervalElapsed() || creditInfo == null || creditInfo.getEarnest_money() == null || creditInfo.getEarnest_money().length() <= 0) {
                    return;
                }
                if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
                    Gson gson = new Gson();
                    myInfo = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                }
                // A missing profile or an admin profile gets the single-button error dialog
                // instead of the deposit choices.
                if (myInfo == null || myInfo.isAdmin()) {
                    FunctionUtil.showSingleButtonDialog(getActivity(), getString(R.string.credit_info_cash_deposit), getString(R.string.credit_info_cash_deposit_error), getString(R.string.credit_info_cash_deposit_dialog_one_btn_str), true, null);
                } else {
                    // Message is prefix text, then the earnest money formatted by
                    // formatPriceSmart, then suffix text.
                    StringBuffer content = new StringBuffer();
                    content.append(getString(R.string.credit_info_cash_deposit_dialog_content_one))
                            .append(FunctionUtil.formatPriceSmart(creditInfo.getEarnest_money(), 1.0))
                            .append(getString(R.string.credit_info_cash_deposit_dialog_content_two));
                    FunctionUtil.showConfirmDialog(
                            getActivity(),
                            getString(R.string.credit_info_cash_deposit_dialog_title),
                            content.toString(),
                            getString(R.string.credit_info_cash_deposit_dialog_btn_confirm),
                            getString(R.string.credit_info_cash_deposit_dialog_btn_confirm_extract),
                            true,
                            new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    // First button tops up the deposit unless the account reports
                                    // the deposit is already at its maximum (value 1).
                                    if (creditInfo.getIs_earnest_money_max() == 1) {
                                        FunctionUtil.showSingleButtonDialog(getActivity(), getString(R.string.credit_info_cash_deposit), getString(R.string.credit_info_cash_deposit_dialog_content_quota), getString(R.string.credit_info_cash_deposit_dialog_one_btn_str), true, null);
                                    } else {
                                        // Starts a new CreditActivity whose isAddCaseDeposit flag
                                        // onFragmentFirstVisible routes to the open screen; the
                                        // displayed deposit text is passed, or "0" when it is
                                        // empty.
                                        ARouter.getInstance().build("/order/CreditActivity").withBoolean("isAddCaseDeposit", true).withString("cashDepositPrice", binding.cashDepositText.getText().toString().length() > 0 ? binding.cashDepositText.getText().toString() : "0").navigation();
                                        needRefresh = true;
                                    }
                                }
                            },
                            new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    // Second button withdraws the deposit; it is blocked while
                                    // unpaid_money parses to a positive number, e.g. "12.50"
                                    // blocks it, while "0" or an empty value lets it continue.
                                    if (creditInfo.getUnpaid_money() != null && creditInfo.getUnpaid_money().length() > 0 && Double.parseDouble(creditInfo.getUnpaid_money()) > 0) {
                                        FunctionUtil.showSingleButtonDialog(getActivity(), getString(R.string.credit_info_cash_deposit), getString(R.string.credit_info_cash_deposit_dialog_content_extract_has_payment), getString(R.string.credit_info_cash_deposit_dialog_one_btn_str), true, null);
                                    } else {
                                        FunctionUtil.showConfirmDialog(
                                                getActivity(),
                                                getString(R.string.credit_info_cash_deposit_dialog_title),
                                                getString(R.string.credit_info_cash_deposit_dialog_content_extract).toString(),
                                                getString(R.string.credit_info_cash_deposit_dialog_btn_confirm_extract_other),
                                                getString(R.string.module_map_cancel),
                                                true,
                                                new FunctionUtil.ClickCallback() {
                                                    @Override
                                                    public void onClick2() {
                                                        // Only after the second confirmation does the
                                                        // account pop-up appear.
                                                        showPopDialog();
                                                    }
                                                },
                                                null);
                                    }
                                }
                            });
                }
            } else if (i == R.id.rl_credit_info_service_agreement) {
                // Opens the credit service agreement web page; no click interval check applies
                // here.
                LinkConfig.loadWeb(getActivity(), "/credit/creditServe?");
            } else if (i == R.id.rl_credit_info_back) {
                getActivity().finish();
            }
        }
    }

    private void observeViewModel() {
        viewModel.getInfoLiveData().observe(this, new Observer<NewBaseViewModel<CreditAccount>>() {
            @Override
            public void onChanged(NewBaseViewModel<CreditAccount> creditInfoModelBaseResponseModel) {
                // A null model means the request failed: its error message is toasted and the
                // previous creditInfo and screen contents stay.
                if(creditInfoModelBaseResponseModel.getModel() != null){
                    binding.setBean(creditInfoModelBaseResponseModel.getModel());
                    creditInfo = creditInfoModelBaseResponseModel.getModel();
                    // Status 3 shows the freeze label and the freeze background; any other status
                    // restores the normal ones, so a later reload can unfreeze the view.
                    if(creditInfo.getStatus() == 3) {
                        binding.freezeText.setVisibility(View.VISIBLE);
                        binding.bgLayout.setBackground(ContextCompat.getDrawable(CreditInfoFragment.this.getContext(), R.drawable.ic_bg_credit_info_freeze));
                    }else {
                        binding.freezeText.setVisibility(View.GONE);
                        binding.bgLayout.setBackground(ContextCompat.getDrawable(CreditInfoFragment.this.getContext(), R.drawable.ic_bg_credit_info));
                    }
                    // The reminder banner is shown only for non-empty warning text and hidden
                    // otherwise.
                    if(creditInfo.getWarn() != null && creditInfo.getWarn().length() > 0){
                        binding.remindLayout.setVisibility(View.VISIBLE);
                        binding.remindText.setText(creditInfo.getWarn());
                    }else {
                        binding.remindLayout.setVisibility(View.GONE);
                    }
                }else {
                    showToast(creditInfoModelBaseResponseModel.getErrorMsg());
                }
            }
        });
        viewModel.getExtractLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                // Only an explicit true counts as success and triggers a full reload; null or
                // false toasts the error message.
                if(booleanBaseResponseModel.getModel() != null && booleanBaseResponseModel.getModel()){
                    showToast(getString(R.string.credit_info_cash_deposit_extract_success_other));
                    reloadData();
                }else {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                }
            }
        });
        viewModel.getWalletCardsLiveData().observe(this, new Observer<NewBaseViewModel<List<WalletCard>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<WalletCard>> response) {
                // A null or empty list leaves bankAccount unchanged.
                if (response.getModel() != null && response.getModel().size() > 0) {
                    // Prefer the default card, otherwise fall back to the first one
                    for (int i = 0; i < response.getModel().size(); i++) {
                        if (response.getModel().get(i).getIs_default() == 1) {
                            // List items carry name, card_no and bank_name, while the selected
                            // card is kept in account_name, account_num and bank, the fields the
                            // pop-up reads.
                            bankAccount = new WalletCard();
                            bankAccount.setAccount_name(response.getModel().get(i).getName());
                            bankAccount.setAccount_num(response.getModel().get(i).getCard_no());
                            bankAccount.setBank(response.getModel().get(i).getBank_name());
                            break;
                        }
                    }
                    // The first card is used only when no card is marked default and no card was
                    // selected before; an earlier selection is kept.
                    if (bankAccount == null) {
                        bankAccount = new WalletCard();
                        bankAccount.setAccount_name(response.getModel().get(0).getName());
                        bankAccount.setAccount_num(response.getModel().get(0).getCard_no());
                        bankAccount.setBank(response.getModel().get(0).getBank_name());
                    }
                }
            }
        });
    }

    private void reloadData() {
        // Both requests are fired together; their results arrive separately through the observers
        // in observeViewModel.
        viewModel.loadInfo();
        viewModel.loadWalletCards();
    }

    private void bindClickListeners() {
        // A single listener instance serves all rows, since it tells them apart by view id.
        CreditInfoClickListener creditInfoClickListener = new CreditInfoClickListener();
        binding.paymentLayout.setOnClickListener(creditInfoClickListener);
        binding.historyAllLayout.setOnClickListener(creditInfoClickListener);
        binding.historyPayLayout.setOnClickListener(creditInfoClickListener);
        binding.cashDepositLayout.setOnClickListener(creditInfoClickListener);
        binding.serviceAgreementLayout.setOnClickListener(creditInfoClickListener);
        binding.backLayout.setOnClickListener(creditInfoClickListener);
    }

    private void applyFakeBoldTitle() {
        // Draws the title bold through the text paint rather than through a bold typeface.
        binding.titleText.getPaint().setFakeBoldText(true);
    }

    public void showPopDialog() {
        // An already showing dialog is dismissed before its content is rebuilt.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Inflated with no parent, since the view becomes the dialog window's content below.
        popBinding = ModuleOrderFragmentPopCreditInfoBinding.bind(getLayoutInflater().inflate(R.layout.module_order_fragment_pop_credit_info, null));
        if (null == dialog) {
            dialog = new Dialog(getActivity());
        }
        FunctionUtil.removeDialogDivider(getActivity(), dialog);
        // The dialog is shown before its window is configured; the content view, animation, flags
        // and size are applied to the live window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(popBinding.getRoot());
        window.setWindowAnimations(com.norvitor.common.R.style.ShareDialogStyle);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in the pop-up work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Window is stretched to full width and height over a transparent background, so the
        // pop-up layout draws its own backdrop.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        popBinding.titleText.getPaint().setFakeBoldText(true);
        // Without a card only the add row is visible; with one, the card details and the change
        // row replace it.
        if(bankAccount == null){
            popBinding.accountAddLayout.setVisibility(View.VISIBLE);
            popBinding.accountInfoLayout.setVisibility(View.GONE);
            popBinding.accountChangeLayout.setVisibility(View.GONE);
        }else {
            popBinding.accountAddLayout.setVisibility(View.GONE);
            popBinding.accountInfoLayout.setVisibility(View.VISIBLE);
            popBinding.accountChangeLayout.setVisibility(View.VISIBLE);
            popBinding.accountNameText.setText(bankAccount.getAccount_name());
            popBinding.accountNumText.setText(bankAccount.getAccount_num());
            popBinding.backText.setText(bankAccount.getBank());
        }
        popBinding.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        popBinding.accountChangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account list in choose mode; the picked account comes back through
                // chooseReceiptCallback.
                LinkConfig.loadWeb(getActivity(), "/receivingaccount/list?choose=1");
            }
        });
        popBinding.accountAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-account page; this method itself does not reload the wallet cards
                // after an account is added.
                LinkConfig.loadWeb(getActivity(), "/receivingaccount/add?from=select");
            }
        });
        popBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is refused with a reminder toast until a card is selected.
                if (null == bankAccount) {
                    showToast(getString(R.string.credit_info_cash_deposit_pop_account_add_remind));
                    return;
                }
                // The dialog closes right after the request is sent, without waiting for its
                // result.
                viewModel.saveWalletCard(bankAccount);
                dialog.dismiss();
            }
        });
    }

    /**
     * Registered under command id 2; copies the account sent by the web page into bankAccount and
     * refreshes the pop-up rows.
     */
    private final CommandCallback chooseReceiptCallback = new CommandCallback(){
        @Override
        public void execute(Context cxt, Map paras, ResultCallback resultBack) {
            // Does nothing once the fragment has no activity, since the UI update below needs one.
            if (getActivity() == null) {
                return;
            }
            Gson gson = new Gson();
            // Converting the parameter map to JSON and back maps its keys onto WalletCard fields,
            // so the page must send name, card_no and bank_name.
            WalletCard model = gson.fromJson(gson.toJson(paras), WalletCard.class);
            bankAccount = new WalletCard();
            bankAccount.setAccount_name(model.getName());
            bankAccount.setAccount_num(model.getCard_no());
            bankAccount.setBank(model.getBank_name());
            // The view changes are posted to the UI thread because views may only be changed
            // there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popBinding.accountAddLayout.setVisibility(View.GONE);
                    popBinding.accountInfoLayout.setVisibility(View.VISIBLE);
                    popBinding.accountChangeLayout.setVisibility(View.VISIBLE);
                    popBinding.accountNameText.setText(bankAccount.getAccount_name());
                    popBinding.accountNumText.setText(bankAccount.getAccount_num());
                    popBinding.backText.setText(bankAccount.getBank());
                }
            });
        }
        @Override
        public String name() {
            // Name under which the web layer identifies this command.
            return "choose_receipt";
        }
    };

}
