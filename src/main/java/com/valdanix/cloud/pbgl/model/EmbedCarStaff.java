/*
 * Holds a driver's id and name with chained setters; it has only the implicit no-argument
 * constructor.
 */
package com.valdanix.cloud.pbgl.model;

/**
 * 司机
 */
public class EmbedCarStaff {

    /** 编号 **/
    private String id;

    /** 姓名 **/
    private String name;

    public String getId() {
        return id;
    }

    public EmbedCarStaff setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public EmbedCarStaff setName(String name) {
        this.name = name;
        return this;
    }
}
