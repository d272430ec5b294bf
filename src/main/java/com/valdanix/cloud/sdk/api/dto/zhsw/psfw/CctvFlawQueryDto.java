/*
 * Holds filter criteria for querying CCTV pipe flaw records, by report, pipe code, road, region,
 * date range and flaw code or level. It is a plain data carrier built on a generic base DTO typed
 * with Object, with no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the accessors, equals, hashCode and toString; callSuper = true makes equality
 * and hashing include the base class's fields, so two queries differing only there are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CctvFlawQueryDto extends AbstractBaseTenantDTO<Object> {

    @ApiModelProperty(value = "cctv报告id")
    private String infoId;

    @ApiModelProperty(value = "cctv报告id")
    private List<String> infoIdList;
    
    @ApiModelProperty(value = "管段类型")
    private Integer netType;
    
    @ApiModelProperty(value = "管道编号")
    private String lineCode;
    
    @ApiModelProperty(value = "管道编号")
    private String lineCodeLike;
    
    @ApiModelProperty(value = "管道编号")
    private List<String> lineCodes;
    
    @ApiModelProperty(value = "管道绑定标识,YesNoEnum")
    private Integer lineBindingFlag;
    
    @ApiModelProperty(value = "所属道路河道类型,RegionTypeEnum")
    private String regionTypeKey;
    
    @ApiModelProperty(value = "所属道路河道id")
    private String roadId;
    
    /**
     * Both format annotations are needed: Jackson reads and writes the value as a yyyy-MM-dd
     * string in JSON bodies, while Spring uses the same pattern when binding request parameters.
     */
    @ApiModelProperty(value = "监测日期-开始")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate monitorStartTime;

    @ApiModelProperty(value = "监测日期-结束")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate monitorEndTime;

    @ApiModelProperty(value = "管道-行政区划id")
    private String lineDivisionId;

    @ApiModelProperty(value = "管道-行政区划id-包含子节点")
    private String rootLineDivisionId;

    @ApiModelProperty(value = "管道-行政区划id")
    private Collection<String> lineDivisionIds;

    @ApiModelProperty(value = "管道-片区id")
    private String lineDistrictId;

    @ApiModelProperty(value = "缺陷名称代码")
    private Collection<String> thinCodes;

    @ApiModelProperty(value = "缺陷等级")
    private Collection<String> thinLevels;
}
