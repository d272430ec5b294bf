/*
 * Carries one resident's points summary for statistics queries: who the resident is, where they
 * live down to household, building, community and division, and the points added, consumed and
 * currently held. Lombok's @Data generates accessors, equals, hashCode and toString, so the class
 * holds only annotated fields.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @描述 居民积分统计查询vo
 */
@Data
public class ResidentIntegralSumStatisticsVO {

    @ApiModelProperty("居民ID")
    private String residentId;

    @ApiModelProperty("卡号")
    private String cardNo;

    @ApiModelProperty("详细地址")
    private String address;

    @ApiModelProperty("用户ID")
    private String personId;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("户ID")
    private String householdId;

    @ApiModelProperty("门牌号")
    private String householdName;

    @ApiModelProperty("户单元")
    private String householdUnitName;

    @ApiModelProperty("楼ID")
    private String buildingId;

    @ApiModelProperty("楼名称")
    private String buildingName;

    @ApiModelProperty("楼单位")
    private String buildingUnit;

    @ApiModelProperty("户号")
    private String householdNo;

    @ApiModelProperty("主体ID")
    private String communityId;

    @ApiModelProperty("主体类型")
    private String communityType;

    /**
     * Documented with the same label as communityType, yet a separate field with its own
     * accessors.
     */
    @ApiModelProperty("主体类型")
    private String communityTypeName;

    @ApiModelProperty("主体名称")
    private String communityName;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    /**
     * The three points amounts are BigDecimal, so values keep exact decimal digits rather than
     * binary floating-point approximations.
     */
    @ApiModelProperty("新增积分")
    private BigDecimal addIntegral;

    @ApiModelProperty("消耗积分")
    private BigDecimal minusIntegral;

    @ApiModelProperty("当前积分")
    private BigDecimal currentIntegral;
}
