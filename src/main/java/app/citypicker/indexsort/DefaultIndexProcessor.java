/*
 * Prepares pinyin-indexed items for an index bar. sortIndexItems fills each item's pinyin from its
 * target text, sets its index tag from the first pinyin letter, then sorts the list in place.
 * collectIndexTags then gathers the distinct tags in the order they appear, so calling it after
 * sorting yields the bar letters in list order. Each method ignores a null or empty list and
 * returns the processor so calls can be chained.
 */
package app.citypicker.indexsort;

import app.citypicker.PinyinUtils;
import app.citypicker.indexmodel.PinyinIndexItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DefaultIndexProcessor implements IndexProcessor {
    @Override
    public IndexProcessor assignFirstLetterTags(List<? extends PinyinIndexItem> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            int index = 0;

            for(int size = dataList.size(); index < size; ++index) {
                PinyinIndexItem indexable = (PinyinIndexItem)dataList.get(index);
                // Only items that take pinyin and already have non-empty pinyin get a tag; the
                // others keep whatever tag they had, such as one set in a constructor.
                if (indexable.isNeedToPinyin() && indexable.getBaseIndexPinyin() != null && indexable.getBaseIndexPinyin().length() > 0) {
                    String match = indexable.getBaseIndexPinyin().toString().substring(0, 1);
                    // The first pinyin character becomes the tag only if it is an uppercase ASCII
                    // letter, so pinyin "BEIJING" gives "B" while one starting with a digit gives
                    // "#".
                    if (match.matches("[A-Z]")) {
                        indexable.setBaseIndexTag(match);
                    } else {
                        indexable.setBaseIndexTag("#");
                    }
                }
            }
        }

        return this;
    }

    @Override
    public IndexProcessor sortIndexItems(List<? extends PinyinIndexItem> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            this.generatePinyin(dataList);
            this.assignFirstLetterTags(dataList);
            // Items that skip pinyin compare equal to anything, "#" items go after letter-tagged
            // ones, and every other pair is ordered by its full pinyin string.
            Collections.sort(dataList, new Comparator<PinyinIndexItem>() {
                public int compare(PinyinIndexItem lhs, PinyinIndexItem rhs) {
                    if (!lhs.isNeedToPinyin()) {
                        return 0;
                    } else if (!rhs.isNeedToPinyin()) {
                        return 0;
                    } else if ("#".equals(lhs.getBaseIndexTag()) && !"#".equals(rhs.getBaseIndexTag())) {
                        return 1;
                    } else if ("#".equals(rhs.getBaseIndexTag()) && !"#".equals(lhs.getBaseIndexTag())) {
                        return -1;
                    } else {
                        return lhs.getBaseIndexPinyin().compareTo(rhs.getBaseIndexPinyin());
                    }
                }
            });
        }

        return this;
    }

    @Override
    public IndexProcessor collectIndexTags(List<? extends PinyinIndexItem> dataList, List<String> indexBarDataSource) {
        if (dataList != null && !dataList.isEmpty()) {
            int i = 0;

            for (int size = dataList.size(); i < size; ++i) {
                String baseIndexTag = ((PinyinIndexItem)dataList.get(i)).getBaseIndexTag();
                // The linear contains check keeps each tag once, in first-seen order; tags B, B,
                // C, # add B, C, #, and tags already in the passed list are not added again.
                if (!indexBarDataSource.contains(baseIndexTag)) {
                    indexBarDataSource.add(baseIndexTag);
                }
            }
        }


        return this;
    }

    @Override
    public IndexProcessor generatePinyin(List<? extends PinyinIndexItem> dataList) {
        int index;
        if (dataList != null && !dataList.isEmpty()) {
            index = 0;

            for (int size = dataList.size(); index < size; ++index) {
                PinyinIndexItem item = dataList.get(index);
                StringBuilder pSb = new StringBuilder();
                StringBuilder tagSb = new StringBuilder();
                if (item.isNeedToPinyin()) {
                    String target = item.getTarget();
                    int j = 0;

                    // Each character is converted on its own. Its uppercased pinyin is appended to
                    // the full pinyin, and the tag string gets the converted text only when that
                    // text is exactly one uppercase letter, otherwise "#".
                    for (int count = target.length(); j < count; ++j) {
                        String py = PinyinUtils.toPinyin(target.substring(j, j + 1));
                        if (py.matches("[A-Z]")) {
                            tagSb.append(py);
                        } else {
                            tagSb.append("#");
                        }

                        pSb.append(PinyinUtils.toPinyin(target.substring(j, j + 1)).toUpperCase());
                    }

                    item.setBaseIndexPinyin(pSb.toString());
                    item.setBaseIndexAllTag(tagSb.toString());
                }
            }
        }

        return this;
    }

}
