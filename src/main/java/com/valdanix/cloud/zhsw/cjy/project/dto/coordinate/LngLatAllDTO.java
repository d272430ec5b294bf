package com.valdanix.cloud.zhsw.cjy.project.dto.coordinate;

import lombok.Data;

/**
 * 坐标体系
 */
@Data
public class LngLatAllDTO {

    /**
     * 几何数据类型
     */
    private String shapeType;

    /**
     * WGS84
     * <p>
     * 点：[1,1]
     * <p>
     * 线：[[1,1],[2,2]]
     * <p>
     * 面：[[[0,0],[1,0],[1,1],[0,0]]]
     */
    private String wgs84;

    /**
     * BD09
     * <p>
     * 点：[1,1]
     * <p>
     * 线：[[1,1],[2,2]]
     * <p>
     * 面：[[[0,0],[1,0],[1,1],[0,0]]]
     */
    private String bd09;

    /**
     * GCJ02
     * <p>
     * 点：[1,1]
     * <p>
     * 线：[[1,1],[2,2]]
     * <p>
     * 面：[[[0,0],[1,0],[1,1],[0,0]]]
     */
    private String gcj02;

}
