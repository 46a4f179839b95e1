/*
 * Renders message rows in one of two modes chosen by msgType. Mode 2 shows fixed category rows
 * with an icon and a count badge. Mode 1 shows swipeable conversation rows with a badge, a text
 * avatar built from the supplier, a title with an optional tag prefix, and a short timestamp.
 * setMsgType must run before binding, because it builds one badge view per row and bindView looks
 * badges up by layout position. One shared calendar is reused for every row's timestamp, so
 * today's date is kept as plain ints taken when the adapter is created.
 */
package com.norvitor.maintab.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleRecycleItemFragmentMessageBinding;
import com.norvitor.maintab.model.MessageModel;

import app.community.filter.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MessageAdapter extends BaseBindingRecycleAdapter<MessageModel, ModuleRecycleItemFragmentMessageBinding> {
    private Context context;
    /**
     * One badge per row, looked up by layout position. setMsgType fills it, and it stays empty for
     * any msgType other than 1 or 2; bindView draws nothing in those modes.
     */
    private List<Badge> qBadgeViews = new ArrayList<>();
    public int msgType;
    private SpannableString spannableString;
    private StringBuffer stringBuffer;
    private int nameLength;
    /**
     * Today's year, month (made 1-based by the +1) and day are copied into ints once at
     * construction, so they stay fixed when bindView later calls calendar.setTime for each row's
     * date.
     */
    private Calendar calendar = Calendar.getInstance();
    private int currentYear = calendar.get(Calendar.YEAR);
    private int currentMonth = calendar.get(Calendar.MONTH) + 1;
    private int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    /**
     * Category icons for mode 2, picked by layout position, so that mode can show at most five
     * rows.
     */
    private int imgDrawables[] = {R.drawable.xx_ic_xq_normal, R.drawable.xx_ic_dd_normal, R.drawable.xx_ic_zh_normal, R.drawable.xx_ic_zt_noraml, R.drawable.xx_ic_qt_normal};
    public MessageAdapter(int layoutResId, @Nullable List<MessageModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Clears the badges and, for modes 1 and 2, creates size new badge views. size must be at
     * least the row count, otherwise qBadgeViews.get in bindView throws IndexOutOfBoundsException.
     */
    public void setMsgType(int msgType, int size) {
        this.msgType = msgType;
        qBadgeViews.clear();
        if(msgType == 2) {
            for(int i = 0 ; i < size ; i++) {
                QBadgeView badge = new QBadgeView(context);
                qBadgeViews.add(badge);
            }
        } else if(msgType == 1) {
            for(int i = 0 ; i < size ; i++) {
                QBadgeView badge = new QBadgeView(context);
                qBadgeViews.add(badge);
            }
        }
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemFragmentMessageBinding binding, MessageModel item) {
        if(msgType == 2) {
            // Category rows cannot be swiped and only the row click is reported. Each bind sets
            // the visibility of both layouts so a row never shows both.
            binding.swlMessageItemAll.swipeEnable = false;
            helper.addOnClickListener(R.id.ll_message_item);
            binding.messageItemAllLl.setVisibility(View.VISIBLE);
            binding.llMessageImConversationList.setVisibility(View.GONE);
            if (item != null) {
                binding.setMessageModel(item);
            }
            // Attaches this row's badge to the category layout, offset 45 by 18 dp from the
            // top-left corner, showing the item's count.
            qBadgeViews.get(helper.getLayoutPosition())
                    .bindTarget(binding.messageItemAllLl)
                    .setBadgeGravity(Gravity.START | Gravity.TOP)
                    .setGravityOffset(45, 18, true)
                    .setBadgeTextSize(11, true)
                    .setBadgeNumber(item.getCount());

            binding.messageItemImgView.setImageResource(imgDrawables[helper.getLayoutPosition()]);
        } else if(msgType == 1) {
            // Conversation rows can be swiped to reveal a delete control, and clicks on it are
            // reported along with the row click.
            binding.swlMessageItemAll.swipeEnable = true;
            helper.addOnClickListener(R.id.ll_message_item);
            helper.addOnClickListener(R.id.tv_message_item_delete);
            binding.messageItemAllLl.setVisibility(View.GONE);
            binding.llMessageImConversationList.setVisibility(View.VISIBLE);
            binding.tvMessageImConversationName.getPaint().setFakeBoldText(true);
            qBadgeViews.get(helper.getLayoutPosition())
                    .bindTarget(binding.llMessageImConversationList)
                    .setBadgeGravity(Gravity.START | Gravity.TOP)
                    .setGravityOffset(45, 10, true)
                    .setBadgeTextSize(11, true)
                    .setBadgeNumber(item.getUnread_message());
            // The avatar text takes at most the first four characters of the supplier and breaks
            // the line before the third: ABCDE gives AB, a line break, then CD; ABC gives AB, a
            // line break, then C; A gives just A.
            nameLength = 4;
            if(item.getSupplier().length() < 4) {
                nameLength = item.getSupplier().length();
            }
            stringBuffer = new StringBuffer();
            for(int i = 0 ; i < nameLength ; i ++) {
                if(i == 2) {
                    stringBuffer.append("\n");
                }
                stringBuffer.append(item.getSupplier().charAt(i));
            }
            binding.tvMessageImConversationPhoto.setText(stringBuffer);
            binding.tvMessageImConversationType.setVisibility(View.GONE);
            // The tag label is hidden first so a row without a tag never keeps a recycled one. The
            // title is the tag name plus three spaces, followed by the name.
            stringBuffer = new StringBuffer();
            if(item.getTags() != null && item.getTags().getName() != null && item.getTags().getName().length() > 0) {
                binding.tvMessageImConversationType.setVisibility(View.VISIBLE);
                binding.tvMessageImConversationType.setText(item.getTags().getName());
                stringBuffer.append(item.getTags().getName()).append(" ").append(" ").append(" ");
            }

            stringBuffer.append(item.getName());
            spannableString = new SpannableString(stringBuffer.toString());
            if(item.getTags() != null && item.getTags().getName() != null && item.getTags().getName().length() > 0) {
                // The white span covers the tag and the first two of its three spaces: a tag of
                // length 3 gives end 5, which leaves the third space and the name uncoloured.
                int endNumber = item.getTags().getName().length() + 2;
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), 0, endNumber, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvMessageImConversationName.setText(spannableString);
            if(item.getUpdated_at() != null && item.getUpdated_at().length() > 0) {
                stringBuffer = new StringBuffer();
                Date date = CalendarUtils.parseDate(item.getUpdated_at(), "yyyy-MM-dd HH:mm:ss");
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // Years before the current one show yyyy.MM.dd. A date in the current or a later
                // year shows HH:mm when its month and day match today, otherwise MM.dd. Values
                // below 10 get a leading zero.
                if(year < currentYear) {
                    stringBuffer.append(year).append(".").append(month > 9 ? "" : "0").append(month).append(".").append(day > 9 ? "" : "0").append(day);
                } else {
                    if(month == currentMonth && day == currentDay) {
                        stringBuffer.append(hour > 9 ? "" : "0").append(hour).append(":").append(minute > 9 ? "" : "0").append(minute);
                    } else {
                        stringBuffer.append(month > 9 ? "" : "0").append(month).append(".").append(day > 9 ? "" : "0").append(day);
                    }
                }
                binding.tvMessageImConversationCreateAt.setText(stringBuffer);
            } else {
                // A missing or empty update time shows a dash.
                binding.tvMessageImConversationCreateAt.setText("-");
            }
            binding.tvMessageImConversationCompany.setText(item.getSupplier());
        }
    }
}
