/*
 * Carries one device record tied to a vehicle and tenant, with its validity window and feature
 * flags, as a serializable Lombok @Data bean. Jackson and fastjson both read and write its two
 * timestamps as yyyy-MM-dd HH:mm:ss text.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class DeviceSdkResponseDTO implements Serializable {

    private static final long serialVersionUID = -984274344386973669L;

    private String id;

    private String tenantId;

    @ApiModelProperty("车辆ID")
    private String carId;

    @ApiModelProperty("车牌号")
    private String carCode;

    @ApiModelProperty("自编号")
    private String innerCode;

    @ApiModelProperty("设备分组id")
    private String groupId;

    @ApiModelProperty("设备分组Name")
    private String groupName;

    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;

    @ApiModelProperty("设备Code")
    private String deviceCode;

    @ApiModelProperty("租户code")
    private String tenantCode;

    @ApiModelProperty("租户name")
    private String tenantName;

    /**
     * Jackson and fastjson annotations carry the same pattern, so either serializer produces
     * matching text. The window bounds are LocalDateTime values, which hold no zone of their own.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("生效开始时间")
    private LocalDateTime effectFromTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("生效结束时间")
    private LocalDateTime effectToTime;

    /**
     * Every Boolean flag below starts at false, so a new instance reports false rather than null
     * unless a setter or deserializer assigns null explicitly.
     */
    @ApiModelProperty("是否有调度屏")
    private Boolean isWithScheduleScreen = false;

    @ApiModelProperty("是否有视频")
    private Boolean isWithVideo = false;

    @ApiModelProperty("是否有作业状态")
    private Boolean beenWorkStatus = false;

    @ApiModelProperty("是否上传gps数据")
    private Boolean beenUploadGpsData = false;

    @ApiModelProperty("是否有耳麦")
    private Boolean isWithEarPhone = false;

    @ApiModelProperty("是否有油耗状态")
    private Boolean beenOilStatus = false;

    @ApiModelProperty("是否有GPS状态")
    private Boolean beenGpsStatus = false;

    @ApiModelProperty("是否有音箱")
    private Boolean isWithVoiceBox = false;

}
