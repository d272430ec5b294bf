/*
 * Holds longitude, latitude and depth for both ends of a line, each a nullable Double.
 */
package com.valdanix.cloud.zhsw.jcss.dto.qgistransformgeo;

import lombok.Data;

@Data
public class QgisGeoLineLengthDTO {
    private Double startLng;
    private Double startLat;
    private Double startDeep;
    private Double endLng;
    private Double endLat;
    private Double endDeep;
}
