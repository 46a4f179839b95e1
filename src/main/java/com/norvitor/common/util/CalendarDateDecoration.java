/*
 * Draws a sticky group header over a RecyclerView grid. onDrawOver takes the first visible adapter
 * position, asks the GroupIdProvider for that item's group id, and paints the id in bold, centred
 * on a white band of headerHeight at the top padding. If that item and the one seven positions
 * later have different group ids, and the item's bottom edge is above the band's height, the
 * canvas shifts up so the header appears pushed out. The paints, metrics and height are built once
 * in the constructor and reused on every frame.
 */
package com.norvitor.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.norvitor.common.adapter.CalendarDateAdapter;

public class CalendarDateDecoration extends RecyclerView.ItemDecoration {
  private int headerHeight;
  private Context context;
  private GroupIdProvider groupIdProvider;
  private Paint bgPaint;
  private TextPaint textPaint;
  private Paint.FontMetrics fontMetrics;
  private float textBaselineOffset;
  private int headerPadding;

  public CalendarDateDecoration(Context context, GroupIdProvider callback) {
    this.context = context;
    this.groupIdProvider = callback;
    initPaints();
  }

  private void initPaints() {
    bgPaint = new Paint();
    bgPaint.setColor(context.getResources().getColor(R.color.white));

    textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(FunctionUtil.spToPx(context, 18));
    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    textPaint.setColor(context.getResources().getColor(R.color.headline_tv_color));
    textPaint.setTextAlign(Paint.Align.CENTER);
    // Metrics are read only after size and typeface are set because both change them; e.g. top -20
    // and bottom 5 give an offset of -(25/2 - 20) = 7.5 px below the band's centre.
    fontMetrics = textPaint.getFontMetrics();

    headerHeight = FunctionUtil.dpToPx(context, 42);

    // Offset that vertically centres the text on the header's centre line
    textBaselineOffset = -((fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.top);
  }

  // True when the item seven positions later belongs to another group
  private boolean isGroupBoundary(int adapterPosition) {
    // TextUtils.equals treats two nulls as equal, so that case is no boundary. The provider is
    // called with positions up to seven past the last item and must cope with them.
    return !TextUtils.equals(groupIdProvider.getGroupId(adapterPosition), groupIdProvider.getGroupId(adapterPosition + 7));
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDraw(c, parent, state);
    final int count = parent.getChildCount();
    final int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    // This cast and the one in onDrawOver need a CalendarDateAdapter and a GridLayoutManager
    // attached; any other type throws ClassCastException.
    CalendarDateAdapter adapter = (CalendarDateAdapter)parent.getAdapter();
    for (int i = 0; i < count; i++) {
      final View view = parent.getChildAt(i);
      int adapterPosition = parent.getChildAdapterPosition(view);
      switch (adapter.getItemViewType(adapterPosition)) {
        case 1:
          break;
        default:
          if (isGroupBoundary(adapterPosition)) {
            continue;
          }
          final int right1 = view.getBottom();
          final int bottom1 = view.getBottom();
          break;
      }

    }
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

    // An empty list, or one not yet laid out, has no first position, so no header is drawn.
    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
      return;
    }
    RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition);
    View itemView = holder == null ? null : holder.itemView;
    // Records whether save() ran, so that restore() is called once and only for a translated
    // frame.
    boolean flag = false;
    // Push the sticky header up while the last row of its group scrolls out
    if (isGroupBoundary(firstVisibleItemPosition) && itemView != null && itemView.getHeight() + itemView.getTop() < headerHeight) {
      flag = true;
      c.save();
      // Worked example: with headerHeight at 84 px, an item top of -60 and a height of 100 give a
      // bottom of 40, which is below 84, so the header moves up by 44 px.
      c.translate(0, itemView.getHeight() + itemView.getTop() - headerHeight);
    }

    // The band runs from x 0 to the parent's right edge less 12 dp and starts at the top padding,
    // so it is painted over whatever rows sit under it.
    RectF mHeaderRect = new RectF(0, parent.getPaddingTop(),
        parent.getRight() - FunctionUtil.dpToPx(context, 12), parent.getPaddingTop() + headerHeight);
    c.drawRect(mHeaderRect, bgPaint);

    String title = groupIdProvider.getGroupId(firstVisibleItemPosition);
    c.drawText(title, mHeaderRect.centerX(), mHeaderRect.centerY() + textBaselineOffset,
        textPaint);
    if (flag) {
      c.restore();
    }
  }

  public interface GroupIdProvider {
    String getGroupId(int adapterPosition);
  }
}
