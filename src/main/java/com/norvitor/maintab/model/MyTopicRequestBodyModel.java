/*
 * Carries the body of a request that creates or changes a topic: a boxed id, a name, a type code
 * and the ids of the chosen entries.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

/**
 * 创建或修改专题的请求体：专题名称、类型（1 项目，2 点位）和选中的条目。
 */
public class MyTopicRequestBodyModel implements Serializable {

    /**
     * Boxed, so it can be left null, unlike type, which reads 0 until set.
     */
    private Integer id;
    private String name;
    private int type;
    private List<Integer> items;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Integer> getItems() {
        return items;
    }

    public void setItems(List<Integer> items) {
        this.items = items;
    }
}
