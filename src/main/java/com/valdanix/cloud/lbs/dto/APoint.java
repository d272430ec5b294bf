package com.valdanix.cloud.lbs.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 平面点: x is longitude or easting, y is latitude or northing.
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class APoint {

    private double x;

    private double y;
}
