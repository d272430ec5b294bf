package com.valdanix.cloud.lbs.dto;

import java.util.List;

import lombok.Data;

/**
 * 多边形, vertices in order
 *
 */
@Data
public class Polygon {

    private List<APoint> allPoint;
}
