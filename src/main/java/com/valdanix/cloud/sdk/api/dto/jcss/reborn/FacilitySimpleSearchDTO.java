/*
 * Carries the criteria for a facility search: paging and sort, id and code filters, set-valued
 * membership filters, an update-time range, and flags saying which related data to attach and
 * whether deleted records count. Lombok generates the accessors, so the class holds no logic of
 * its own.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class FacilitySimpleSearchDTO {

    private Integer page;
    private Integer size;
    private String sort;


    private Set<String> ids;

    @ApiModelProperty(value = "设施类型编码和设施编码联查, 拼接规则: [设施类型编码,设施编码]")
    private Collection<String> typeCodeAndCodes;

    @ApiModelProperty(value = "设施类型")
    private String typeId;
    @ApiModelProperty(value = "设施类型")
    private String typeCode;
    @ApiModelProperty(value = "标段ID")
    private String tenderId;

    @ApiModelProperty(value = "关键字--编码或名称查询")
    private String keyWords;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    @ApiModelProperty(value = "设施类型小类Ids")
    private Set<String> facilityClassIdsIn;

    @ApiModelProperty(value = "行政区划")
    private Set<String> divisionIdsIn;

    @ApiModelProperty(value = "管理单位")
    private Set<String> manageUnitIdsIn;

    @ApiModelProperty(value = "自定义字段")
    private List<FacilityMapperDTO> extendData;

    @ApiModelProperty(value = "自定义字段")
    private String extendDataStr;

    @ApiModelProperty(value = "地图类型")
    private String coordType;

    /**
     * The same pattern is declared for fastjson, Jackson and Spring form binding, so the three
     * must change together; only the Jackson one fixes a time zone, GMT+8.
     */
    @ApiModelProperty(value = "更新时间开始yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTimeBegin;

    @ApiModelProperty(value = "更新时间结束yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTimeEnd;

    @ApiModelProperty(value = "个性化查询字段")
    private Set<String> dataJsonKeySet;


    /**
     * These boxed flags start as true for type, class, division and manage unit, and false for
     * data JSON and deleted records, but a setter can still make any of them null.
     */
    private Boolean needType = true;
    private Boolean needClass = true;
    private Boolean needDivision = true;
    private Boolean needManageUnit = true;
    private Boolean needDataJson = false;
    private Boolean containsDeleted = false;


    @ApiModelProperty(value = "设施类型Ids")
    private Set<String> typeIds;

}
