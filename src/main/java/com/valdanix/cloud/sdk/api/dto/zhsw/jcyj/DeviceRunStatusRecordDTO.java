/*
 * Lombok data holder for one span of time a device spent in a single run status. It copies device
 * and facility names into the record so it reads on its own. Equality and hashCode also cover the
 * fields inherited from BaseDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 设备运行状态流转记录
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceRunStatusRecordDTO extends BaseDTO {

    @ApiModelProperty("设备id")
    private String deviceId;
    @ApiModelProperty("设备编码")
    private String deviceCode;
    @ApiModelProperty("设备名称")
    private String deviceName;
    @ApiModelProperty("设备排序号")
    private Integer deviceOrderIndex;
    @ApiModelProperty("设施id")
    private String facilityId;
    @ApiModelProperty("设施名称")
    private String facilityName;
    @ApiModelProperty("设施类型")
    private String facilityTypeCode;
    @ApiModelProperty("设施类型")
    private String facilityTypeName;
    @ApiModelProperty("状态key DeviceRunStatusEnum")
    private String runStatusKey;
    @ApiModelProperty("状态名称 DeviceRunStatusEnum")
    private String runStatusValue;
    @ApiModelProperty("起始时间")
    private Date beginTime;
    @ApiModelProperty("结束时间")
    private Date endTime;

    /**
     * Nothing here derives this value from beginTime and endTime, so whoever fills the record must
     * keep them consistent; for example, 08:00 to 09:30 gives 90.
     */
    @ApiModelProperty("持续时长（分钟）")
    private Long durationMinute;

    @ApiModelProperty("是否启停 0-否 1-是")
    private Integer startStopFlag;

    /**
     * Unlike the Integer startStopFlag, this flag is a Boolean and can also be null.
     */
    @ApiModelProperty("是否是设备的最新一条数据 0-否 1-是")
    private Boolean latestRecord;
}
