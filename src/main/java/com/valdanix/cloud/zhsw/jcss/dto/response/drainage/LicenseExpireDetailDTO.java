/*
 * Holds one row of the license-expiry statistics: the drainage-entity type with its sort order and
 * expiring count, plus one entity's id, facility, category and expiry date.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户类型证件到期统计")
public class LicenseExpireDetailDTO {

    @Schema(description = "排水户类型id")
    private String drainageEntityTypeId;

    @Schema(description = "排水户类型名称")
    private String drainageEntityTypeName;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "到期数量")
    private Integer count;

    @Schema(description = "排水户id")
    private String id;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "类别id")
    private String categoryId;

    @Schema(description = "类别名称")
    private String categoryName;

    /**
     * Kept as a String, not a date type, so its format is whatever the producer writes.
     */
    @Schema(description = "许可证到期日期")
    private String expireDate;
}
