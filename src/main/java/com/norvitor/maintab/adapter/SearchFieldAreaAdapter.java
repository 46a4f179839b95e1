/*
 * Supplies rows for a list of area names, marking the chosen row with an icon and an accent colour
 * and optionally highlighting a keyword. getView reuses recycled rows through a ViewHolder kept in
 * the view's tag. Every branch sets both states of each view it toggles, so reused rows carry
 * nothing over from earlier rows.
 */
package com.norvitor.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;

import java.util.ArrayList;

public class SearchFieldAreaAdapter extends BaseAdapter
{

	private LayoutInflater inflater;
	private ArrayList<String> list;
	/**
	 * Index of the chosen row, where -1 means none. The field is public, so the owner can change
	 * it directly.
	 */
	public int clicked_position = -1;
	// 为1时列表文字额外加边距
	private int type;
	private Context context;
	private String mKeyWord;//需要高亮显示的关键字

	/**
	 * Leaves mKeyWord null, so names are shown without highlighting.
	 */
	public SearchFieldAreaAdapter(Context context, ArrayList<String> list, int type, int clickedposition)
	{
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
        this.context = context;
        this.clicked_position = clickedposition;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		// Finds the child views once for each newly inflated row and stores them in the tag. Later
		// calls take them back from the tag.
		if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.homefragment_arealist_item, null);
            holder.list_img = (ImageView) convertView.findViewById(R.id.area_choose_img);
            holder.list_name = (TextView) convertView.findViewById(R.id.list_text_area);
            holder.list_View = convertView.findViewById(R.id.list_view);
            holder.list_view_last = convertView.findViewById(R.id.list_view_last);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (type == 1) {
            // For type 1, copies the text view's current layout params and sets left and top
            // margins of 40 and 25 pixels, since setMargins takes pixel values.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.list_name.getLayoutParams());
            layoutParams.setMargins(40, 25, 0, 0);
            holder.list_name.setLayoutParams(layoutParams);
        }

        if(mKeyWord != null && mKeyWord.length() > 0) {
			holder.list_name.setText(FunctionUtil.highlightKeyword(context.getResources().getColor(R.color.color_FF861D), list.get(position), mKeyWord));
		} else {
			holder.list_name.setText(list.get(position));
		}
		if (clicked_position != -1 && position == clicked_position){
			holder.list_img.setVisibility(View.VISIBLE);
			holder.list_name.setTextColor(context.getResources().getColor(R.color.color_FF861D));
		} else {
			holder.list_name.setTextColor(context.getResources().getColor(R.color.headline_tv_color));
			holder.list_img.setVisibility(View.GONE);
		}

		// The last row shows the alternative bottom separator instead of the normal one.
		if (position == list.size() - 1){
			holder.list_View.setVisibility(View.GONE);
			holder.list_view_last.setVisibility(View.VISIBLE);
		} else {
			holder.list_View.setVisibility(View.VISIBLE);
			holder.list_view_last.setVisibility(View.GONE);
		}

		return convertView;
	}

	public static class ViewHolder {
		public ImageView list_img;
		public TextView list_name;
		public View list_View,list_view_last;
	}
    /**
     * Same as the four-argument constructor but also stores the keyword to highlight. A null or
     * empty keyword turns highlighting off.
     */
    public SearchFieldAreaAdapter(Context context, ArrayList<String> list, int type, int clickedposition, String pkeyword)
    {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
        this.context = context;
        this.clicked_position = clickedposition;
        this.mKeyWord = pkeyword;
    }

}
