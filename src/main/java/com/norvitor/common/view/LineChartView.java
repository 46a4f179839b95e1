/*
 * Draws a line chart of double values over horizontal bands that alternate in colour, with y
 * labels at the left, x labels under each column and an optional value label above each point.
 * Each constructor calls init, which builds the paints and measures the last x and y labels to
 * place the y axis at chartLeft; setData swaps in new lists and runs init again. onMeasure then
 * fixes columnWidth, the view size and chartBottom. onDraw turns each value into a height with the
 * scale rowHeight / valueSpace, so it depends on a measure pass having set chartBottom first.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {

	/**
	 * chartLeft is the x coordinate of the y axis and is set in init; chartBottom, set only in
	 * onMeasure, is the y coordinate of the x axis, and every row stacks upward from it.
	 */
	private int chartLeft;
	private int chartBottom;
	private Paint rowPaint;
	private Paint linePaint;
	private Paint pointPaint;
	private Path linePath = new Path();
	private Paint gridPaint;
	private Paint axisPaint;
	private Paint textPaint;

	/**
	 * Sizes here are in pixels. init overwrites textMargin with 10dp and rowHeight with 22dp, so
	 * only topMargin, columnWidth and columnGap keep these starting values.
	 */
	private int textMargin = 20;
	private int topMargin = 20;
	private int rowHeight = 60;
	/**
	 * columnWidth stays at 120 px only when onMeasure finds less than 60 px per value; otherwise
	 * it becomes the available width split evenly among the values.
	 */
	private int columnWidth = 120;
	private int columnGap = 0;
	/**
	 * Value covered by one row; a value v is drawn v * rowHeight / valueSpace pixels above
	 * chartBottom.
	 */
	private double valueSpace = 20;

	private boolean showValue = false;
	private int maxLabelWidth;
	private int maxLabelHeight;
	private Rect xLabelBounds;
	private Rect yLabelBounds;

	private List<Double> datas = new ArrayList<>();
	private List<String> yLabels = new ArrayList<>();
	private List<String> xLabels = new ArrayList<>();
	private int textSizeSp = 13;
	/**
	 * Both rects are replaced on every draw and end up holding the bounds of the last y label and
	 * the last x label drawn.
	 */
	public Rect yLabelRect = new Rect();
	public Rect xLabelRect = new Rect();
	private int pointRadius = 8;

	private Context context;
	private int defaultGap = 4;
	private String xUnit = "%";

	public LineChartView(Context context) {
		super(context);
		this.context = context;
		init(context, false);
	}

	public LineChartView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, false);
	}

	public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		init(context, false);
	}

	/**
	 * When update is false the label lists are first filled by initData, so the constructors
	 * always have labels to measure; setData passes true to keep the lists it just set.
	 */
	private void init(Context context, boolean update) {
		rowHeight = FunctionUtil.dpToPx(context, 22.0F);
		textMargin = FunctionUtil.dpToPx(context, 10.0F);
		if (!update)
			initData();
		BlurMaskFilter blurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);
		rowPaint = new Paint();
		rowPaint.setStyle(Paint.Style.FILL);
		rowPaint.setAntiAlias(true);
		rowPaint.setStrokeWidth(1);
		rowPaint.setColor(ContextCompat.getColor(context, R.color.color_cccccc));

		gridPaint = new Paint();
		gridPaint.setColor(ContextCompat.getColor(context, R.color.module_main_666666_color));
		gridPaint.setAntiAlias(true);
		gridPaint.setStrokeWidth(3);

		axisPaint = new Paint();
		axisPaint.setColor(ContextCompat.getColor(context, R.color.color_393c52));
		axisPaint.setAntiAlias(true);
		axisPaint.setStrokeWidth(5);

		linePaint = new Paint();
		linePaint.setColor(ContextCompat.getColor(context, R.color.color_FF861D));
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(6);
		linePaint.setStyle(Paint.Style.STROKE);

		pointPaint = new Paint();
		pointPaint.setColor(ContextCompat.getColor(context, R.color.white));
		pointPaint.setAntiAlias(true);
		pointPaint.setStrokeWidth(4);
		pointPaint.setStyle(Paint.Style.FILL);


		textPaint = new Paint();
		textPaint.setTextSize(FunctionUtil.spToPx(context, textSizeSp));
		textPaint.setColor(ContextCompat.getColor(context, R.color.color_393c52));
		textPaint.setAntiAlias(true);
		textPaint.setStrokeWidth(1);

		yLabelBounds = new Rect();
		xLabelBounds = new Rect();
		// Only the last entry of each list is measured, so both lists must be non-empty. That
		// entry is taken as the widest label, which holds for rising numeric y labels such as
		// "220.0".
		textPaint.getTextBounds(yLabels.get(yLabels.size() - 1), 0, yLabels.get(yLabels.size() - 1).length(), yLabelBounds);
		textPaint.getTextBounds(xLabels.get(xLabels.size() - 1), 0, xLabels.get(xLabels.size() - 1).length(), xLabelBounds);

		Rect textBounds = yLabelBounds.width() > xLabelBounds.width() ? yLabelBounds : xLabelBounds;
		maxLabelWidth = textBounds.width();
		textBounds = yLabelBounds.height() > xLabelBounds.height() ? yLabelBounds : xLabelBounds;
		maxLabelHeight = textBounds.height();
		// The y labels sit left of the axis with topMargin + textMargin of room. Example: a 60 px
		// widest label, topMargin 20 and textMargin 30 px (10dp at density 3) give chartLeft =
		// 110.
		chartLeft = maxLabelWidth + topMargin + textMargin;

	}

	/**
	 * Fills twelve values, a y label per value stepping by valueSpace, and an x label per value
	 * from the twelve-entry month array, which caps datas at twelve entries here.
	 */
	private void initData() {
		int i = 0;
		List<Integer> test = new ArrayList<>();
		test.add(80);
		test.add(70);
		test.add(30);
		test.add(40);
		test.add(90);
		test.add(11);
		test.add(80);
		test.add(70);
		test.add(30);
		test.add(40);
		test.add(90);
		test.add(11);
		for (; i < test.size(); i++) {
			datas.add(test.get(i) * 1.0d);
			// With valueSpace 20 the labels read "0.0", "20.0" up to "220.0", one per row.
			yLabels.add(String.valueOf(0.0d + i * valueSpace));
		}
		String[] months = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
		i = 0;
		for (; i < datas.size(); i++) {
			xLabels.add(months[i]);
		}
	}

	/**
	 * The lists are kept by reference, not copied. A new layout pass is requested, so chartBottom
	 * and columnWidth are measured again for the new labels and values.
	 */
	public void setData(List<Double> datas, List<String> xLabels, List<String> yLabels, double valueSpace) {
		this.datas = datas;
		this.xLabels = xLabels;
		this.yLabels = yLabels;
		this.valueSpace = valueSpace;
		// Recomputes chartLeft and the label sizes for the new lists; requestLayout then gets
		// onMeasure to redo columnWidth and chartBottom before the next draw.
		init(context, true);
		requestLayout();
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		//Xy轴
		canvas.drawLine(chartLeft, chartBottom + topMargin, chartLeft, chartBottom - (yLabels.size()) * rowHeight, axisPaint);
		// The x axis spans one columnWidth per value, since columnGap is 0.
		canvas.drawLine(chartLeft, chartBottom, chartLeft + datas.size() * columnGap + columnWidth * datas.size(), chartBottom, axisPaint);
		// 上面横线
		canvas.drawLine(chartLeft, chartBottom - (yLabels.size()) * rowHeight, chartLeft + datas.size() * columnGap + columnWidth * datas.size(), chartBottom - (yLabels.size()) * rowHeight, gridPaint);
		// The unit text is centred on the y axis 5dp above the top grid line; an empty string
		// skips it.
		if (xUnit.length() > 0) {
			Rect rect = new Rect();
			textPaint.getTextBounds(xUnit, 0, xUnit.length(), rect);
			canvas.drawText(xUnit, chartLeft - rect.width() / 2, chartBottom - (yLabels.size()) * rowHeight - FunctionUtil.dpToPx(context, 5.0F), textPaint);
		}

		for (int i = 0; i < yLabels.size(); i++) {
			yLabelRect = new Rect();
			textPaint.getTextBounds(yLabels.get(i), 0, yLabels.get(i).length(), yLabelRect);
			// The baseline reduces to chartBottom - i * rowHeight, so label i sits on the grid
			// line of row i, and the first label on the x axis.
			canvas.drawText(yLabels.get(i), chartLeft - topMargin - yLabelRect.width() - textMargin, chartBottom - (i + 1) * rowHeight + rowHeight, textPaint);
			// 行背景交替着色
			if (i % 2 == 0) {
				// Row i runs from chartBottom - i * rowHeight up one rowHeight, starting
				// defaultGap px right of the axis and shifted down by defaultGap - 1 px; even rows
				// get the darker fill.
				rowPaint.setColor(ContextCompat.getColor(context, R.color.color_eeeeee));
				canvas.drawRect(chartLeft + defaultGap, chartBottom - i * rowHeight + defaultGap - 1, chartLeft + datas.size() * columnGap + columnWidth * datas.size(), chartBottom - (i + 1) * rowHeight + defaultGap - 1, rowPaint);
			} else {
				rowPaint.setColor(ContextCompat.getColor(context, R.color.color_fdfdfd));
				canvas.drawRect(chartLeft + defaultGap, chartBottom - i * rowHeight + defaultGap - 1, chartLeft + datas.size() * columnGap + columnWidth * datas.size(), chartBottom - (i + 1) * rowHeight + defaultGap - 1, rowPaint);
			}
			// Grid line along the lower edge of row i; the top edge of the last row was drawn
			// before the loop.
			canvas.drawLine(chartLeft, chartBottom - i * rowHeight, chartLeft + datas.size() * columnGap + columnWidth * datas.size(), chartBottom - i * rowHeight, gridPaint);

		}
		linePath.reset();
		// Point i sits at the centre of column i. Example: rowHeight 66 px, valueSpace 20 and
		// value 30 put the first point 30 * 3.3 = 99 px above chartBottom.
		linePath.moveTo(chartLeft + columnWidth - columnWidth / 2, (float) (chartBottom - datas.get(0) * (rowHeight * 1d / valueSpace)));
		// The loop runs over xLabels but reads datas, so datas needs at least as many entries as
		// xLabels.
		for (int i = 1; i < xLabels.size(); i++) {
			linePath.lineTo(chartLeft + columnWidth * (i + 1) - columnWidth / 2, (float) (chartBottom - datas.get(i) * (rowHeight * 1d / valueSpace)));
		}
		canvas.drawPath(linePath, linePaint);

		for (int i = 0; i < xLabels.size(); i++) {
			xLabelRect = new Rect();
			textPaint.getTextBounds(xLabels.get(i), 0, xLabels.get(i).length(), xLabelRect);
			// Each x label is centred under its column, one textMargin plus its own height below
			// the x axis.
			canvas.drawText(xLabels.get(i), chartLeft + columnWidth * (i + 1) - xLabelRect.width() / 2 - columnWidth / 2, chartBottom + xLabelRect.height() + textMargin, textPaint);
			//在线
			if (i != xLabels.size() - 1){
				// The paint is set to the line colour on every pass, overriding the white set in
				// init; every point except the last gets a filled dot.
				pointPaint.setStrokeWidth(6);
				pointPaint.setColor(ContextCompat.getColor(context, R.color.color_FF861D));
				canvas.drawCircle(chartLeft + columnWidth * (i + 1) - columnWidth / 2, (float) (chartBottom - datas.get(i) * (rowHeight * 1d / valueSpace)), pointRadius, pointPaint);
			}
			if (showValue) {
				Rect yRect = new Rect();
				textPaint.getTextBounds(datas.get(i) + "", 0, (datas.get(i) + "").length(), yRect);

				// The shown text is the value through formatPriceTwoDecimals with "%" added, drawn
				// one textMargin above the point with its left edge at the column centre.
				String v = FunctionUtil.formatPriceTwoDecimals(datas.get(i), 1.0) + "%";
				canvas.drawText(v, chartLeft + columnWidth * (i + 1) - columnWidth / 2, (float) (chartBottom - textMargin - datas.get(i) * (rowHeight * 1d / valueSpace)), textPaint);
			}
			// Vertical grid line at the right edge of column i, running from topMargin below the x
			// axis to the top grid line.
			canvas.drawLine(chartLeft + columnWidth * (i + 1), chartBottom + topMargin, chartLeft + columnWidth * (i + 1), chartBottom - (yLabels.size()) * rowHeight, gridPaint);

		}

	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int mWidth = MeasureSpec.getSize(widthMeasureSpec);
		int mHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Example: a 1080 px width, chartLeft 110 and 12 values give 970 / 12 = 80 px, so
		// columnWidth becomes 80. A 700 px width gives 49 px, under 60, so the width grows to 110
		// + 13 * 120 = 1670 px. An empty datas divides by zero here.
		int refWidth = (mWidth - chartLeft) / datas.size();
		if (refWidth < 60) {
			mWidth = chartLeft + datas.size() * columnGap + (datas.size() + 1) * columnWidth;
		} else {
			columnWidth = (mWidth - chartLeft) / datas.size();
		}
		// Only a wrap-content style spec gets a height computed from the row count; an EXACTLY
		// spec keeps its size. The first term is topMargin or label height plus textMargin,
		// whichever is larger.
		if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
			mHeight = topMargin > maxLabelHeight + textMargin ?
					topMargin + (yLabels.size() - 1) * rowHeight + maxLabelHeight + textMargin + (showValue ? textMargin : 0) :
					textMargin + maxLabelHeight +
							(yLabels.size() - 1) * rowHeight + maxLabelHeight + textMargin + (showValue ? textMargin : 0);

		}

		// chartBottom leaves room for one label height, the rows above the first, an extra
		// textMargin when value labels show, and 30dp.
		chartBottom = +maxLabelHeight + (yLabels.size() - 1) * rowHeight + (showValue ? textMargin : 0) + FunctionUtil.dpToPx(context, 30.0F);
		// The 30dp added here keeps the x labels, drawn below chartBottom, inside the view.
		setMeasuredDimension(mWidth, mHeight + FunctionUtil.dpToPx(context, 30.0F));

	}

	/**
	 * The view is not invalidated here, so the new unit shows on the next draw.
	 */
	public void setxUnitStr(String str){
		xUnit = str;
	}

}
