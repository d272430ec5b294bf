/*
 * Holds the id and name of a work order as a small value with chained setters; it has no @Document
 * annotation, so it is not a collection of its own.
 */
package com.valdanix.cloud.pbgl.model;

/**
 * 排班作业内嵌物
 *
 * @Description 排班作业内嵌物
 */
public class EmbedBusiness {

    /**
     * 工单id
     */
    private String id;

    /**
     * 工单号
     */
    private String name;

    /**
     * Kept beside the two-argument constructor so mappers can build an empty instance and fill it
     * through setters.
     */
    public EmbedBusiness(){}

    public EmbedBusiness(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public EmbedBusiness setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public EmbedBusiness setName(String name) {
        this.name = name;
        return this;
    }
}
