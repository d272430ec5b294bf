package com.valdanix.cloud.zhsw.putian.dto.request.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;

/**
 * @desc: 片区统计查询条件
 */
@Data
@Schema(description = "片区分布查询条件")
public class DistrictStatisticsQueryDTO extends BaseTenantQueryDTO {
    /**
     * 开始日期
     */
    @Schema(description = "开始日期 yyyy-MM-dd")
    private String startDay;

    /**
     * 结束日期
     */
    @Schema(description = "结束日期 yyyy-MM-dd")
    private String endDay;

    /**
     * 监测周期 CctvCycleTypeEnum
     */
    @Schema(description = "监测周期 CctvCycleTypeEnum")
    private String monitorCycleKey;

    /**
     * 周期开始日期
     */
    @Schema(description = "周期开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate cycleStartDate;

    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 片区id 集合
     */
    @Schema(description = "片区id 集合")
    private List<String> districtIdList;

    /**
     * 道路id
     */
    @Schema(description = "道路id")
    private Long roadId;

    /**
     * 管线编码
     */
    @Schema(description = "管线编码")
    private String lineCodeLike;


}
