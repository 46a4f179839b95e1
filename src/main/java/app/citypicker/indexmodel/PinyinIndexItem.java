/*
 * Adds the pinyin fields that the index processor fills from getTarget: the full uppercase pinyin
 * used for sorting and a tag string with one character per target character. Items that return
 * false from isNeedToPinyin are skipped by the processor and keep the values set on them.
 */
package app.citypicker.indexmodel;

import java.io.Serializable;

public abstract class PinyinIndexItem extends BaseIndexItem implements Serializable {
    private String baseIndexAllTag;
    private String baseIndexPinyin;

    public PinyinIndexItem() {
    }

    public String getBaseIndexAllTag() {
        return baseIndexAllTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public PinyinIndexItem setBaseIndexAllTag(String baseIndexAllTag) {
        this.baseIndexAllTag = baseIndexAllTag;
        return this;
    }

    public PinyinIndexItem setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * Must be non-null for items that take pinyin, because generatePinyin reads its length.
     */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }
}
