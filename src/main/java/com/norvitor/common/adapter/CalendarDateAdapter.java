/*
 * Drives a RecyclerView calendar whose rows are CalendarDateInfoModel entries of three kinds
 * chosen by getType(): 0 is a hidden placeholder cell, 1 a group title, and any other value a date
 * cell. getItemViewType returns that type, onCreateViewHolder inflates the matching layout and
 * gives every cell one shared fixed height, and onBindViewHolder paints a date cell from its
 * price, today flag, reserve type and choose/interval state. Clicks reach the public
 * onItemClickListener. The caller must assign that listener, and it fires only for date cells
 * whose reserve type is 0.
 */
package com.norvitor.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.norvitor.common.model.CalendarDateInfoModel;
import com.norvitor.common.util.FunctionUtil;

import java.util.List;

/**
 * 日历适配器
 */
public class CalendarDateAdapter extends RecyclerView.Adapter<CalendarDateAdapter.ViewHolder> {

    private Context context;
    private List<CalendarDateInfoModel> list;
    /**
     * Stored from the constructor; the constructor derives the shared cell height from the same
     * value.
     */
    private int width;

    /**
     * Assigned from outside after construction; while it is null, taps are ignored. It receives
     * the adapter position of the tapped cell.
     */
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void click(int fartherPosi);
    }

    /**
     * Built once and shared by every inflated view, so all cell kinds, titles included, get full
     * width and the same height.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Scratch buffer that is recreated on each priced bind, so it carries nothing from one bind to
     * the next.
     */
    private StringBuffer stringBuffer;

    public CalendarDateAdapter(Context context, List<CalendarDateInfoModel> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;

        // Height is one seventh of the width left after 24 dp, plus 8 dp. For example, on a screen
        // where 1 dp is 3 px and width is 1080: (1080 - 72) / 7 + 24 = 144 + 24 = 168 px.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (width - FunctionUtil.dpToPx(context,24))/7 + FunctionUtil.dpToPx(context,8));
    }

    /**
     * 返回要显示的项目的总数
     */
    @Override
    public int getItemCount() {
        // The list is held by reference, so after changing it the caller must call the adapter's
        // notify methods.
        return list.size();
    }

    /**
     * 在这里视图绑定viewHolder
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        final CalendarDateInfoModel bean = list.get(position);

        // The same type value picks the layout in onCreateViewHolder, so the holder reaching each
        // case was inflated for that case.
        switch (bean.getType()){
            case 0:
                // INVISIBLE rather than GONE keeps the placeholder's space in the grid.
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                viewHolder.tvTitle.setText(bean.getGroupName());
                break;
            default:
                // 默认颜色
                viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.headline_tv_color));
                // Holders are recycled, so colours and backgrounds left by an earlier selected or
                // greyed date are reset here before this cell's own state is applied.
                viewHolder.llAll.setBackground(null);
                viewHolder.llDate.setBackground(null);
                viewHolder.tvDate.setText(String.valueOf(bean.getDate()));


                viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.headline_tv_color));
                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context,R.color.headline_tv_color));

                // 价格
                if((bean.getPrice() != null) && (bean.getPrice().length() >0)){
                    // A price equal to the "no price" string resource is shown as it is; any other
                    // price gets the currency unit prefix and is formatted.
                    if(context.getString(R.string.module_sel_res_order_price_no).equals(bean.getPrice())){
                        viewHolder.tvPrice.setText(bean.getPrice());
                    }
                    else {
                        stringBuffer = new StringBuffer();
                        stringBuffer.append(context.getString(R.string.price_unit));
                        // When the cell's days count exceeds 1, the figure comes from
                        // getPeriodTypeNotDayPrice instead of getPrice. Only getPrice is checked
                        // for being non-empty above.
                        if(bean.getDays() > 1){
                            stringBuffer.append(FunctionUtil.formatPriceFromString(bean.getPeriodTypeNotDayPrice(),1));
                        }
                        else {
                            stringBuffer.append(FunctionUtil.formatPriceFromString(bean.getPrice(),1));
                        }
                        viewHolder.tvPrice.setText(stringBuffer);
                    }


                }
                else {
                    viewHolder.tvPrice.setText("");

                }

                // 今天
                if(bean.isRecentDay()){
                    // Only a recent-day name equal to 今天 replaces the date number and gets the
                    // round background drawable; other recent-day names leave the number in place.
                    if(bean.getRecentDayName().equals("今天")){
                        viewHolder.tvDate.setText(bean.getRecentDayName());
                        viewHolder.llDate.setBackground(ContextCompat.getDrawable(context,R.drawable.module_bg_rectangle_999999_00000000_radius_360));
                    }
                }
                else {
                    // A non-positive date on a cell that is not a recent day shows no number,
                    // overriding the text set above.
                    if(bean.getDate() <= 0){
                        viewHolder.tvDate.setText("");
                    }

                }


                // 不可点击
                if(bean.getReserveType() == 1){
                    // Reserve types 1, 2 and 3 all grey the date and price. The same value also
                    // gates clicks below, where only type 0 reaches the listener.
                    viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                }
                else if(bean.getReserveType() == 2){
                    viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                }
                else if(bean.getReserveType() == 3){
                    viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                }

                // Selection styling runs after the greying, so a chosen cell's colours override
                // the reserve-type colours. Interval types 0 and 2 use the band drawables with
                // left and right radius respectively, plus the filled circle. Any interval type
                // outside 0 to 2 keeps the reset styling.
                if(bean.isChooseDay()){
                    switch (bean.getIntervalType()){
                        case 0:
                            viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
                            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                            viewHolder.llAll.setBackground(ContextCompat.getDrawable(context,R.drawable.module_bg_rectangle_76ff861d_radius_left_360));
                            viewHolder.llDate.setBackground(ContextCompat.getDrawable(context,R.drawable.module_bg_rectangle_ff861d_radius_360));
                            break;
                        case 1:
                            // 选择其中一天
                            if(bean.getDays() > 1){
                                // Inside a multi-day choice the cell gets only the flat band
                                // colour and no circle; a single chosen day gets the filled circle
                                // and white text instead.
                                viewHolder.llAll.setBackgroundColor(ContextCompat.getColor(context, R.color.color_76ff861d));
                                viewHolder.llDate.setBackground(null);
                            }
                            else {
                                viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
                                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));

                                viewHolder.llDate.setBackground(ContextCompat.getDrawable(context,R.drawable.module_bg_rectangle_ff861d_radius_360));
                            }

                            break;
                        case 2:
                            viewHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
                            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                            viewHolder.llAll.setBackground(ContextCompat.getDrawable(context,R.drawable.module_bg_rectangle_76ff861d_radius_right_360));
                            viewHolder.llDate.setBackground(ContextCompat.getDrawable(context,R.drawable.module_bg_rectangle_ff861d_radius_360));
                            break;
                    }


                }


                // The listener captures this bind's position and bean, so it reports the position
                // the cell had when it was last bound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if((onItemClickListener != null) && (bean.getReserveType() == 0)){
                            onItemClickListener.click(position);
                        }
                    }
                });
                break;
        }

    }

    /**
     * 创建新视图（由布局管理器调用）
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 and any unknown type, including the -1 from getItemViewType, inflate the date
        // layout; only type 1 inflates the title layout.
        View view = null;
        switch (viewType){
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.module_recycle_item_calendar_date, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.module_recycle_item_calendar_title,parent,false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.module_recycle_item_calendar_date, parent, false);
                break;
        }
        // 给item路由布局参数（主要是给出宽高）
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    /**
     * 返回pos处的条目类型，用于按类型（标题、项目、部分等）查找视图
     */
    @Override
    public int getItemViewType(int position) {
        // Guards -1 (RecyclerView.NO_POSITION) so it is never used as a list index.
        if(position == -1) return -1;
        return list.get(position).getType();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tvTitle;
        public TextView tvDate;
        public TextView tvPrice;

        public LinearLayout llDate;
        public LinearLayout llAll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null for an id that is absent from the inflated layout, so
            // views that the title or date layout lacks stay null in that holder.
            tvTitle = (TextView)itemView.findViewById(R.id.calendar_item_title);
            tvDate = (TextView)itemView.findViewById(R.id.calendar_item_data);
            tvPrice = (TextView)itemView.findViewById(R.id.calendar_item_price);
            llDate = (LinearLayout)itemView.findViewById(R.id.calendar_item_ll);
            llAll = (LinearLayout)itemView.findViewById(R.id.ll_calendar_item_all);

        }
    }
}
