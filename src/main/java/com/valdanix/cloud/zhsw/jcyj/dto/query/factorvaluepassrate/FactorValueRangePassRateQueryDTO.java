package com.valdanix.cloud.zhsw.jcyj.dto.query.factorvaluepassrate;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备监测项数据区间合格率日报表查询请求类FactorValueRangePassRateQueryDTO
 *
 */
@Schema(description = "设备监测项数据区间合格率日报表查询DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class FactorValueRangePassRateQueryDTO extends BaseQuery {


    /**
     * id
     */
    @Schema(description = "id")
    private String id;

    /**
     * ids
     */
    @Schema(description = "ids")
    private List<String> ids;

    /**
     * 设施id
     */
    @Schema(description = "设施id")
    private String facilityId;

    /**
     * 设施ids
     */
    @Schema(description = "设施ids")
    private List<String> facilityIds;

    /**
     * 设施名称
     */
    @Schema(description = "设施名称 模糊查询")
    private String facilityNameLike;

    /**
     * 设备id
     */
    @Schema(description = "设备id")
    private String deviceId;

    /**
     * 设备ids
     */
    @Schema(description = "设备ids")
    private List<String> deviceIds;

    /**
     * 设备名称
     */
    @Schema(description = "设备名称 模糊查询")
    private String deviceNameLike;

    /**
     * 设施类型code
     */
    @Schema(description = "设施类型code")
    private String facilityTypeCode;

    /**
     * 设施类型codes
     */
    @Schema(description = "设施类型codes")
    private List<String> facilityTypeCodes;

    /**
     * 监测项目code
     */
    @ApiModelProperty("监测项目code")
    private String monitorItemCode;

    /**
     * 监测项目codes
     */
    @ApiModelProperty("监测项目codes")
    private List<String> monitorItemCodes;

    /**
     * 日期--等值
     */
    @Schema(description = "日期-等值")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date dayEq;

    /**
     * 日期--开始
     */
    @Schema(description = "日期-开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDay;

    /**
     * 日期--结束
     */
    @Schema(description = "日期-结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endDay;

    /**
     * 报表时间类型
     */
    @Schema(description = "报表时间类型")
    private Integer reportTypeKey;

    /**
     * 管理单位id
     */
    @ApiModelProperty("管理单位id")
    private List<String> manageUnitIds;


}
