/*
 * Lombok-generated accessors carry a longitude and latitude pair as nullable Double values.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import lombok.Data;

@Data
public class GpsDTO {

    private Double lon;

    private Double lat;
}
