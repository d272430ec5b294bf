package com.valdanix.cloud.lbs.dto;

import java.util.List;

import lombok.Data;

/**
 * 折线, points in order
 *
 */
@Data
public class Polyline {

    private List<APoint> allPoint;
}
