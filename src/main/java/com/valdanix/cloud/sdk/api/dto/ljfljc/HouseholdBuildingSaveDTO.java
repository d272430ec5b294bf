/*
 * Lombok data holder for the fields used to save a household in a building: building id, floor and
 * column counts, unit and door names, household code and tenant.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import lombok.Data;

@Data
public class HouseholdBuildingSaveDTO {

    /**
     * 楼栋ID
     */
    private String buildingId;

    /**
     * 楼栋层数
     */
    private Integer floor;

    /**
     * 楼栋纵队数
     */
    private Integer columnNum;

    /**
     * 单元名称
     */
    private String unitName;

    /**
     * 门牌号
     */
    private String name;

    /**
     * 楼栋单元(原门牌号)
     */
    private String buildingUnit;

    /**
     * 设施编码(户号)
     */
    private String innerCode;

    /**
     * 租户id
     */
    private String tenantId;

}
