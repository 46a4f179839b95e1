/*
 * Credit screen registered at the "/order/CreditActivity" route. initView first copies the route
 * extras into the public @Autowired fields, then sets a dark-font status bar with keyboard
 * handling and inflates the data-bound credit layout. The back key is handed to backPressListener
 * when one is set, so outside code can take over back navigation; otherwise default handling
 * applies. The soft keyboard is hidden whenever the screen pauses.
 */
package com.norvitor.order.activity;

import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.order.R;
import com.norvitor.order.databinding.ModuleOrderActivityCreditBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/order/CreditActivity")
public class CreditActivity extends BaseMvvmActivity {
    @Autowired
    public boolean isOpenPage;//是否是开通页
    @Autowired
    public boolean isAddCaseDeposit;
    @Autowired
    public String orderSubmitPrice;//订单提交价格
    @Autowired
    public String cashDepositPrice;
    @Autowired
    public boolean isHistoryAllPage;//是否是历史全部账单页
    @Autowired
    public boolean isHistoryPaymentPage;//是否是历史账单还款页
    @Autowired
    public boolean isPaymentPage;//是否是账单还款页
    @Autowired
    public int payOrderId;
    @Autowired
    public int orderId;
    @Autowired
    public int periods;
    @Autowired
    public boolean isHistoryInfoPage;//是否是历史订单详情页
    @Autowired
    public int historyInfoId;
    @Autowired
    public boolean isSetPw;

    private ModuleOrderActivityCreditBinding binding;
    /**
     * Set from outside this class. While it is non-null it consumes every back key press, so it
     * has to be set back to null for normal back behaviour to return.
     */
    public CreditActivity.OnBackPressedListener backPressListener;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Must run before any @Autowired field is read, because until then they hold only their
        // initial Java values.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_order_activity_credit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressListener != null) {
                backPressListener.onBackPressed();
                // Returning true marks the key as handled, so the base class's back handling does
                // not run.
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides an open soft keyboard so it is not left up once the screen is no longer in front.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    public interface OnBackPressedListener {
        public void onBackPressed();
    }
}
