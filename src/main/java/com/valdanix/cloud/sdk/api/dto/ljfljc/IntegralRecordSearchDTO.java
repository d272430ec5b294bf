/*
 * Holds filter criteria for searching points records; Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and every field stays null until a caller sets it.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * 积分记录 查询DTO
 */
@Data
public class IntegralRecordSearchDTO {


    /**
     * Sets collapse duplicate IDs, and the same holds for the division IDs below.
     */
    @ApiModelProperty(value = "记录ID集合")
    private Set<String> ids;


    @ApiModelProperty(value = "居民ID")
    private String residentId;

    @ApiModelProperty(value = "用户ID")
    private String personId;

    @ApiModelProperty(value = "户ID")
    private String householdId;

    @ApiModelProperty(value = "卡号")
    private String cardNo;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "小区类型")
    private String communityType;

    @ApiModelProperty(value = "小区名称")
    private String communityName;

    @ApiModelProperty(value = "积分来源")
    private String source;

    /**
     * A Boolean rather than boolean, so it can also be left null.
     */
    @ApiModelProperty(value = "变动类型,true:新增，false:核减")
    private Boolean changeType;

    /**
     * The start and end of the points-time range are plain strings, so their format is left to the
     * code that reads them.
     */
    @ApiModelProperty(value = "积分时间")
    private String changeTimeStart;

    @ApiModelProperty(value = "积分时间")
    private String changeTimeEnd;

    @ApiModelProperty("行政区划ID集合")
    private Set<String> divisionIds;
}
