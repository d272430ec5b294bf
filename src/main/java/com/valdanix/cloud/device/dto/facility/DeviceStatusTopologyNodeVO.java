/*
 * One node of a device status tree, nesting child nodes of the same type to any depth.
 */
package com.valdanix.cloud.device.dto.facility;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class DeviceStatusTopologyNodeVO {

    @Schema(description = "节点类型, facility.DeviceStatusTopologyNodeTypeEnum")
    private String nodeType;
    private String id;
    private String name;
    private String deviceType;
    private String deviceTypeDesc;
    private String status;

    /**
     * Jackson writes both timestamps as text in GMT+8, whatever the server zone.
     */
    @Schema(description = "最后上传数据时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastDataTime;

    @Schema(description = "最后心跳时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastHeartTime;

    @Schema(description = "累计工作时长(秒)")
    private Long cumulativeWorkingTime;
    @Schema(description = "累计工作时长")
    private String cumulativeWorkingTimeStr;

    @Schema(description = "可用率")
    private BigDecimal availability;

    /**
     * Starts empty, so a leaf serializes as an empty array and children can be added without a
     * null check.
     */
    private List<DeviceStatusTopologyNodeVO> nodes = new ArrayList<>(0);

}
