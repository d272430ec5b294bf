/*
 * Holds the filter criteria for an assessment pass-rate query, on top of the fields inherited from
 * BaseQuery. Most filters come in pairs: a single-value field beside a list field. Facility and
 * device names each have a separate fuzzy-match field. Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 考核达标 查询条件
 */
@Data
public class FactorValueRangePassRateQueryDTO extends BaseQuery {
    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "ids")
    private List<String> ids;

    @ApiModelProperty(value = "设施id")
    private String facilityId;

    @ApiModelProperty(value = "设施ids")
    private List<String> facilityIds;

    @ApiModelProperty(value = "设施名称 模糊查询")
    private String facilityNameLike;

    @ApiModelProperty(value = "设备id")
    private String deviceId;

    @ApiModelProperty(value = "设备ids")
    private List<String> deviceIds;

    @ApiModelProperty(value = "设备名称 模糊查询")
    private String deviceNameLike;

    @ApiModelProperty(value = "设施类型code")
    private String facilityTypeCode;

    @ApiModelProperty(value = "设施类型codes")
    private List<String> facilityTypeCodes;

    @ApiModelProperty(value = "监测项目code")
    private String monitorItemCode;

    @ApiModelProperty(value = "监测项目codes")
    private List<String> monitorItemCodes;

    /**
     * Jackson reads and writes this date only in yyyy-MM-dd form, interpreted in GMT+8, so any
     * time of day is lost; startDay and endDay use the same format.
     */
    @ApiModelProperty(value = "日期-等值")
    @JsonFormat(pattern="yyyy-MM-dd", timezone = "GMT+8")
    private Date dayEq;

    @ApiModelProperty(value = "日期-开始")
    @JsonFormat(pattern="yyyy-MM-dd", timezone = "GMT+8")
    private Date startDay;

    @ApiModelProperty(value = "日期-结束")
    @JsonFormat(pattern="yyyy-MM-dd", timezone = "GMT+8")
    private Date endDay;

    @ApiModelProperty(value = "报表时间类型")
    private Integer reportTypeKey;

    /**
     * Unlike the other list filters, this one has no single-id counterpart.
     */
    @ApiModelProperty(value = "管理单位id")
    private List<String> manageUnitIds;
}
