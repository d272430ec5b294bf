/*
 * Response object describing one subsidiary device, with its configured status code, a separate
 * real-time status from the device API, rated flow, run counters and the latest factor readings.
 * Each coded status travels with a display-name field filled in alongside it. Null fields are
 * dropped from the JSON output, and equality includes the inherited BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.runguard;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.DataFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 附属设施信息
 **/
@Data
@Schema(description = "附属设施信息")
@EqualsAndHashCode(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubsidiaryDeviceDTO extends BaseDTO {

    @Schema(description = "设备名称")
    private String name;

    /**
     * Stored status code in the range 1 to 6, kept apart from the string-typed realStatus reported
     * by the device API.
     */
    @Schema(description = "运行状态 1开启 2关闭 3离线 4故障 5在线 6报警")
    private Integer status;

    @Schema(description = "运行状态中文")
    private String statusName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "额定流量")
    private Double ratedFlow;

    @Schema(description = "累计运行时间")
    private String duration;

    @Schema(description = "启闭次数")
    private Integer openAndCloseTimes;

    @Schema(description = "api设备实时状态")
    private String realStatus;

    @Schema(description = "api设备实时状态中文")
    private String realStatusName;

    /**
     * NON_NULL drops only a null list, so an empty list is still written as [].
     */
    @Schema(description = "因子数据集合")
    private List<DataFactorDTO> factors;

    /**
     * Serialized as a "yyyy-MM-dd HH:mm:ss" string rather than Jackson's default date form, and
     * left out entirely when null.
     */
    @Schema(description = "最新数据时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;

}
