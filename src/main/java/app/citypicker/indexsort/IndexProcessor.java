/*
 * Steps that turn pinyin-indexed items into a sorted list with index tags. Each step changes the
 * given list or its items and returns the processor so steps can be chained.
 */
package app.citypicker.indexsort;

import app.citypicker.indexmodel.PinyinIndexItem;

import java.util.List;

public interface IndexProcessor {

    IndexProcessor assignFirstLetterTags(List<? extends PinyinIndexItem> dataList);

    IndexProcessor sortIndexItems(List<? extends PinyinIndexItem> dataList);

    IndexProcessor collectIndexTags(List<? extends PinyinIndexItem> dataList, List<String> indexBarDataSource);

    IndexProcessor generatePinyin(List<? extends PinyinIndexItem> dataList);
}
