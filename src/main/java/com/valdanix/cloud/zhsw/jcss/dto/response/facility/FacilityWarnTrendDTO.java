package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * @title: FacilityWarnTrendDTO
 */
@Data
@Schema(description = "设施报警趋势dto")
public class FacilityWarnTrendDTO {
    /**
     * 基础设施类型 1泵站 2闸站 3监测站点
     */
    @Schema(description = "基础设施类型 1泵站 2闸站 3监测站点")
    private String facilityType;
    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;
    /**
     * 因子编码
     */
    @Schema(description = "因子编码")
    private String factorCode;
    /**
     * 记录时间
     */
    @Schema(description = "记录时间")
    private String recordTime;
    /**
     * 上周期预警次数
     */
    @Schema(description = "上周期预警次数")
    private Integer lastWarnCount;
    /**
     * 报警次数
     */
    @Schema(description = "报警次数")
    private Integer warnCount;
    /**
     * 数据预警次数
     */
    @Schema(description = "数据预警次数")
    private Integer dataWarnCount;

    /**
     * 同比值
     */
    @Schema(description = "同比值")
    private Double compareValue;

    /**
     * 实时数据集合
     */
    @Schema(description = "实时数据集合")
    private List<RealDataDTO> dataList;

    /**
     * 离线和故障数量
     */
    @Schema(description = "离线和故障数量")
    private Map<String,Long> map;

    /**
     * 离线报警次数
     */
    @Schema(description = "离线报警次数")
    private Integer offlineWarnCount;

    /**
     * 因子报警次数
     */
    @Schema(description = "因子报警次数")
    private Integer factorWarnCount;


    /**
     * 故障报警次数
     */
    @Schema(description = "故障报警次数")
    private Integer faultWarnCount;

}
