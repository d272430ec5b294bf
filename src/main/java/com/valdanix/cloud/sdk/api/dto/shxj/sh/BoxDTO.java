package com.valdanix.cloud.sdk.api.dto.shxj.sh;

import lombok.Data;

/**
 * One detected object. The box array holds x min, y min, x max, y max, in that order.
 */
@Data
public class BoxDTO {
    /**
     * 分类
     */
    private String className;
    /**
     * 跟踪ID
     */
    private String trackId;
    /**
     * 框(x min,y min,x max,y max)
     */
    private Double[] box;
    /**
     * 置信度
     */
    private Float confidenceLevel;
    /**
     * 是否新对象 0 不是 1 是
     */
    private Integer newObject;
}
