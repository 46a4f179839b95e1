/*
 * Binds topic rows whose layout depends on the public type field. Type 1 is a topic card with a
 * collage of up to four images, a size line, a creator line and an optional delete checkbox. Types
 * 2 and 3 are selectable entries with an address and keyword highlighting. Types 4 and 5 show an
 * address and a delete marker. Types 6 and 7 show an address with either daily flow and score or
 * area and price. Each bind first hides all optional views and then shows the ones its type needs,
 * so recycled rows keep no widgets from another type. The owner fills checkedIds and checkedMap,
 * and bindView only reads them.
 */
package com.norvitor.maintab.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemTopicBinding;
import com.norvitor.maintab.model.MyTopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTopicAdapter extends BaseBindingRecycleAdapter<MyTopicModel, ModuleMaintabRecyclerItemTopicBinding> {
    /**
     * Chooses the row layout. Values outside 1 to 7 get only the name and the single image.
     */
    public int type;
    /**
     * When true, type 1 rows show a checkbox that reflects checkedIds.
     */
    public boolean isDelete;
    /**
     * Highlighted in type 2 and 3 names through FunctionUtil.highlightKeyword.
     */
    public String keyword;
    /**
     * Checked flags by id for the type 2 and 3 checkboxes. An id that is missing reads as
     * unchecked.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();
    /**
     * Ids already chosen. In delete mode they tick type 1 checkboxes; in types 2 and 3 they
     * replace the checkbox with a checked image.
     */
    public List<Integer> checkedIds = new ArrayList<>();
    private StringBuffer stringBuffer;
    private SpannableString spannableString;
    public MyTopicAdapter(int layoutResId, @Nullable List<MyTopicModel> data) {
        super(layoutResId, data);
    }

    /**
     * Loads a thumbnail form of url. If the URL contains the banner host, its watermark suffix is
     * replaced by a thumbnail suffix; otherwise a location thumbnail suffix is appended. A null or
     * empty url clears any Glide request on the view, so an earlier load cannot arrive in a
     * recycled view, and fills the view with a placeholder colour.
     */
    private void setImageResource(String url, ImageView imageView) {
        if(url != null && url.length() > 0) {
            stringBuffer = new StringBuffer();
            if (url.indexOf("banner.norvitor.com") != -1) {
                stringBuffer.append(url.replace("-norvitor_watermark", "-norvitor_thumbnail?v=1"));
            } else {
                stringBuffer.append(url).append("-location_thn");
            }
            Glide.with(imageView.getContext()).load(stringBuffer.toString()).into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.color.color_eeeeee);
        }
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleMaintabRecyclerItemTopicBinding binding, MyTopicModel item) {
        // Both checkbox ids are registered as child clicks on every bind, whatever the type.
        helper.addOnClickListener(R.id.cb_topic_item_checked_delete);
        helper.addOnClickListener(R.id.cb_topic_item_choose);
        // Every optional view is set to GONE before the type branches, because the holder may have
        // shown a different configuration.
        binding.checkedDeleteImage.setVisibility(View.GONE);
        binding.chooseCheckBox.setVisibility(View.GONE);
        binding.communityTypeText.setVisibility(View.GONE);
        binding.addressText.setVisibility(View.GONE);
        binding.peopleAreaLayout.setVisibility(View.GONE);
        binding.peopleLayout.setVisibility(View.GONE);
        binding.areaLayout.setVisibility(View.GONE);
        binding.typeText.setVisibility(View.GONE);
        binding.communitySizeText.setVisibility(View.GONE);
        binding.creatorText.setVisibility(View.GONE);
        binding.imageLayout.setVisibility(View.GONE);

        binding.nameText.setText(item.getName());
        binding.nameText.getPaint().setFakeBoldText(true);
        // Every type except 1 uses the single image. Type 1 hides it and uses the collage below.
        if(type != 1) {
            binding.topicImage.setVisibility(View.VISIBLE);
            setImageResource(item.getUrl(), binding.topicImage);
        }
        if(type == 1) {
            binding.typeText.setVisibility(View.VISIBLE);
            binding.communitySizeText.setVisibility(View.VISIBLE);
            binding.creatorText.setVisibility(View.VISIBLE);
            binding.typeText.setText(item.getType_name());
            stringBuffer = new StringBuffer();
            // The size label depends on the item's own type: 1 picks the community label and any
            // other value picks the physical label. The item count follows the label.
            stringBuffer.append(item.getType() == 1 ? mContext.getString(R.string.topic_community_size) : mContext.getString(R.string.topic_phy_size)).append(item.getItem_count());
            binding.communitySizeText.setText(stringBuffer);
            stringBuffer = new StringBuffer();
            // A missing creator shows a dash, and the creation time follows after two spaces.
            stringBuffer.append(mContext.getString(R.string.topic_creator)).append(item.getCreator() == null ? "-" : item.getCreator()).append("  ").append(item.getCreated_at());
            binding.creatorText.setText(stringBuffer);

            binding.topicImage.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
            // Indices 0 to 3 hold topicImage1 to topicImage4, and index 4 holds the large single
            // image topicImage0.
            ImageView[] imageViews = new ImageView[5];
            imageViews[0] = binding.topicImage1;
            imageViews[1] = binding.topicImage2;
            imageViews[2] = binding.topicImage3;
            imageViews[3] = binding.topicImage4;
            imageViews[4] = binding.topicImage0;
            // Slots 0 to 3 are made visible again, since an earlier three-image bind may have
            // hidden slot 1.
            for(int i = 0 ; i < 4 ; i ++) {
                imageViews[i].setVisibility(View.VISIBLE);
            }
            // The large image is reset to the placeholder first. With one URL it is loaded again
            // below; with no URLs it stays as the placeholder.
            setImageResource(null, imageViews[4]);
            if(item.getUrls() != null && item.getUrls().size() > 0) {

                // One URL fills only the large image. Two URLs show only the first pair layout.
                // Three or more also show the second pair layout.
                if(item.getUrls().size() == 1) {
                    binding.topicImage0.setVisibility(View.VISIBLE);
                    binding.topicImageSize2Layout.setVisibility(View.GONE);
                    binding.topicImageSize4Layout.setVisibility(View.GONE);
                    setImageResource(item.getUrls().get(0), imageViews[4]);
                } else {
                    binding.topicImage0.setVisibility(View.GONE);
                    binding.topicImageSize2Layout.setVisibility(View.VISIBLE);
                    if(item.getUrls().size() > 2) {
                        binding.topicImageSize4Layout.setVisibility(View.VISIBLE);
                        // With three URLs slot 1 is hidden, so the images land in slots 0, 2 and
                        // 3.
                        if (item.getUrls().size() == 3) {
                            imageViews[1].setVisibility(View.GONE);
                        }
                    } else {
                        binding.topicImageSize4Layout.setVisibility(View.GONE);
                    }
                    // At most four URLs are loaded. With three URLs, index 0 goes to slot 0 and
                    // indices 1 and 2 move to slots 2 and 3; otherwise index i goes to slot i.
                    int len = item.getUrls().size() > 4 ? 4 : item.getUrls().size();
                    for(int i = 0 ; i < len ; i ++) {
                        if(i > 0) {
                            setImageResource(item.getUrls().get(i), item.getUrls().size() == 3 ? imageViews[i + 1] : imageViews[i]);
                        } else {
                            setImageResource(item.getUrls().get(i), imageViews[i]);
                        }
                    }
                }
            } else {
                binding.topicImage0.setVisibility(View.VISIBLE);
                binding.topicImageSize2Layout.setVisibility(View.GONE);
                binding.topicImageSize4Layout.setVisibility(View.GONE);
            }

            // In delete mode the checkbox is ticked exactly when the item's id is in checkedIds.
            if(isDelete) {
                binding.chooseCheckBox.setVisibility(View.VISIBLE);
                if(checkedIds != null && checkedIds.contains(item.getId())) {
                    binding.chooseCheckBox.setChecked(true);

                } else {
                    binding.chooseCheckBox.setChecked(false);
                }
            }else {
                binding.chooseCheckBox.setVisibility(View.GONE);
            }
        } else if(type == 2 || type == 3) {
            binding.addressText.setVisibility(View.VISIBLE);
            binding.chooseCheckBox.setVisibility(View.VISIBLE);
            binding.addressText.setText(item.getAddress());
            // The null checks guard the Boolean unboxing, so an id that is absent from checkedMap
            // reads as unchecked.
            if(checkedMap != null && checkedMap.get(item.getId()) != null && checkedMap.get(item.getId())) {
                binding.chooseCheckBox.setChecked(true);
            } else {
                binding.chooseCheckBox.setChecked(false);
            }
            stringBuffer = new StringBuffer();
            if(type == 2) {
                if(item.getCategory() != null && item.getCategory().length() > 0) {
                    binding.communityTypeText.setVisibility(View.VISIBLE);
                    binding.communityTypeText.setText(item.getCategory());
                    stringBuffer.append(item.getCategory()).append(" ").append(" ").append(" ");
                }
                stringBuffer.append(item.getName());
                spannableString = FunctionUtil.highlightKeyword(ContextCompat.getColor(mContext, R.color.color_FF861D), stringBuffer.toString(), keyword);
                if(item.getCategory() != null && item.getCategory().length() > 0) {
                    // The span covers the category and two of the three spaces after it: a
                    // category of length 4 gives end 6.
                    int endNumber = item.getCategory().length() + 2;
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), 0, endNumber, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                stringBuffer.append(item.getName());
                spannableString = FunctionUtil.highlightKeyword(ContextCompat.getColor(mContext, R.color.color_FF861D), stringBuffer.toString(), keyword);
            }
            binding.nameText.setText(spannableString);
            // An id already in checkedIds swaps the checkbox for the checked image, overriding the
            // visibility set above.
            if(checkedIds != null && checkedIds.contains(item.getId())) {
                binding.checkedImage.setVisibility(View.VISIBLE);
                binding.chooseCheckBox.setVisibility(View.GONE);
            } else {
                binding.chooseCheckBox.setVisibility(View.VISIBLE);
                binding.checkedImage.setVisibility(View.GONE);
            }

        } else if(type == 4 || type == 5) {
            binding.addressText.setVisibility(View.VISIBLE);
            binding.checkedDeleteImage.setVisibility(View.VISIBLE);
            binding.addressText.setText(item.getAddress());
            // Only type 4 with a non-empty category rewrites the name with a white category
            // prefix. Other rows keep the plain name set earlier.
            if(type == 4 && item.getCategory() != null && item.getCategory().length() > 0) {
                binding.communityTypeText.setVisibility(View.VISIBLE);
                binding.communityTypeText.setText(item.getCategory());

                stringBuffer = new StringBuffer();
                stringBuffer.append(item.getCategory()).append(" ").append(" ").append(" ").append(item.getName());
                spannableString = new SpannableString(stringBuffer.toString());
                int endNumber = item.getCategory().length() + 2;
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), 0, endNumber, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.nameText.setText(spannableString);
            }
        } else if(type == 6 || type == 7) {
            binding.addressText.setVisibility(View.VISIBLE);
            binding.peopleAreaLayout.setVisibility(View.VISIBLE);
            binding.addressText.setText(item.getAddress());
            // Type 6 shows the category, the daily flow with a w suffix, and the score. Type 7
            // shows the area and the minimum price.
            if(type == 6) {
                binding.communityTypeText.setVisibility(View.VISIBLE);
                binding.peopleLayout.setVisibility(View.VISIBLE);
                binding.communityTypeText.setText(item.getCategory());
                stringBuffer = new StringBuffer();
                stringBuffer.append(item.getCategory()).append(" ").append(" ").append(" ").append(item.getName());
                spannableString = new SpannableString(stringBuffer.toString());
                int endNumber = item.getCategory().length() + 2;
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), 0, endNumber, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.nameText.setText(spannableString);
                stringBuffer = new StringBuffer();
                stringBuffer.append(item.getDaily_flow()).append("w");
                binding.peopleText.setText(stringBuffer);
                binding.peopleText.getPaint().setFakeBoldText(true);
                binding.gradeText.setText(item.getScore());
                binding.gradeText.getPaint().setFakeBoldText(true);
            } else {
                binding.areaLayout.setVisibility(View.VISIBLE);
                binding.areaText.setText(item.getArea());
                binding.areaText.getPaint().setFakeBoldText(true);
                binding.areaUnitText.getPaint().setFakeBoldText(true);
                binding.priceText.setText(item.getMin_price());
                binding.priceText.getPaint().setFakeBoldText(true);
                // Without a unit a fixed default unit is used. In both cases the text is a slash,
                // then the unit, then the price title string.
                binding.priceUnitText.setText(item.getMin_price_unit() == null ? ("/" + "天" + mContext.getString(R.string.topic_price_title)) :  ("/" + item.getMin_price_unit() + mContext.getString(R.string.topic_price_title)));
            }
        }
    }


}
