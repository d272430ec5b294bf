package com.valdanix.cloud.rest.dto.management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 行政区域
 * 对应管理域定义的行政区域
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Accessors(chain = true)
public class DivisionDto implements Serializable {

    /**
     * 行政区划主键ID
     */
    private String id;


    /**
     * 行政区划编码
     */
    private String commonCode;


    /**
     * 行政区划名称
     */
    private String name;


    /**
     * 简称
     */
    private String abbr;


    /**
     * 父节点ID
     */
    private String parentId;


    /**
     * 是否为当前根节点
     */
    private String isRoot;


    /**
     * 经纬度
     */
    private String lngLats;


    /**
     * 行政区内经纬度范围
     */
    private String scope;


    /**
     * 级别
     */
    private Integer level;


    /**
     * 顺序
     */
    private Integer orderIndex;


    /**
     * 行政区域树形结构编码
     */
    private String nodeCode;

}
