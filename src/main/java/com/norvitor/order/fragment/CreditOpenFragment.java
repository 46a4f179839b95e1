/*
 * Drives a credit-opening flow on one screen with three panels: manager authentication by mobile
 * number and SMS code, setting a pay password, and choosing a cash deposit level. When a
 * payOrderId argument is given, it shows only a pay password page for an existing order.
 * onFragmentFirstVisible reads the arguments, picks the mode and the starting panel, and wires the
 * child password fragment, the deposit list and the text watchers. observeViewModel then reacts to
 * each CreditOpenViewModel result, mostly by calling switchStep to change panel or by opening a
 * web page through LinkConfig. The current panel is known only from view visibility, which
 * switchStep reads, while selectedPosition, cashDepositPrice, isAddCaseDeposit and payOrderId are
 * shared by the click handlers, the observers and applyDepositAmount.
 */
package com.norvitor.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.session.SessionHelper;
import app.community.filter.ConfigStore;
import app.community.filter.InputValidator;
import credit.order.model.CreditPaymentResult;
import credit.order.model.MarginLevel;
import credit.order.model.MarginSwellInfo;
import com.app.webview.command.CommandCallback;
import com.app.webview.command.CommandManager;
import com.app.webview.command.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;
import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.adapter.CreditOpenCashDepositAdapter;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditOpenBinding;
import com.norvitor.order.viewmodel.CreditOpenViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CreditOpenFragment extends LazyLoadFragment {
    private ModuleOrderFragmentCreditOpenBinding binding;
    private CreditOpenViewModel viewModel;
    /**
     * Index into the deposit adapter's current data, or -1 while no level is chosen; the deposit
     * button refuses to create an order at -1.
     */
    private int selectedPosition = -1;
    private CreditOpenCashDepositAdapter cashDepositAdapter;
    /**
     * Last deposit response with at least one level; its min and max swell factors are read by the
     * quota text in the deposit observer and in applyDepositAmount, so those must not run before
     * it is set.
     */
    private MarginSwellInfo cashDepositModel;
    private String payPassword;
    private CreditActivity activity;
    private MyInfoModel myInfo;
    private boolean isAddCaseDeposit;
    /**
     * Deposit already paid, parsed from the arguments and 0 when absent; it is subtracted from a
     * level amount to get what is still to pay, e.g. level "500" minus 200 gives 300.
     */
    private double cashDepositPrice;
    /**
     * Passed through unchanged to createOrder; it is read from the arguments and is null if the
     * key is missing.
     */
    private String orderSubmitPrice;
    /**
     * Handle of the running code countdown, kept so onPause can cancel it.
     */
    private Disposable disposable;
    /**
     * Scratch buffer for building texts and URLs; each use starts by assigning a new StringBuffer,
     * so nothing carries over between uses.
     */
    private StringBuffer buffer;
    /**
     * A value above 0 selects the pay-existing-order mode in onFragmentFirstVisible, switchStep
     * and stopRecordEvent.
     */
    private int payOrderId;
    private CreditOpenPayPwFragment payPwFragment;
    /**
     * Only used as the orderId parameter of the payment success page.
     */
    private int orderId;
    /**
     * Registered with CommandManager in onFragmentFirstVisible; when executed it finishes the host
     * activity, and outside add-deposit mode it first stores credit status 1 in ConfigStore.
     */
    private final CommandCallback payResultCommand = new CommandCallback() {
        @Override
        public String name() {
            return "command_credit_payment_success";
        }

        @Override
        public void execute(Context context, Map params, ResultCallback resultBack) {
            // The command can arrive after the fragment is detached, when getActivity() is null;
            // returning then avoids the finish call.
            if (getActivity() == null) {
                return;
            }
            if (!isAddCaseDeposit) {
                ConfigStore.getInstance().setCreditStatus(1);
            }
            getActivity().finish();
        }
    };
    /**
     * Read from the arguments and sent as the "periods" value when paying an existing order.
     */
    private int periods;

    @Override
    public int getLayoutRes() {
        return R.layout.module_order_fragment_credit_open;
    }

    // Refreshes the user info, then asks the handler to reload it after one second
    public class DelayedLoadThread extends Thread {
        /**
         * Runs on its own thread, so the one-second sleep does not block the UI; the handler then
         * does the view work on the thread it was created on.
         */
        @Override
        public void run() {
            SessionHelper.refreshUserInfo();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the fragment; DelayedLoadThread posts message 1 here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The delayed message may land after the fragment has left its activity; nothing is
            // touched then.
            if (getActivity() == null) {
                return;
            }
            // Reparses the refreshed brief info into myInfo and resets the pay-confirm step label;
            // an empty stored string skips the parse.
            if (msg.what == 1 && ConfigStore.getInstance().getBriefInfo().length() > 0) {
                myInfo = new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                binding.rbCreditOpenPayConfirm.setText(getString(R.string.credit_open_pay_confirm));
            }
        }
    };

    /**
     * One listener shared by the six views wired in setClickListeners, dispatching on the clicked
     * view id.
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_credit_open_get_code) {
                // A code is requested only for a mobile that InputValidator accepts; the second
                // argument is passed as given.
                if (InputValidator.isValidMobile(binding.etCreditOpenMobile.getText().toString())) {
                    viewModel.sendOpenCode(binding.etCreditOpenMobile.getText().toString(), 2);
                } else {
                    showToast(getResources().getString(R.string.credit_mobile_error));
                }
            } else if (id == R.id.btn_credit_open_manager_confirm) {
                // Checks run in order mobile, 6-character code, agreement, and the toast names the
                // first one that fails; only when all pass is the captcha sent, with the progress
                // dialog left for the captcha observer to hide.
                if (InputValidator.isValidMobile(binding.etCreditOpenMobile.getText().toString())) {
                    if (binding.etCreditOpenCode.getText().toString().length() == 6) {
                        if (binding.cbCreditOpenAgree.isChecked()) {
                            showProgressDialog();
                            viewModel.verifyCaptcha(binding.etCreditOpenMobile.getText().toString(), binding.etCreditOpenCode.getText().toString());
                        } else {
                            showToast(getString(R.string.credit_agreement_error));
                        }
                    } else {
                        showToast(getResources().getString(R.string.credit_code_error));
                    }
                } else {
                    showToast(getResources().getString(R.string.credit_mobile_error));
                }
            } else if (id == R.id.btn_credit_open_cash_deposit) {
                // selectedPosition is -1 until the deposit observer preselects a level or the user
                // taps one.
                if (selectedPosition == -1) {
                    showToast(getString(R.string.credit_open_pay_choose_cash_deposit_error));
                } else {
                    // The amount sent is the chosen level minus the deposit already paid, e.g.
                    // level "1000" and paid 0 gives 1000 formatted to two decimals; the last
                    // argument is 1 in add-deposit mode and 0 otherwise.
                    if (binding.btnCreditOpenCashDeposit.getText().toString().equals(getString(R.string.credit_open_cash_deposit_effect_btn_str)) || isAddCaseDeposit) {
                        viewModel.createOrder(FunctionUtil.formatPriceTwoDecimals(Double.parseDouble(cashDepositAdapter.getData().get(selectedPosition).getAmount()) - cashDepositPrice, 1.0), orderSubmitPrice, binding.etCreditOpenMobile.getText().toString(), binding.etCreditOpenCode.getText().toString(), cashDepositAdapter.getData().get(selectedPosition).getId(), isAddCaseDeposit ? 1 : 0);
                    } else if (binding.btnCreditOpenCashDeposit.getText().toString().equals(getString(R.string.credit_open_cash_deposit_no_btn_str))) {
                        FunctionUtil.showConfirmDialog(getActivity(), getString(R.string.credit_open_cash_deposit_dialog_title), getString(R.string.credit_open_cash_deposit_dialog_content), getString(R.string.credit_open_cash_deposit_dialog_confirm), getString(R.string.module_map_cancel), true, new FunctionUtil.ClickCallback() {
                            @Override
                            public void onClick2() {
                                viewModel.createOrder(FunctionUtil.formatPriceTwoDecimals(Double.parseDouble(cashDepositAdapter.getData().get(selectedPosition).getAmount()) - cashDepositPrice, 1.0), orderSubmitPrice, binding.etCreditOpenMobile.getText().toString(), binding.etCreditOpenCode.getText().toString(), cashDepositAdapter.getData().get(selectedPosition).getId(), isAddCaseDeposit ? 1 : 0);

                            }
                        }, null);
                    }
                }
            } else if (id == R.id.cb_credit_open_agree) {
                // Only a check of the box re-evaluates the confirm button; unchecking leaves its
                // enabled state as it was, and the confirm click checks the box again anyway.
                if (binding.cbCreditOpenAgree.isChecked()) {
                    // Despite the names, both flags are true when the field has text, so the
                    // button is enabled only when code and mobile are both filled.
                    boolean isEmptyCaptcha = !TextUtils.isEmpty(binding.etCreditOpenCode.getText());
                    boolean isEmptyMobile = !TextUtils.isEmpty(binding.etCreditOpenMobile.getText());
                    if (isEmptyCaptcha && isEmptyMobile) {
                        binding.btnCreditOpenManagerConfirm.setEnabled(true);
                        binding.btnCreditOpenManagerConfirm.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_2));
                    } else {
                        binding.btnCreditOpenManagerConfirm.setEnabled(false);
                        binding.btnCreditOpenManagerConfirm.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_76ff861d_radius_2));
                    }
                }
            } else if (id == R.id.tv_credit_open_open_manager_authentication) {
                LinkConfig.loadWeb(getActivity(), "/credit/creditServe?");
            } else if (id == R.id.et_credit_open_mobile) {
                showToast(getString(R.string.credit_open_mobile_msg));
            }
        }
    }

    /**
     * Every observer is bound to this fragment's lifecycle; LiveData also hands a newly registered
     * observer the latest value, so results posted before this runs are not lost.
     */
    private void observeViewModel() {
        viewModel.getCodeLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> phoneResponse) {
                hideProgressDialog();
                // Only a model of true starts the countdown; false or null falls through to the
                // error toast.
                if (phoneResponse.getModel() != null && phoneResponse.getModel()) {
                    // 60-second countdown before a new code can be requested
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(61).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 60 - aLong;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Disabled at subscribe time so the code cannot be requested
                                    // again while counting.
                                    binding.tvCreditOpenGetCode.setEnabled(false);
                                    binding.tvCreditOpenGetCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_76ff861d_radius_2));
                                }
                            })
                            .subscribe(new io.reactivex.Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Stored so onPause can dispose the countdown.
                                    disposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    // The label becomes the number followed by the get-code text,
                                    // e.g. "45" plus that text; the text watcher in
                                    // onFragmentFirstVisible compares the label with the plain
                                    // get-code text to tell whether a countdown is running.
                                    binding.tvCreditOpenGetCode.setText(aLong + getResources().getString(R.string.credit_code_get));
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // Runs only when the countdown ends by itself; a dispose in
                                    // onPause skips this, which is why onPause restores the button
                                    // on its own.
                                    binding.tvCreditOpenGetCode.setEnabled(true);
                                    binding.tvCreditOpenGetCode.setText(getResources().getString(R.string.credit_code_get));
                                    binding.tvCreditOpenGetCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ff861d_radius_2));
                                }
                            });


                } else {
                    // A null message shows no toast at all.
                    if (phoneResponse.getErrorMsg() != null) {
                        showToast(phoneResponse.getErrorMsg());
                    }
                }
            }
        });

        viewModel.getCheckCaptchaLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> bondResponse) {
                hideProgressDialog();
                // Any non-null model, true or false, moves forward from authentication to the pay
                // password panel; a null model clears the code field so a new one must be typed.
                if (bondResponse.getModel() != null) {
                    switchStep(false);
                } else {
                    showToast(bondResponse.getErrorMsg());
                    binding.etCreditOpenCode.setText("");
                }
            }
        });
        viewModel.getCashDepositLiveData().observe(this, new Observer<NewBaseViewModel<MarginSwellInfo>>() {
            @Override
            public void onChanged(NewBaseViewModel<MarginSwellInfo> cashDepositResponse) {
                hideProgressDialog();
                if (cashDepositResponse.getModel() != null) {
                    // A response whose level list is null or empty is shown as a generic error and
                    // leaves cashDepositModel unchanged.
                    if (cashDepositResponse.getModel().getMargin_levels() != null && cashDepositResponse.getModel().getMargin_levels().size() > 0) {
                        cashDepositModel = cashDepositResponse.getModel();
                        // An empty amount stands for a zero level and is kept as "0", so every
                        // later reading of it as a number gives 0.
                        for (MarginLevel item : cashDepositModel.getMargin_levels()) {
                            if (TextUtils.isEmpty(item.getAmount())) {
                                item.setAmount("0");
                            }
                        }
                        List<MarginLevel> list = new ArrayList<>();
                        // In add-deposit mode only levels strictly above the paid deposit are
                        // listed, e.g. paid 200 with levels 0, 200 and 500 keeps just 500, and the
                        // first kept level is preselected; if none is kept, selectedPosition is
                        // not touched.
                        if ((isAddCaseDeposit)) {
                            // Only levels above the deposit already paid can be chosen
                            for (MarginLevel item : cashDepositResponse.getModel().getMargin_levels()) {
                                if (Double.parseDouble(item.getAmount()) > cashDepositPrice) {
                                    list.add(item);
                                }
                            }
                            if (list.size() > 0) {
                                cashDepositAdapter.checkedStates.put(list.get(0).getId(), true);
                                selectedPosition = 0;
                            }
                        } else {
                            // The response's own list is shown and the level with is_initial 1 is
                            // preselected; if several match, selectedPosition ends at the last one
                            // while each of them is marked checked.
                            list = cashDepositResponse.getModel().getMargin_levels();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getIs_initial() == 1) {
                                    selectedPosition = i;
                                    cashDepositAdapter.checkedStates.put(list.get(i).getId(), true);

                                    // A nonzero amount gets the pay-deposit label, a zero amount
                                    // the no-deposit label that later asks for confirmation.
                                    if (list.get(i).getAmount() != null && list.get(i).getAmount().length() != 0 && (Double.parseDouble(list.get(i).getAmount()) - 0) != 0) {
                                        binding.btnCreditOpenCashDeposit.setText(getString(R.string.credit_open_cash_deposit_effect_btn_str));
                                    } else {
                                        binding.btnCreditOpenCashDeposit.setText(getString(R.string.credit_open_cash_deposit_no_btn_str));
                                    }
                                    buffer = new StringBuffer();
                                    buffer.append(getString(R.string.price_unit));
                                    // The quota range runs from amount times min swell to amount
                                    // times max swell, e.g. amount 1000 with swell 2 and 5 gives
                                    // 2000 to 5000.
                                    buffer.append(FunctionUtil.formatPriceSmart(String.valueOf(Double.parseDouble(list.get(i).getAmount()) * cashDepositModel.getMin_swell()), 1.0));
                                    buffer.append("～");
                                    buffer.append(getString(R.string.price_unit));
                                    // A zero amount that is not the last level takes its upper
                                    // bound from the next level, e.g. levels 0 then 1000 with min
                                    // swell 2 give 0 to 2000.
                                    if (Double.parseDouble(list.get(i).getAmount()) - 0 != 0 || list.size() <= i + 1) {
                                        buffer.append(FunctionUtil.formatPriceSmart(String.valueOf(Double.parseDouble(list.get(i).getAmount()) * cashDepositModel.getMax_swell()), 1.0));
                                    } else {
                                        buffer.append(FunctionUtil.formatPriceSmart(String.valueOf(Double.parseDouble(list.get(i + 1).getAmount()) * cashDepositModel.getMin_swell()), 1.0));
                                    }
                                    binding.tvCreditOpenCashDepositQuota.setText(buffer);
                                    if (isAddCaseDeposit) {
                                        buffer = new StringBuffer();
                                        buffer.append(getString(R.string.price_unit));
                                        buffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(Double.parseDouble(list.get(i).getAmount()) - cashDepositPrice), 1.0));
                                        binding.tvCreditOpenCashDepositAddPayment.setText(buffer);
                                    }
                                }
                            }
                        }
                        // Replacing the adapter data makes the adapter's positions match the list
                        // built above, which selectedPosition indexes.
                        cashDepositAdapter.setNewData(list);
                        // Explains the swell range with the raw factors, e.g. 2~5, between the two
                        // resource texts.
                        buffer = new StringBuffer();
                        buffer.append(getString(R.string.credit_open_cash_deposit_effect_content_one));
                        buffer.append(cashDepositModel.getMin_swell());
                        buffer.append("~");
                        buffer.append(cashDepositModel.getMax_swell());
                        buffer.append(getString(R.string.credit_open_cash_deposit_effect_content_one_other));
                        binding.tvCreditOpenCashDepositEffectContentOne.setText(buffer);
                        // In add-deposit mode the quota and the extra payment are shown for the
                        // first listed level; "0" as zeroPrice only matters for a zero amount.
                        if (isAddCaseDeposit && cashDepositAdapter.getData().size() > 0) {
                            applyDepositAmount(0, "0");
                        }
                    } else {
                        showToast(getString(R.string.app_response_error_msg));
                    }
                } else {
                    showToast(cashDepositResponse.getErrorMsg());
                }
            }
        });
        viewModel.getOrderLiveData().observe(this, new Observer<NewBaseViewModel<CreditPaymentResult>>() {
            @Override
            public void onChanged(NewBaseViewModel<CreditPaymentResult> payOrderResponse) {
                if (payOrderResponse.getModel() != null) {
                    // The same label check as the deposit button decides between paying at the
                    // cashier page and finishing at once.
                    if (binding.btnCreditOpenCashDeposit.getText().toString().equals(getString(R.string.credit_open_cash_deposit_effect_btn_str)) || isAddCaseDeposit) {
                        buffer = new StringBuffer("/cashier?");
                        buffer.append("id=");
                        buffer.append(payOrderResponse.getModel().getOrder_payment_id());
                        // isSecurityFund is 2 in add-deposit mode and 1 otherwise; amount is
                        // recomputed from the still selected level exactly as it was for
                        // createOrder.
                        if (isAddCaseDeposit) {
                            buffer.append("&isSecurityFund=2");
                        } else {
                            buffer.append("&isSecurityFund=1");
                        }
                        buffer.append("&amount=");
                        buffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(Double.parseDouble(cashDepositAdapter.getData().get(selectedPosition).getAmount()) - cashDepositPrice), 1.0));
                        buffer.append("&order_num=");
                        buffer.append(payOrderResponse.getModel().getEarnest_money_num());
                        LinkConfig.loadWeb(getActivity(), buffer.toString());
                    } else {
                        // A zero deposit needs no payment, so opening ends with a toast and a jump
                        // to the main tab "my".
                        showToast(getString(R.string.credit_open_success));
                        ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", "my").navigation();
                    }
                } else {
                    showToast(payOrderResponse.getErrorMsg());
                }
            }
        });

        viewModel.getCreatePwLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> submitResponse) {
                hideProgressDialog();
                // A true model means the password was created and the flow moves from the pay
                // password panel to the deposit panel; otherwise the typed password is cleared for
                // a retry.
                if (submitResponse.getModel() != null && submitResponse.getModel()) {
                    switchStep(false);
                } else {
                    showToast(submitResponse.getErrorMsg());
                    payPwFragment.clearPassword();
                }
            }
        });
        viewModel.getCheckPwLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> setPayResponse) {
                hideProgressDialog();
                // Handled the same way as password creation: true moves forward, anything else
                // shows the message and clears the password.
                if (setPayResponse.getModel() != null && setPayResponse.getModel()) {
                    switchStep(false);
                } else {
                    showToast(setPayResponse.getErrorMsg());
                    payPwFragment.clearPassword();
                }
            }
        });
        viewModel.getOrderPayLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> payResponse) {
                hideProgressDialog();
                // On success the payment result page is opened with this fragment's orderId before
                // the activity is finished; a null model keeps the page open with the password
                // cleared.
                if (payResponse.getModel() != null) {
                    buffer = new StringBuffer("/cashier/success?");
                    buffer.append("type=");
                    buffer.append(2);
                    buffer.append("&orderId=");
                    buffer.append(orderId);
                    buffer.append("&isWallet=");
                    buffer.append(1);
                    LinkConfig.loadWeb(getActivity(), buffer.toString());
                    getActivity().finish();
                } else {
                    showToast(payResponse.getErrorMsg());
                    payPwFragment.clearPassword();
                }
            }
        });
    }

    /**
     * The result arrives on the cash deposit observer; only the modes other than
     * pay-existing-order call this.
     */
    private void loadDepositData() {
        viewModel.loadCashDeposit();
    }

    /**
     * Fake bold draws thicker strokes through the Paint, so the text font is left unchanged.
     */
    private void boldTextViews() {
        binding.tvCreditOpenCashDepositTitle.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitle.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleOne.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleTwo.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleThree.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleFour.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleOne.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleTwo.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleThree.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositEffectTitleFour.getPaint().setFakeBoldText(true);
        binding.tvCreditOpenCashDepositAddPayment.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initView(View rootView) {
        // Binding, view model and back-press hook are set up only on the first call; later calls
        // keep them.
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
            viewModel = getFragmentViewModelProvider(this).get(CreditOpenViewModel.class);
            int statusHeight = ImmersionBar.getStatusBarHeight(this);
            // The top padding is at least 25dp, e.g. a 60px status bar on a 3x screen, where 25dp
            // is 75px, gets 75px.
            statusHeight = statusHeight < FunctionUtil.dpToPx(getActivity(), 25.0F) ? FunctionUtil.dpToPx(getActivity(), 25.0F) : statusHeight;
            binding.llCreditOpenAll.setPadding(0, statusHeight, 0, 0);
            // The host must be a CreditActivity, or this cast fails; its back presses are routed
            // to switchStep(true) so back steps through the panels.
            activity = (CreditActivity) getActivity();
            activity.backPressListener = new CreditActivity.OnBackPressedListener() {
                @Override
                public void onBackPressed() {
                    switchStep(true);
                }
            };
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the activity from calling into this destroyed fragment on
        // later back presses.
        if (activity != null) {
            if (activity.backPressListener != null) {
                activity.backPressListener = null;
            }
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // The title bar's back button uses the same switchStep(true) path as the system back key.
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.credit_open_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchStep(true);
                    }
                }).build();
        binding.setTitleBar(titleBarUtil);
        // Registered before any cashier page can be opened from this fragment.
        CommandManager.getInstance().registerCommand(2, payResultCommand);

        Bundle bundle = getArguments();
        // Each argument is read only when its key is present, so a missing key keeps the field
        // default: false, null or 0.
        if (bundle != null && bundle.get("isAddCaseDeposit") != null) {
            isAddCaseDeposit = bundle.getBoolean("isAddCaseDeposit", false);
        }
        if (bundle != null && bundle.get("orderSubmitPrice") != null) {
            orderSubmitPrice = bundle.getString("orderSubmitPrice");
        }

        // An empty string leaves cashDepositPrice at 0 instead of reaching Double.parseDouble.
        if (bundle != null && bundle.get("cashDepositPrice") != null && bundle.getString("cashDepositPrice").length() > 0) {
            cashDepositPrice = Double.parseDouble(bundle.getString("cashDepositPrice"));
        }

        if (bundle != null && bundle.get("payOrderId") != null) {
            payOrderId = bundle.getInt("payOrderId");
        }
        if (bundle != null && bundle.get("orderId") != null) {
            orderId = bundle.getInt("orderId");
        }
        if (bundle != null && bundle.get("periods") != null) {
            periods = bundle.getInt("periods");
        }

        // For an admin with an admin mobile the number is filled in, which also feeds the text
        // watcher below.
        if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
            myInfo = new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
            if (myInfo.isAdmin() && myInfo.getAdminMobile() != null && myInfo.getAdminMobile().length() > 0) {
                binding.etCreditOpenMobile.setText(myInfo.getAdminMobile());
            }
        }

        if (payOrderId > 0) {
            // Paying an existing order: only the pay password page is shown
            binding.rlCreditOpenFlow.setVisibility(View.GONE);
            binding.flCreditOpenPayConfirm.setVisibility(View.VISIBLE);
            binding.llCreditOpenManagerAuthentication.setVisibility(View.GONE);
            binding.llCreditOpenCashDeposit.setVisibility(View.GONE);
            titleBarUtil.setTitle(getString(R.string.credit_open_pay_title));
            titleBarUtil.setRightTitleVisible(true);
            titleBarUtil.setRightTitle(getString(R.string.credit_pay_reset_pw_right_title));
            titleBarUtil.setRightTitleColor(R.color.color_FF861D);
            // The right title opens CreditActivity again with isSetPw set to true.
            titleBarUtil.setRightTitleClickListener(new TitleBarUtil.RightTitleClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/order/CreditActivity").withBoolean("isSetPw", true).navigation();
                }
            });
            // The child fragment is committed before its listener is set; the listener is a plain
            // field on that instance, so it is in place before any password is typed.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            payPwFragment = new CreditOpenPayPwFragment();
            ft.replace(R.id.fl_credit_open_pay_confirm, payPwFragment);
            ft.commit();
            payPwFragment.passwordListener = new CreditOpenPayPwFragment.PasswordCompleteListener() {
                @Override
                public void onPasswordComplete(String pwd) {
                    payPassword = pwd;
                    showProgressDialog();
                    Map<String, Object> params = new HashMap<>();
                    // Paying an existing order sends payment_mode 11 with the password and the
                    // periods from the arguments; the result reaches the order-pay observer.
                    params.put("payment_mode", 11);
                    params.put("password", payPassword);
                    params.put("periods", periods);
                    viewModel.payOrder(payOrderId, params);
                }
            };

        } else {
            // Adding to a deposit skips authentication and password, opening straight on the
            // deposit panel with a title that shows the amount already paid.
            if (isAddCaseDeposit) {
                binding.llCreditOpenManagerAuthentication.setVisibility(View.GONE);
                binding.flCreditOpenPayConfirm.setVisibility(View.GONE);
                binding.llCreditOpenCashDeposit.setVisibility(View.VISIBLE);
                buffer = new StringBuffer();
                buffer.append(getString(R.string.credit_open_add_cash_deposit_title_one));
                buffer.append(FunctionUtil.formatPriceSmart(String.valueOf(cashDepositPrice), 1.0));
                buffer.append(getString(R.string.credit_open_add_cash_deposit_title_two));
                binding.tvCreditOpenCashDepositTitle.setText(buffer);
                binding.btnCreditOpenCashDeposit.setText(getString(R.string.credit_open_add_cash_deposit_payment));
                binding.llCreditOpenCashDepositAdd.setVisibility(View.VISIBLE);

                binding.flCreditOpenPayConfirm.setVisibility(View.GONE);
                binding.llCreditOpenManagerAuthentication.setVisibility(View.GONE);
                binding.llCreditOpenCashDeposit.setVisibility(View.VISIBLE);
                binding.rbCreditOpenCashDeposit.setChecked(true);
            } else {
                // A first opening starts on the authentication panel with the deposit panels
                // hidden.
                binding.llCreditOpenManagerAuthentication.setVisibility(View.VISIBLE);
                binding.flCreditOpenPayConfirm.setVisibility(View.GONE);
                binding.llCreditOpenCashDeposit.setVisibility(View.GONE);
                binding.llCreditOpenCashDepositAdd.setVisibility(View.GONE);
                // 2: mobile and code filled, 1: only mobile filled, 0: mobile empty
                Observable.combineLatest(RxTextView.textChanges(binding.etCreditOpenMobile), RxTextView.textChanges(binding.etCreditOpenCode), new BiFunction<CharSequence, CharSequence, Integer>() {
                    @Override
                    public Integer apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                        boolean isEmptyCaptcha = !TextUtils.isEmpty(binding.etCreditOpenCode.getText());
                        boolean isEmptyMobile = !TextUtils.isEmpty(binding.etCreditOpenMobile.getText());
                        if (isEmptyCaptcha && isEmptyMobile) {
                            return 2;
                        } else if (isEmptyMobile) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                }).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer state) throws Exception {
                        // State 2 enables confirm and re-enables get-code only when its label
                        // shows no countdown; the return skips the confirm disabling below.
                        if (state == 2) {
                            binding.btnCreditOpenManagerConfirm.setEnabled(true);
                            binding.btnCreditOpenManagerConfirm.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_2));
                            if (binding.tvCreditOpenGetCode.getText().toString().equals(getString(R.string.credit_code_get))) {
                                binding.tvCreditOpenGetCode.setEnabled(true);
                                binding.tvCreditOpenGetCode.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_2));
                            }
                            return;
                        } else if (state == 1 && binding.tvCreditOpenGetCode.getText().toString().equals(getString(R.string.credit_code_get))) {
                            binding.tvCreditOpenGetCode.setEnabled(true);
                            binding.tvCreditOpenGetCode.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_2));
                        } else {
                            binding.tvCreditOpenGetCode.setEnabled(false);
                            binding.tvCreditOpenGetCode.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_76ff861d_radius_2));
                        }

                        // Reached for states 0 and 1, so confirm needs both fields filled.
                        binding.btnCreditOpenManagerConfirm.setEnabled(false);
                        binding.btnCreditOpenManagerConfirm.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_76ff861d_radius_2));

                    }
                });
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                payPwFragment = new CreditOpenPayPwFragment();
                ft.replace(R.id.fl_credit_open_pay_confirm, payPwFragment);
                ft.commit();
                payPwFragment.passwordListener = new CreditOpenPayPwFragment.PasswordCompleteListener() {
                    @Override
                    public void onPasswordComplete(String pwd) {
                        payPassword = pwd;
                        showProgressDialog();
                        // The brief info is reparsed before the password request, as
                        // DelayedLoadThread does on entering this panel.
                        if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
                            myInfo = new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                            binding.rbCreditOpenPayConfirm.setText(getString(R.string.credit_open_pay_confirm));
                        }
                        viewModel.createPassword(payPassword);
                    }
                };
            }
            // Levels are laid out in a two-column grid that scrolls vertically.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvCreditOpenCashDeposit.setLayoutManager(linearLayoutManager);
            cashDepositAdapter = new CreditOpenCashDepositAdapter(R.layout.module_order_recycle_item_credit_open_cash_deposit, null);
            binding.rvCreditOpenCashDeposit.setAdapter(cashDepositAdapter);
            cashDepositAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Selection is kept as a position in the adapter's current data, which
                    // createOrder and the order observer later read.
                    selectedPosition = position;
                    // In add-deposit mode the button keeps its add-payment label; otherwise a zero
                    // amount switches it to the no-deposit label.
                    if (!isAddCaseDeposit) {
                        if ((Double.parseDouble(cashDepositAdapter.getData().get(position).getAmount()) - 0) != 0) {
                            binding.btnCreditOpenCashDeposit.setText(getString(R.string.credit_open_cash_deposit_effect_btn_str));
                        } else {
                            binding.btnCreditOpenCashDeposit.setText(getString(R.string.credit_open_cash_deposit_no_btn_str));
                        }
                    }
                    String zeroPrice = "0";
                    // Exactly the tapped level is marked checked; zeroPrice ends as the amount of
                    // the last level with grade 2, or "0" when there is none.
                    for (int i = 0; i < cashDepositAdapter.getData().size(); i++) {
                        if (i == position) {
                            cashDepositAdapter.checkedStates.put(cashDepositAdapter.getData().get(i).getId(), true);
                        } else {
                            cashDepositAdapter.checkedStates.put(cashDepositAdapter.getData().get(i).getId(), false);
                        }
                        if (cashDepositAdapter.getData().get(i).getGrade() == 2) {
                            zeroPrice = cashDepositAdapter.getData().get(i).getAmount();
                        }
                    }
                    cashDepositAdapter.notifyDataSetChanged();
                    // When the tapped level's amount is zero, applyDepositAmount uses zeroPrice
                    // for the upper bound, e.g. a grade-2 level of 1000 with min swell 2 gives 0
                    // to 2000.
                    applyDepositAmount(position, zeroPrice);
                }
            });
            // Loaded once per first visibility; the deposit observer fills the list registered
            // above.
            loadDepositData();
        }

        // Click listeners, bold titles and observers are set up in every mode, after the
        // mode-specific views exist.
        setClickListeners();
        boldTextViews();
        observeViewModel();
    }

    // Moves one page back or forward between manager authentication, pay password and cash deposit
    private void switchStep(boolean isBack) {
        if (isBack) {
            // In pay-order or add-deposit mode, or when the authentication panel is showing, back
            // leaves the activity.
            if (binding.llCreditOpenManagerAuthentication.getVisibility() != View.VISIBLE && !isAddCaseDeposit && payOrderId <= 0) {
                // From the pay password panel back goes to authentication.
                if (binding.flCreditOpenPayConfirm.getVisibility() == View.VISIBLE) {
                    binding.flCreditOpenPayConfirm.setVisibility(View.GONE);
                    binding.llCreditOpenManagerAuthentication.setVisibility(View.VISIBLE);
                    binding.llCreditOpenCashDeposit.setVisibility(View.GONE);
                    binding.rbCreditOpenAuthentication.setChecked(true);
                } else if (binding.llCreditOpenCashDeposit.getVisibility() == View.VISIBLE) {
                    // From the deposit panel back returns to the pay password panel with the
                    // password cleared and the user info refreshed.
                    payPwFragment.clearPassword();
                    binding.flCreditOpenPayConfirm.setVisibility(View.VISIBLE);
                    binding.llCreditOpenManagerAuthentication.setVisibility(View.GONE);
                    binding.llCreditOpenCashDeposit.setVisibility(View.GONE);
                    binding.rbCreditOpenPayConfirm.setChecked(true);
                    new DelayedLoadThread().start();
                }
            } else {
                getActivity().finish();
            }
        } else {
            // Forward from authentication hides the keyboard when a view has focus on API 23 and
            // up, clears any typed password and refreshes the user info.
            if (binding.llCreditOpenManagerAuthentication.getVisibility() == View.VISIBLE) {
                if (getActivity().getCurrentFocus() != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    ((InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                payPwFragment.clearPassword();
                binding.flCreditOpenPayConfirm.setVisibility(View.VISIBLE);
                binding.llCreditOpenManagerAuthentication.setVisibility(View.GONE);
                binding.llCreditOpenCashDeposit.setVisibility(View.GONE);
                binding.rbCreditOpenPayConfirm.setChecked(true);
                new DelayedLoadThread().start();
            } else if (binding.flCreditOpenPayConfirm.getVisibility() == View.VISIBLE) {
                binding.flCreditOpenPayConfirm.setVisibility(View.GONE);
                binding.llCreditOpenManagerAuthentication.setVisibility(View.GONE);
                binding.llCreditOpenCashDeposit.setVisibility(View.VISIBLE);
                binding.rbCreditOpenCashDeposit.setChecked(true);
            }
        }

    }

    private void setClickListeners() {
        ButtonClickListener clickListener = new ButtonClickListener();
        binding.tvCreditOpenGetCode.setOnClickListener(clickListener);
        binding.btnCreditOpenManagerConfirm.setOnClickListener(clickListener);
        binding.btnCreditOpenCashDeposit.setOnClickListener(clickListener);
        binding.cbCreditOpenAgree.setOnClickListener(clickListener);
        binding.tvCreditOpenOpenManagerAuthentication.setOnClickListener(clickListener);
        // A tap on the mobile field shows a hint toast through the shared listener.
        binding.etCreditOpenMobile.setOnClickListener(clickListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing stops the countdown without calling onComplete, so the get-code button is
        // restored here for when the user returns.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            binding.tvCreditOpenGetCode.setEnabled(true);
            binding.tvCreditOpenGetCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ff861d_radius_2));
            binding.tvCreditOpenGetCode.setText(getResources().getString(R.string.credit_code_get));
        }
    }

    /**
     * position must index the adapter's current data and cashDepositModel must be set; the quota
     * range matches the deposit observer, except that a zero amount takes its upper bound from
     * zeroPrice times min swell.
     */
    private void applyDepositAmount(int position, String zeroPrice) {
        buffer = new StringBuffer();
        buffer.append(getString(R.string.price_unit));
        buffer.append(FunctionUtil.formatPriceSmart(String.valueOf(Double.parseDouble(cashDepositAdapter.getData().get(position).getAmount()) * cashDepositModel.getMin_swell()), 1.0));
        buffer.append("～");
        buffer.append(getString(R.string.price_unit));
        if (Double.parseDouble(cashDepositAdapter.getData().get(position).getAmount()) - 0 != 0) {
            buffer.append(FunctionUtil.formatPriceSmart(String.valueOf(Double.parseDouble(cashDepositAdapter.getData().get(position).getAmount()) * cashDepositModel.getMax_swell()), 1.0));
        } else {
            buffer.append(FunctionUtil.formatPriceSmart(String.valueOf(Double.parseDouble(zeroPrice) * cashDepositModel.getMin_swell()), 1.0));
        }
        binding.tvCreditOpenCashDepositQuota.setText(buffer);
        // Extra payment is the level amount minus the paid deposit, e.g. 500 minus 200 shows 300
        // in two-decimal form.
        if (isAddCaseDeposit) {
            buffer = new StringBuffer();
            buffer.append(getString(R.string.price_unit));
            buffer.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(Double.parseDouble(cashDepositAdapter.getData().get(position).getAmount()) - cashDepositPrice), 1.0));
            binding.tvCreditOpenCashDepositAddPayment.setText(buffer);
        }
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Only in pay-order mode is the recorded name replaced, and this happens after the base
        // call has run.
        if (payOrderId > 0) {
            simpleNameCustomized = "CreditPayOrderFragment";
        }
    }
}
