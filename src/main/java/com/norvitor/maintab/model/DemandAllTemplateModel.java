/*
 * Groups two lists of DemandTemplateModel, commonTemplate and myTemplate, each stored and returned
 * by reference through plain accessors.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class DemandAllTemplateModel implements Serializable {
    /**
     * Either list stays null until set, so callers iterating both must check each one separately.
     */
    private List<DemandTemplateModel> commonTemplate;
    private List<DemandTemplateModel> myTemplate;

    public List<DemandTemplateModel> getCommonTemplate() {
        return commonTemplate;
    }

    public List<DemandTemplateModel> getMyTemplate() {
        return myTemplate;
    }

    public void setCommonTemplate(List<DemandTemplateModel> commonTemplate) {
        this.commonTemplate = commonTemplate;
    }

    public void setMyTemplate(List<DemandTemplateModel> myTemplate) {
        this.myTemplate = myTemplate;
    }
}
