package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import lombok.Data;

import java.util.List;

/**
 * 面向终端的查询结果
 */
@Data
public class CurrentDeviceResultDTO {

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 查询因子所属事件的发生时间点
     */
    private Long datetime;

    /**
     * 数据操作类型
     */
    private String dataOperate;

    /**
     * 产生时间
     */
    private Long occurTime;

    /**
     * 最新时间
     */
    private Long latestTime;

    /**
     * 设备唯一标识编码(SN码)
     */
    private String deviceId;

    /**
     * 设备唯一标识编码(用户自定义)
     */
    private String deviceCode;

    //因子值列表
    private List<CurrentDeviceDetailDTO> factorValues;
}
