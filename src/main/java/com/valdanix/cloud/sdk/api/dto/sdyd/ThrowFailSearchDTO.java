/*
 * Holds optional search criteria as plain fields, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString, so the class has no hand-written logic. Several criteria appear
 * both as a single value and as a collection, and the start and end times share one text pattern
 * for request-parameter binding and for JSON.
 */
package com.valdanix.cloud.sdk.api.dto.sdyd;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ThrowFailSearchDTO {

    @ApiModelProperty("数据id")
    private String id;

    @ApiModelProperty("来源Code")
    private String sourceCode;

    /**
     * Collection form of sourceCode; nothing here links the two, so both can be set at once.
     */
    @ApiModelProperty("来源Code")
    private Collection<String> sourceCodes;

    @ApiModelProperty("审核状态Code")
    private String auditStatusCode;

    @ApiModelProperty("审核状态code")
    private Collection<String> throwAuditCodes;

    @ApiModelProperty("行政区划ID")
    private String areaId;

    @ApiModelProperty("areaId关联的行政区划IDs")
    private Collection<String> areaIdsForAreaId;

    @ApiModelProperty("分类主体ID")
    private String housingEstateId;

    @ApiModelProperty("投放点ID")
    private String throwPointId;

    @ApiModelProperty("投放点名称")
    private String throwPointName;

    @ApiModelProperty("人员ID")
    private String personId;

    @ApiModelProperty("人员姓名")
    private String personName;

    @ApiModelProperty("门牌号ID")
    private String householdId;

    @ApiModelProperty("门牌号")
    private String householdName;

    @ApiModelProperty("楼街")
    private String buildingName;

    @ApiModelProperty("户号")
    private String householdNo;

    /**
     * Request parameters are parsed with the Spring pattern in the server's zone, while JSON uses
     * the same pattern fixed to GMT+8, so the two routes can read one text as different instants.
     */
    @ApiModelProperty("开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startDatetime;

    @ApiModelProperty("结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endDatetime;

    /**
     * Unlike the other multi-value criteria this is a Set, so repeated types collapse on binding.
     */
    @ApiModelProperty("垃圾类型列表")
    private Set<String> garbageTypes;

    /**
     * This and the later Boolean wrappers can be null, which leaves the criterion unset as a third
     * state.
     */
    @ApiModelProperty("是否关联投放记录")
    private Boolean relateThrowRecord;

    @ApiModelProperty("违规行为")
    private String throwAberrantCode;

    @ApiModelProperty("违规行为")
    private Collection<String> throwAberrantCodes;

    @ApiModelProperty("整改状态")
    private String rectificationStatus;

    @ApiModelProperty("整改状态")
    private Collection<String> rectificationStatuses;

    @ApiModelProperty("是否逾期")
    private Boolean overdue;

    @ApiModelProperty("主体或小区名称")
    private String housingEstateNameOrThrowPointName;

    @ApiModelProperty("关闭原因")
    private String failReason;

    @ApiModelProperty("是否曝光")
    private Boolean exposure;

}
