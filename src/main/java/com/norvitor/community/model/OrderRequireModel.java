/*
 * Serializable set of order requirements: product, approach_time and exit_time, a has_build value
 * with build_height, and a list of brand authorization strings. Besides plain accessors, getStr
 * renders a short summary and isComplete checks that the required fields are filled.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class OrderRequireModel implements Serializable {
    private String approach_time;
    private List<String> brand_authorizations;
    private String build_height;
    private String exit_time;
    private Integer has_build;
    private String product;

    public String getApproach_time() {
        return approach_time;
    }

    public List<String> getBrand_authorizations() {
        return brand_authorizations;
    }

    public String getBuild_height() {
        return build_height;
    }

    public String getExit_time() {
        return exit_time;
    }

    public Integer getHas_build() {
        return has_build;
    }

    public String getProduct() {
        return product;
    }

    /**
     * Builds label, product, ";", label, approach_time, "-", exit_time, "...". With product A,
     * approach_time 9:00 and exit_time 18:00 the text ends "A;", then the second label, then
     * "9:00-18:00...". StringBuffer writes a null field as the word null, and the trailing "..."
     * is always added.
     */
    public String getStr(){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("推广产品：");
        stringBuffer.append(product);
        stringBuffer.append(";");
        stringBuffer.append("进退场时间：");
        stringBuffer.append(approach_time);
        stringBuffer.append("-");
        stringBuffer.append(exit_time);
        stringBuffer.append("...");
        return stringBuffer.toString();
    }

    /**
     * Returns false at the first gap. product, approach_time and exit_time must be non-null and
     * non-empty (whitespace still passes), and has_build must be non-null. Only has_build 1
     * requires build_height, so has_build 0 with no height gives true. brand_authorizations is
     * never checked. The null test comes first so the unboxing in has_build == 1 cannot throw.
     */
    public boolean isComplete(){
        if(product == null || product.length() == 0){
            return false;
        }
        if(approach_time == null || approach_time.length() == 0){
            return false;
        }
        if(exit_time == null || exit_time.length() == 0){
            return false;
        }
        if(has_build == null){
            return false;
        }else if(has_build == 1){
            // a build on site also needs its height
            if(build_height == null || build_height.length() == 0){
                return false;
            }
        }
        return true;
    }

    public void setApproach_time(String approach_time) {
        this.approach_time = approach_time;
    }

    public void setBrand_authorizations(List<String> brand_authorizations) {
        this.brand_authorizations = brand_authorizations;
    }

    public void setBuild_height(String build_height) {
        this.build_height = build_height;
    }

    public void setExit_time(String exit_time) {
        this.exit_time = exit_time;
    }

    public void setHas_build(Integer has_build) {
        this.has_build = has_build;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
