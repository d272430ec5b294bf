package com.valdanix.cloud.sdk.api.dto.shxj.sh;

import lombok.Data;

/**
 * Same object fields as BoxDTO, but the shape is given as three (x, y) points in data.
 */
@Data
public class PerceptionDTO {
    /**
     * 分类
     */
    private String className;
    /**
     * 跟踪ID
     */
    private String trackId;
    /**
     * 置信度
     */
    private Float confidenceLevel;
    /**
     * 是否新对象 0 不是 1 是
     */
    private Integer newObject;
    /**
     * 类型 固定值 camera
     */
    private String type;
    /**
     * 三个点（x y）
     */
    private Double data[][];
}
