/*
 * Six-digit numeric PIN entry. A three-column keypad grid appends a digit to passwordInput or
 * deletes the last one, and each key press calls updateDots. updateDots redraws the six slots as
 * filled dots, a cursor at the next position and blanks after it, then passes the finished string
 * to passwordListener once six digits are present. clearPassword empties the input and redraws.
 * Both view arrays are filled in onFragmentFirstVisible before the first updateDots call, which
 * every later call depends on.
 */
package com.norvitor.order.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.order.R;
import com.norvitor.order.adapter.CreditOpenPwConfirmAdapter;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditOpenPayConfirmBinding;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditOpenPayConfirmBinding;

import java.util.ArrayList;
import java.util.List;

public class CreditOpenPayPwFragment extends LazyLoadFragment {
    private ModuleOrderFragmentCreditOpenPayConfirmBinding binding;
    /**
     * Set by the host to receive the finished PIN; while it is null, a complete PIN is ignored.
     */
    public PasswordCompleteListener passwordListener;
    /**
     * Used as the loop bound over both view arrays, so it must not exceed their size of 6.
     */
    private int passwordLength = 6; // 密码长度
    private View[] filledViews = new View[6]; // 已输入填充区域数组
    private View[] cursorViews = new View[6]; // 光标区域数组
    private StringBuffer passwordInput = new StringBuffer(); // 用户输入缓冲区

    // 密码完成监听接口
    public interface PasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    /**
     * 更新密码点显示状态
     */
    private void updateDots() {
        // Example: with input "12", slots 0 and 1 are filled, slot 2 shows the cursor, and slots 3
        // to 5 are blank. With six digits, every slot is filled and no cursor is shown.
        for (int i = 0; i < passwordLength; i++) {
            if (passwordInput.length() < passwordLength) {
                if (i < passwordInput.length()) {
                    // 已输入部分：显示填充
                    filledViews[i].setVisibility(View.VISIBLE);
                    cursorViews[i].setVisibility(View.GONE);
                } else if (i == passwordInput.length()) {
                    // 当前输入位置：显示光标
                    filledViews[i].setVisibility(View.INVISIBLE);
                    cursorViews[i].setVisibility(View.VISIBLE);
                } else {
                    // 未输入部分：同时隐藏填充和光标
                    filledViews[i].setVisibility(View.INVISIBLE);
                    cursorViews[i].setVisibility(View.GONE);
                }
            } else {
                // 输入完成：隐藏所有光标
                filledViews[i].setVisibility(View.VISIBLE);
                cursorViews[i].setVisibility(View.GONE);
            }
        }

        // 密码输入完成时触发回调
        if (passwordInput.length() == passwordLength) {
            if (passwordListener != null) {
                passwordListener.onPasswordComplete(passwordInput.toString());
            }
        }
    }

    /**
     * 清空密码输入
     */
    public void clearPassword() {
        // A new buffer is created and the redraw shows the cursor in slot 0.
        passwordInput = new StringBuffer();
        updateDots();
    }
    @Override
    public int getLayoutRes() {
        return R.layout.module_order_fragment_credit_open_pay_confirm;
    }

    @Override
    public void initView(View rootView) {
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        binding.payConfirmTitleText.getPaint().setFakeBoldText(true);
        // 初始化视图
        filledViews[0] = binding.payPwView0;
        filledViews[1] = binding.payPwView1;
        filledViews[2] = binding.payPwView2;
        filledViews[3] = binding.payPwView3;
        filledViews[4] = binding.payPwView4;
        filledViews[5] = binding.payPwView5;

        cursorViews[0] = binding.payCheckedView0;
        cursorViews[1] = binding.payCheckedView1;
        cursorViews[2] = binding.payCheckedView2;
        cursorViews[3] = binding.payCheckedView3;
        cursorViews[4] = binding.payCheckedView4;
        cursorViews[5] = binding.payCheckedView5;

        // 初始显示：隐藏所有填充点，显示第一个光标
        updateDots();

        // Keys 1 to 9, blank, 0, blank fill four rows of three, and a clicked cell's position
        // indexes this list directly.
        final List<String> keys = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            keys.add(String.valueOf(i));
        }
        // A blank cell appends an empty string, so the length does not change, though the dots are
        // still redrawn.
        keys.add("");
        keys.add("0");
        keys.add("");
        GridLayoutManager layoutManager =  new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.payConfirmRecyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter<String, BaseBindingViewHolder<ModuleOrderRecycleItemCreditOpenPayConfirmBinding>> adapter = new CreditOpenPwConfirmAdapter(R.layout.module_order_recycle_item_credit_open_pay_confirm, keys);
        binding.payConfirmRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The inner check already stops digit input at six; a seventh digit press returns
                // without redrawing.
                if (passwordInput.length() < 7) {
                    if (view.getId() == R.id.tv_credit_open_pw) {
                        if (passwordInput.length() >= passwordLength) {
                            return;
                        }
                        passwordInput.append(keys.get(position));
                    } else if (view.getId() == R.id.rl_credit_open_pw_delete) {
                        // Delete on an empty input leaves it unchanged.
                        if (passwordInput.length() > 0) {
                            passwordInput.deleteCharAt(passwordInput.length() - 1);
                        }
                    }
                    updateDots();
                }
            }
        });
    }
}
