/*
 * Shows picture URLs as square cells with a checkbox and records which positions are selected in a
 * static map shared by every instance. Tapping either the checkbox or the cell flips that
 * position's flag, rebinds the cell and asks the owning activity to refresh its selection state.
 * The owner fills the map with setIsChecked and empties it with cleanIsChecked.
 */
package com.norvitor.maintab.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.OvalImageView;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.SavePicturesActivity;

import java.util.HashMap;
import java.util.List;

public class SavePicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    //记录点击项
    public static void setIsChecked(HashMap<Integer, Boolean> isCheckeds) {
        isChecked = isCheckeds;
    }

    /**
     * Keyed by layout position. Every bound position needs an entry, because convert unboxes the
     * Boolean directly and a missing key would throw NullPointerException.
     */
    private static HashMap<Integer, Boolean> isChecked = new HashMap<>();

    private SavePicturesActivity mActivity;
    private int width, height;


    public SavePicturesAdapter(int layoutResId, @Nullable List<String> data, Context context, SavePicturesActivity savePicturesActivity) {
        super(layoutResId, data);
        this.mContext = context;
        mActivity = savePicturesActivity;
        // The screen width in pixels is read once from the activity window and sets the size of
        // every cell.
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    public static void cleanIsChecked() {
        if (isChecked != null) {
            isChecked.clear();
        }
    }

    public static HashMap<Integer, Boolean> getIsChecked() {
        return isChecked;
    }

    @Override
    public void convert(final BaseViewHolder helper, String item) {
        // 外层布局
        RelativeLayout rlCase = helper.getView(R.id.case_pic_save_rl);
        // 图片
        OvalImageView img = helper.getView(R.id.case_pic_save_imgv);
        // 复选框
        CheckBox checkBox = helper.getView(R.id.case_pic_save_cb);
        // Fits four cells per row after 23 dp of spacing. On a 1080 px wide screen where 23 dp is
        // 69 px, (1080 - 69) / 4 gives 252 px per side after integer division.
        rlCase.setLayoutParams(new LinearLayout.LayoutParams((width - FunctionUtil.dpToPx(mContext, 23))/4, (width - FunctionUtil.dpToPx(mContext, 23))/4));
        // 封面UI处理
        if (item != null && item.length() > 0) {
            // Glide decodes the image at the cell size. A null or empty URL shows the bundled
            // placeholder drawable instead.
            Glide.with(mContext).load(item).override((width - FunctionUtil.dpToPx(mContext, 23))/4,(width - FunctionUtil.dpToPx(mContext, 23))/4).into(img);
        } else {
            Glide.with(mContext).load(R.drawable.ic_nochangdi_three_six_one).override((width - FunctionUtil.dpToPx(mContext, 23))/4,(width - FunctionUtil.dpToPx(mContext, 23))/4).into(img);
        }
        if (isChecked.get(helper.getLayoutPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The position is read when the click happens, not when the cell is bound, so a recycled
        // holder toggles the position it shows now. The cell click below works the same way.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked.get(helper.getLayoutPosition())) {
                    isChecked.put(helper.getLayoutPosition(), false);
                } else {
                    isChecked.put(helper.getLayoutPosition(), true);
                }
                notifyItemChanged(helper.getLayoutPosition());
                mActivity.updateSelectionState();
            }
        });
        rlCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked.get(helper.getLayoutPosition())) {
                    isChecked.put(helper.getLayoutPosition(), false);
                } else {
                    isChecked.put(helper.getLayoutPosition(), true);
                }
                notifyItemChanged(helper.getLayoutPosition());
                mActivity.updateSelectionState();
            }
        });
    }
}
