/*
 * Carries a batch of people of one type to be saved. Each entry holds identity and contact details
 * plus the household, building, community, operating unit and division it belongs to. Lombok
 * generates accessors, equals, hashCode and toString, so the class has no logic and does no
 * validation.
 */
package com.valdanix.cloud.sdk.api.dto.ljjf;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * personType covers the whole list, so people of different types need separate instances; nothing
 * here rejects a null or empty personItems.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class IntegralPersonSaveDTO {
    /**
     * 对象类型
     */
    private String personType;
    /**
     * 对象明细
     */
    private List<PersonItemDTO> personItems;


    /**
     * Location fields come in id and label pairs, such as householdId with householdNo; nothing
     * keeps a pair consistent.
     */
    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static final class PersonItemDTO {
        @ApiModelProperty(value = "业务对象ID")
        private String personCode;
        @ApiModelProperty(value = "手机号")
        private String phone;
        @ApiModelProperty(value = "姓名")
        private String name;
        @ApiModelProperty(value = "卡号")
        private String cardNo;
        @ApiModelProperty("户ID")
        private String householdId;
        @ApiModelProperty("户, xx单元xx室")
        private String householdNo;
        @ApiModelProperty("楼")
        private String buildingId;
        @ApiModelProperty("楼, xx幢")
        private String buildingNo;
        @ApiModelProperty("小区")
        private String communityId;
        @ApiModelProperty(value = "小区")
        private String communityName;
        @ApiModelProperty(value = "小区类型")
        private String communityTypeId;
        @ApiModelProperty(value = "小区类型")
        private String communityTypeName;
        @ApiModelProperty(value = "运营单位")
        private String operatingUnitId;
        @ApiModelProperty(value = "运营单位")
        private String operatingUnitName;
        @ApiModelProperty(value = "行政区划")
        private String divisionId;
        @ApiModelProperty(value = "行政区划")
        private String divisionName;
    }

}
