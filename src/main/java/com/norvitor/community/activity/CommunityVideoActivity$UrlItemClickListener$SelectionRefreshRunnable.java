/*
 * Refreshes the playback-date list after a tap. When it runs, it marks the listener's current
 * selection as the only checked row, redraws the adapter, and sets the player's date label. The
 * click listener posts it one second after a selection change.
 */
package com.norvitor.community.activity;

import android.view.View;

import com.norvitor.community.R;
import com.norvitor.community.view.CommunityInfoVideo;

public class CommunityVideoActivity$UrlItemClickListener$SelectionRefreshRunnable implements Runnable {
    private final CommunityVideoActivity$UrlItemClickListener listener;
    private final int position;

    public CommunityVideoActivity$UrlItemClickListener$SelectionRefreshRunnable(final CommunityVideoActivity$UrlItemClickListener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.adapter.checkedMap.clear();
        // The highlight reads selection[0] when the task runs, not the position captured at
        // construction. If another tap lands within the delay, the newest choice gets the
        // highlight, while this task's label still uses its own position.
        listener.adapter.checkedMap.put(listener.selection[0], true);
        listener.adapter.notifyDataSetChanged();
        // Position 0 is the live row that setupPlaybackList adds first, so it hides the date icon
        // and restores the playback title. Any other row shows its year-month-day name with the
        // dashes turned into dots.
        if (position > 0) {
            ((CommunityInfoVideo) listener.activity.getCurrentPlayer()).flowDateImage.setVisibility(View.VISIBLE);
            ((CommunityInfoVideo) listener.activity.getCurrentPlayer()).flowDateText.setText(listener.adapter.getData().get(position).getName().replace("-", "."));
        } else {
            ((CommunityInfoVideo) listener.activity.getCurrentPlayer()).flowDateImage.setVisibility(View.GONE);
            ((CommunityInfoVideo) listener.activity.getCurrentPlayer()).flowDateText.setText(listener.activity.getString(R.string.community_video_playback_title));
        }
    }
}
