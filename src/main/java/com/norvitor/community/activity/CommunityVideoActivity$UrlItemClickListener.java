/*
 * Handles taps in the playback-date list built by setupPlaybackList. selection is a one-element
 * array shared with that method and with SelectionRefreshRunnable, so all three see the same
 * chosen index. A new choice schedules the highlight refresh for one second later and starts
 * loading a stream right away: a dated row requests playback for that single day, and row 0
 * returns to live.
 */
package com.norvitor.community.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.community.adapter.CommunityVideoUrlListAdapter;
import com.norvitor.community.view.CommunityInfoVideo;

public class CommunityVideoActivity$UrlItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CommunityVideoActivity activity;
    public final int[] selection;
    public final CommunityVideoUrlListAdapter adapter;

    public CommunityVideoActivity$UrlItemClickListener(final CommunityVideoActivity activity, final int[] selection, final CommunityVideoUrlListAdapter adapter) {
        this.activity = activity;
        this.selection = selection;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, final View view, final int position) {
        // Tapping the row that is already selected does nothing, so no reload and no refresh are
        // scheduled.
        if (selection[0] != position) {
            selection[0] = position;
            ((CommunityInfoVideo) activity.getCurrentPlayer()).postDelayed(new CommunityVideoActivity$UrlItemClickListener$SelectionRefreshRunnable(this, position), 1000);
            if (position > 0) {
                // The row's name is passed as both the begin and the end date, so the requested
                // range covers exactly one day.
                activity.requestPlaybackRange(adapter.getData().get(position).getName(), adapter.getData().get(position).getName());
            } else {
                // The source is read from the activity's current model. For "HW" the live URL is
                // fetched through the view model, and the live observer swaps the stream when it
                // arrives; for any other source the player is rebuilt directly with the row's RTMP
                // URL.
                if (activity.videoModel.getCurrent().getSource().equals("HW")) {
                    activity.requestLiveUrl(activity.currentVideoId);
                } else {
                    // The player is released before the builder applies the new URL to the same
                    // view, so the old stream stops first.
                    activity.binding.communityInfoVideo.release();
                    activity.videoOptionBuilder.setUrl(adapter.getData().get(position).getRtmp_live_url());
                    activity.videoOptionBuilder.build(activity.binding.communityInfoVideo);
                    activity.binding.communityInfoVideo.startPlayLogic();
                }
            }
        }
    }
}
