/*
 * Response DTO for one subsidiary device of a facility, built on BaseDTO. It carries identity and
 * type, run status with its label, rated flow, run time, open and close count, factor readings and
 * the latest data time. Equality and hash code include the BaseDTO fields. Any field left null is
 * omitted from the JSON output.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "附属设施信息")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubsidiaryDeviceDTO extends BaseDTO {

    @Schema(description = "设备名称")
    private String name;

    /**
     * Status uses the fixed codes 1 to 6 listed above, and statusName holds the matching text.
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

    /**
     * Run time appears twice: as display text in duration and as a number of seconds here.
     */
    @Schema(description = "累计运行时间秒")
    private Integer durationTime;

    @Schema(description = "启闭次数")
    private Integer openAndCloseTimes;

    @Schema(description = "api设备实时状态")
    private String realStatus;

    @Schema(description = "api设备实时状态中文")
    private String realStatusName;

    @Schema(description = "因子数据集合")
    private List<DataFactorDTO> factors;

    /**
     * Written to and read from JSON as text in the pattern yyyy-MM-dd HH:mm:ss.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "最新数据时间")
    private LocalDateTime monitorTime;

    @Schema(description = "排序")
    private Integer sort;
}
