/*
 * A serializable bean for one attribute entry: length limits, integer flags, display text and a
 * list of options that are themselves AttributesModel, so entries can nest into a tree. Every
 * getter returns the stored field as is, and every setter stores its argument without checks or
 * copying. hint and placeholder start as empty strings, while the other object fields start as
 * null. level is public, so it can be changed directly as well as through its setter.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class AttributesModel implements Serializable{
    private Integer id;
    private String name;
    /**
     * Boxed Integer, so an unset limit is null rather than 0, and callers must null-check before
     * unboxing to int.
     */
    private Integer max_length;
    private Integer min_length;
    private String mark;
    /**
     * These int flags default to 0 when the source never sets them, so an unset value looks the
     * same as an explicit 0.
     */
    private int required;
    private int is_input;
    private int enable;
    private int type;
    private Integer seq;
    /**
     * Public, so code can write it without going through setLevel; both paths change the same
     * field.
     */
    public int level;
    /**
     * Starts as "" so getHint does not return null unless setHint(null) is called.
     */
    private String hint = "";
    private String placeholder = "";
    /**
     * Children of the same type, which is what lets an entry hold nested options of any depth.
     */
    private List<AttributesModel> options;
    /**
     * Kept apart from options; nothing here keeps these ids in step with the option objects.
     */
    private List<Integer> option_ids;
    private int all_inputs;
    private int attribute_id;
    private String value;
    private String pic_url;
    private Integer multi;
    private Integer option_id;

    public int getAll_inputs() {
        return all_inputs;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public int getEnable() {
        return enable;
    }

    public String getHint() {
        return hint;
    }

    public Integer getId() {
        return id;
    }

    public int getIs_input() {
        return is_input;
    }

    public int getLevel() {
        return level;
    }

    public String getMark() {
        return mark;
    }

    public Integer getMax_length() {
        return max_length;
    }

    public Integer getMin_length() {
        return min_length;
    }

    public Integer getMulti() {
        return multi;
    }

    public String getName() {
        return name;
    }

    public Integer getOption_id() {
        return option_id;
    }

    public List<Integer> getOption_ids() {
        return option_ids;
    }

    /**
     * Returns the same list reference, so changes made by a caller also show up in this object.
     */
    public List<AttributesModel> getOptions() {
        return options;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public int getRequired() {
        return required;
    }

    public Integer getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAll_inputs(int all_inputs) {
        this.all_inputs = all_inputs;
    }

    public void setAttribute_id(int attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_input(int is_input) {
        this.is_input = is_input;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMax_length(Integer max_length) {
        this.max_length = max_length;
    }

    public void setMin_length(Integer min_length) {
        this.min_length = min_length;
    }

    public void setMulti(Integer multi) {
        this.multi = multi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOption_id(Integer option_id) {
        this.option_id = option_id;
    }

    public void setOption_ids(List<Integer> option_ids) {
        this.option_ids = option_ids;
    }

    public void setOptions(List<AttributesModel> options) {
        this.options = options;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
