/*
 * Carries one row of a monitoring data query response: a device or site with its type names,
 * device count, and nested lists of factors and devices. Lombok generates accessors and an
 * equals/hashCode that also compares the BaseDTO fields, and Jackson leaves any null field out of
 * the JSON.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 监测数据
 *
 */
@Schema(description = "监测数据")
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MonitorDataDTO extends BaseDTO {

    /**
     * {"name":"设备id","description":""}
     */
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "监测站点类型名称")
    private String monitorTypeName;
    @Schema(description = "监测站点名称")
    private String monitorName;
    @Schema(description = "设备数量")
    private Integer deviceNumber;
    @Schema(description = "设备编码")
    private String deviceCode;
    @Schema(description = "设备类型")
    private String deviceTypeName;
    /**
     * Each entry is a DataFactorDTO; if the list is never set it stays null, and NON_NULL then
     * drops the key instead of sending an empty array.
     */
    @Schema(description = "因子集合")
    private List<DataFactorDTO> dtoList;
    @Schema(description = "设备集合")
    private List<DeviceDataDTO> deviceList;

}
