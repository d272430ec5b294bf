/*
 * Carries one vehicle-mounted device's data as plain string fields: its own ids and name, the
 * tenant and vehicle it belongs to, its device type and its maker.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class CarDeviceSdkResponseDTO implements Serializable {

    /**
     * Java serialization checks this id when reading, so changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /***
     * 车载设备ID
     */
    private String id;

    /***
     * 租户id
     */
    private String tenantId;

    /***
     * 车辆ID
     */
    private String carId;

    /***
     * 车辆编码
     */
    private String carCode;

    /***
     * 内部编码
     */
    private String innerCode;

    /***
     * 名称
     */
    private String name;

    /***
     * 原始编号 终端ID
     */
    private String originalCode;

    /***
     * 设备类型ID
     */
    private String deviceTypeId;

    /***
     * 设备类型Code
     */
    private String deviceTypeCode;

    /***
     * 设备类型名称
     */
    private String deviceTypeName;

    /***
     *设备厂商
     */
    private String buildFactory;
}
