/*
 * Holds one resident record as a plain Lombok data bean: @Data generates getters, setters, equals,
 * hashCode and toString over every field, and each ApiModelProperty supplies the Swagger label for
 * its field. Fields pair IDs with display names for the household, building, community and
 * administrative division, so a reader can show them without a further lookup.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ResidentDTO {

    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "租户Id")
    private String tenantId;

    @ApiModelProperty(value = "成员类型")
    private String memberType;

    @ApiModelProperty(value = "成员类型")
    private String memberTypeDesc;

    @ApiModelProperty(value = "卡号")
    private String cardNo;

    @ApiModelProperty(value = "居民ID")
    private String personId;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "电话")
    private String phone;

    @ApiModelProperty(value = "户ID")
    private String householdId;

    @ApiModelProperty(value = "门牌号")
    private String householdName;

    @ApiModelProperty(value = "户单元")
    private String householdUnitName;

    @ApiModelProperty(value = "楼ID")
    private String buildingId;

    @ApiModelProperty(value = "楼名称")
    private String buildingName;

    @ApiModelProperty(value = "楼单位")
    private String buildingUnit;

    @ApiModelProperty(value = "主体ID")
    private String communityId;

    @ApiModelProperty(value = "主体类型")
    private String communityType;

    @ApiModelProperty(value = "主体类型")
    private String communityTypeName;

    @ApiModelProperty(value = "主体名称")
    private String communityName;

    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    /**
     * The only numeric field; as an Integer it stays null rather than zero when no value is set.
     */
    @ApiModelProperty(value = "注册人数")
    private Integer memberNums;
}
