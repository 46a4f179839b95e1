/*
 * Shows one row per VideoTask2 with a cover image, start time, duration, progress bar and a status
 * badge. It reports each row's progress state to an UploadCallback on every bind. Three child
 * views (close, progress text and start button) are registered as click targets. Status codes 0 to
 * 3 and the error flag together decide the texts, colours, visibility and the callback's
 * arguments. The single textBuffer is shared by all binds and is emptied before each use.
 */
package com.norvitor.flow.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemUploadVideoBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.StringUtils;
import app.data.model.VideoTask2;

import java.io.File;
import java.util.List;

public class CustomerFlowUploadVideoAdapter extends BaseBindingRecycleAdapter<VideoTask2, ModuleFlowRecycleItemUploadVideoBinding> {

    /**
     * One buffer is reused for every text field. Each use must start with setLength(0), or earlier
     * text would be carried into the next view.
     */
    private StringBuffer textBuffer;
    /**
     * Called from bindView, so it fires whenever a row is bound or rebound, not only when progress
     * changes.
     */
    private UploadCallback callback;

    public CustomerFlowUploadVideoAdapter(int layoutResId, @Nullable List<VideoTask2> data, UploadCallback callBack) {
        super(layoutResId, data);
        textBuffer = new StringBuffer();
        this.callback = callBack;
    }

    /**
     * Glide's frame option is in microseconds, so 1000000 takes the frame one second into the
     * video as the cover.
     */
    private void loadCover(ImageView imageView, String videoPath) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(videoPath).apply(new RequestOptions().frame(1000000L).centerCrop()).into(imageView);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleFlowRecycleItemUploadVideoBinding binding, VideoTask2 item) {
        holder.addOnClickListener(R.id.image_flow_item_upload_video_close);
        holder.addOnClickListener(R.id.tv_flow_item_upload_video_progress);
        holder.addOnClickListener(R.id.image_flow_item_upload_video_start);
        // The last row hides its divider, compared against the adapter's current data size.
        if(holder.getLayoutPosition() == (getData().size() -1)) {
            binding.viewFlowItemUploadVideo.setVisibility(View.GONE);
        }else {
            binding.viewFlowItemUploadVideo.setVisibility(View.VISIBLE);
        }
        // The title comes from status first: 1 means analysing, and 2 or 3 mean analysis is done.
        // The error flag is checked only for other statuses, and anything left shows the plain
        // progress title.
        if(item.getStatus() == 1) {
            binding.tvFlowItemUploadVideoProgressTitle.setText(mContext.getString(R.string.module_flow_item_analyse_progress));
        }else if(item.getStatus() == 2 || item.getStatus() == 3) {
            binding.tvFlowItemUploadVideoProgressTitle.setText(mContext.getString(R.string.module_flow_item_analyse_finish));
        }else if(item.isError()){
            binding.tvFlowItemUploadVideoProgressTitle.setText(mContext.getString(R.string.module_flow_item_upload_finish));
        }else {
            binding.tvFlowItemUploadVideoProgressTitle.setText(mContext.getString(R.string.module_flow_item_progress));
        }
        textBuffer.setLength(0);
        if(item.getStartTime() != null && item.getStartTime().length() > 0) {
            // Dashes in the start time become dots. An empty or null start time leaves the view
            // blank.
            textBuffer.append(item.getStartTime().replace("-","."));
        }
        binding.tvFlowItemUploadVideoTime.setText(textBuffer);
        textBuffer.setLength(0);
        // A duration of zero or less leaves the duration text empty instead of formatting it.
        if(item.getDuration() > 0) {
            textBuffer.append(FunctionUtil.formatDuration(item.getDuration()));
        }
        binding.tvFlowItemUploadVideoDuration.setText(textBuffer);
        binding.progressBarFlowItemUploadVideo.setProgress(item.getProgress());
        textBuffer.setLength(0);
        // The progress number gets a percent sign, for example 45 becomes "45%". The branches
        // below may overwrite this text.
        textBuffer.append(item.getProgress()).append("%");
        binding.tvFlowItemUploadVideoProgress.setText(textBuffer);
        // The cover comes from the first source present: the cover URL, then a frame from the
        // remote video URL, then the local original file. With none of them, the image is not set
        // here.
        if(StringUtils.isNotEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(binding.imageFlowItemUploadVideo);
        }else {
            if(item.getUrl() != null && item.getUrl().length() > 0) {
                loadCover(binding.imageFlowItemUploadVideo, item.getUrl());
            }else {
                if(StringUtils.isNotEmpty(item.getPathOriginalVideo())) {
                    Glide.with(mContext).load(Uri.fromFile(new File(item.getPathOriginalVideo()))).into(binding.imageFlowItemUploadVideo);
                }
            }
        }
        // Errors and status 3 both hide the bar and show red text. Status 3 gets the
        // analysis-error message even if the error flag is also set.
        if(item.isError() || item.getStatus() == 3) {
            binding.progressBarFlowItemUploadVideo.setVisibility(View.GONE);
            if(item.getStatus() == 3) {
                binding.tvFlowItemUploadVideoProgress.setText(mContext.getText(R.string.module_flow_upload_video_analyse_error));
            }else {
                binding.tvFlowItemUploadVideoProgress.setText(mContext.getText(R.string.module_flow_upload_video_qi_niu_error));
            }
            binding.tvFlowItemUploadVideoProgress.setTextColor(ContextCompat.getColor(mContext, R.color.default_red));
        }else {
            // Status 2 hides the bar, and the visible text ends up as the flow count with its
            // suffix, because the second setText replaces the first.
            if(item.getStatus() == 2) {
                binding.progressBarFlowItemUploadVideo.setVisibility(View.GONE);
                binding.tvFlowItemUploadVideoProgress.setTextColor(ContextCompat.getColor(mContext, R.color.module_main_666666_color));
                binding.tvFlowItemUploadVideoProgress.setText(mContext.getText(R.string.module_flow_upload_video_progress_success));
                binding.tvFlowItemUploadVideoProgress.setText(String.valueOf(item.getFlow()) + "人");
            }else {
                // Every other state shows the bar in blue while the percentage text from above
                // stays in place.
                binding.progressBarFlowItemUploadVideo.setVisibility(View.VISIBLE);
                binding.tvFlowItemUploadVideoProgress.setTextColor(ContextCompat.getColor(mContext, R.color.color_006aff));
            }
        }

        // Callback cases are as follows. Status 0, no error, progress 100 gives (true, 100,
        // position). Status 1 or 2 gives (true, -1, position). Status 0, no error, progress under
        // 100 gives (false, progress, position). Errors and status 3 trigger no callback.
        if(item.getProgress() == 100 && !item.isError() && item.getStatus() == 0) {
            callback.onProgressChanged(true, item.getProgress(), holder.getLayoutPosition());
        }else if(item.getStatus() == 2 || item.getStatus() == 1){
            callback.onProgressChanged(true, -1, holder.getLayoutPosition());
        }else if(!item.isError() && item.getStatus() == 0 && item.getProgress() < 100){
            callback.onProgressChanged(false, item.getProgress(), holder.getLayoutPosition());
        }
        // Badge per status: 0 shows failed or uploading depending on the error flag, 1 doing, 2
        // finished, 3 failed. Any other value leaves the badge as it was.
        switch (item.getStatus()) {
            case 0: {
                if(item.isError()) {
                    binding.tvFlowTaskItemStatus.setText(mContext.getString(R.string.module_flow_task_status_failed));
                    binding.tvFlowTaskItemStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_red_rectangle_radius_2));
                }else {
                    binding.tvFlowTaskItemStatus.setText(mContext.getString(R.string.module_flow_task_status_upload));
                    binding.tvFlowTaskItemStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_006aff_rectangle_radius_2));
                }
                break;
            }
            case 1: {
                binding.tvFlowTaskItemStatus.setText(mContext.getString(R.string.module_flow_task_status_doing));
                binding.tvFlowTaskItemStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_ff8500_rectangle_radius_2));
                break;
            }
            case 2: {
                binding.tvFlowTaskItemStatus.setText(mContext.getString(R.string.module_flow_task_status_finished));
                binding.tvFlowTaskItemStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_009963_rectangle_radius_2));
                break;
            }
            case 3: {
                binding.tvFlowTaskItemStatus.setText(mContext.getString(R.string.module_flow_task_status_failed));
                binding.tvFlowTaskItemStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_red_rectangle_radius_2));
                break;
            }
            default:
                break;
        }
        // Status 1 shows the doing group and hides the start button. Every other status hides
        // the group and shows the start button.
        if(item.getStatus() != 1) {
            binding.groupFlowTaskStatusDoing.setVisibility(View.GONE);
            binding.imageFlowItemUploadVideoStart.setVisibility(View.VISIBLE);
        }else {
            binding.groupFlowTaskStatusDoing.setVisibility(View.VISIBLE);
            binding.imageFlowItemUploadVideoStart.setVisibility(View.GONE);
        }
    }

    /**
     * isFinish is true once upload reached 100 or the task is in status 1 or 2. A progress of -1
     * marks those server-side statuses, where no upload percentage applies.
     */
    public interface UploadCallback{
        void onProgressChanged(boolean isFinish, int progress, int position);
    }
}
