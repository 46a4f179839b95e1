/*
 * Shows pictures full screen in a ViewPager and, unless previewOnly is set, lets the user choose
 * pictures and send. openActivity passes the caller's lists through static fields and the scalar
 * settings through the intent. onCreate picks both up, so openActivity must run before the
 * activity starts. toggleCurrent edits the caller's chosen list directly. updateViews then redraws
 * the page indicator, the check icon and the send label, and it also runs on each page change.
 * onDestroy drops the static lists only when the activity is really finishing.
 */
package com.norvitor.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.norvitor.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * Shows pictures full screen, one a page. Opened from the image selector it also lets the user
 * choose or unchoose the picture shown (in the caller's own list of chosen pictures) and send the
 * choice: the result then carries "is_confirm" true. Opened to look only (previewOnly), it has
 * neither.
 */
public class PreviewActivity extends AppCompatActivity {
    /** ImageSelectorActivity's request code for the preview. */
    private static final int REQUEST_CODE_PREVIEW = 18;

    // The lists stay with the caller (the chosen list is changed in place), so they are handed
    // over here rather than copied into the intent.
    private static ArrayList<Image> tempImages;
    /**
     * Each openActivity call replaces both static lists, so the latest call decides what the next
     * PreviewActivity shows.
     */
    private static ArrayList<Image> tempSelectImages;

    /**
     * This is the same object the caller passed in, so changes made here are visible to the
     * caller.
     */
    private ArrayList<Image> images;
    private ArrayList<Image> selectImages;
    private boolean isSingle;
    private int maxCount;
    private boolean previewOnly;
    private ViewPager viewPager;
    private TextView indicatorText;
    private TextView confirmText;
    private TextView selectText;

    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages,
                                    boolean isSingle, int maxSelectCount, int position) {
        // previewOnly defaults to false, so this overload always starts the preview for a result.
        openActivity(activity, images, selectImages, isSingle, maxSelectCount, position, false);
    }

    /**
     * @param previewOnly only look at the pictures: nothing to choose, no result
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages,
                                    boolean isSingle, int maxSelectCount, int position, boolean previewOnly) {
        // These fields must be set before the intent is sent, because onCreate reads them.
        tempImages = images;
        tempSelectImages = selectImages;
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("max_select_count", maxSelectCount);
        intent.putExtra("is_single", isSingle);
        intent.putExtra("position", position);
        intent.putExtra("preview_only", previewOnly);
        // A look-only preview returns nothing, so it is started without a request code.
        if (previewOnly) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_image_selector_activity_preview);
        // If the static lists are null, for example after they were cleared, the preview falls
        // back to empty lists and shows 0/0.
        images = tempImages == null ? new ArrayList<Image>() : tempImages;
        selectImages = tempSelectImages == null ? new ArrayList<Image>() : tempSelectImages;
        // A missing count falls back to 0, which toggleCurrent treats as no limit.
        maxCount = getIntent().getIntExtra("max_select_count", 0);
        isSingle = getIntent().getBooleanExtra("is_single", false);
        previewOnly = getIntent().getBooleanExtra("preview_only", false);
        viewPager = findViewById(R.id.vp_preview_image);
        indicatorText = findViewById(R.id.tv_preview_indicator);
        confirmText = findViewById(R.id.tv_preview_confirm);
        selectText = findViewById(R.id.tv_preview_select);
        if (previewOnly) {
            // In look-only mode only the back button stays, so no result is ever set.
            findViewById(R.id.btn_preview_confirm).setVisibility(View.GONE);
            selectText.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_preview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_preview_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries only the flag, because the chosen pictures are already in the
                // caller's own list. Leaving with back sets no result, so the caller gets the
                // activity default, RESULT_CANCELED.
                setResult(Activity.RESULT_OK, new Intent().putExtra("is_confirm", true));
                finish();
            }
        });
        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCurrent();
            }
        });
        // The adapter is set first so that setCurrentItem has pages to jump to. false makes it
        // jump without scrolling.
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateViews();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        // Called directly so the indicator and labels are filled even when no page change is
        // reported, as when opening at position 0.
        updateViews();
    }

    /**
     * Unchooses the picture shown, or chooses it: in single mode instead of the one chosen before,
     * otherwise while fewer than maxCount are chosen (0 or less: no limit).
     */
    private void toggleCurrent() {
        // Guards against an empty list, where images.get(getCurrentItem()) would throw.
        if (images.isEmpty()) {
            return;
        }
        Image image = images.get(viewPager.getCurrentItem());
        // contains and remove compare pictures with Image.equals.
        if (selectImages.contains(image)) {
            selectImages.remove(image);
        } else if (isSingle) {
            // In single mode the new picture replaces the whole choice rather than adding to it.
            selectImages.clear();
            selectImages.add(image);
        } else if (maxCount <= 0 || selectImages.size() < maxCount) {
            selectImages.add(image);
        } else {
            Toast.makeText(this, getString(R.string.selector_choose_max_remind_first) + maxCount
                    + getString(R.string.selector_choose_max_remind_second), Toast.LENGTH_SHORT).show();
        }
        updateViews();
    }

    private void updateViews() {
        int position = viewPager.getCurrentItem();
        // At the third of five pictures this shows "3/5". With no pictures it shows "0/0".
        indicatorText.setText((images.isEmpty() ? 0 : position + 1) + "/" + images.size());
        boolean selected = !images.isEmpty() && selectImages.contains(images.get(position));
        selectText.setCompoundDrawablesWithIntrinsicBounds(selected
                ? R.drawable.module_selector_ic_image_checked : R.drawable.module_selector_ic_image_unchecked, 0, 0, 0);
        int count = selectImages.size();
        // With 3 chosen and maxCount 9, the label is the send text followed by "(3/9)". With no
        // limit it is followed by "(3)". In single mode or with nothing chosen, it is the send
        // text alone.
        if (count == 0 || isSingle) {
            confirmText.setText(R.string.selector_send);
        } else if (maxCount > 0) {
            confirmText.setText(getString(R.string.selector_send) + "(" + count + "/" + maxCount + ")");
        } else {
            confirmText.setText(getString(R.string.selector_send) + "(" + count + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A configuration change destroys the activity without it finishing. Keeping the lists in
        // that case lets the recreated activity find them again in onCreate.
        if (isFinishing()) {
            tempImages = null;
            tempSelectImages = null;
        }
    }

    /**
     * Builds a new ImageView for each page and removes it on destroyItem. Views are not recycled
     * between pages.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity is enough here, because instantiateItem returns the page's own view as its
            // key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Image image = images.get(position);
            // A content Uri is used when the picture has one; otherwise the file path is loaded.
            Glide.with(PreviewActivity.this).load(image.getUri() != null ? image.getUri() : image.getPath()).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
