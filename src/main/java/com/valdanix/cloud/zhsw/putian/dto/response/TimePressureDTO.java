/*
 * Holds a time and a pressures value, both as strings, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response;

import lombok.Data;

@Data
public class TimePressureDTO {

    private String time;

    private String pressures;

}
