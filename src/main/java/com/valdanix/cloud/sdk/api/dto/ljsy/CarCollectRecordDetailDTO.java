/*
 * Holds one vehicle's collection record at a collection point, with times as strings, the point's
 * identity and location, the weighed weight and the bucket count.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import lombok.Data;

@Data
public class CarCollectRecordDetailDTO {

    private String carId;

    private String carCde;

    private String collectTime;

    private String collectStartTime;

    private String collectPointId;

    private String collectPointName;

    private GeometryDTO collectPointLocation;

    private Double weight;

    private Integer bucketNum;

}
