/*
 * One drainage user in the GIS map's permit-expiry list, carrying both the smart-water id and the
 * infrastructure facility id, plus category, expiry date and drainage type.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排污户GIS一张图 许可证过期列表
 */
@Data
@Schema( description = "排水户GIS一张图 许可证到期列表")
public class LicenseExpireDetailDTO {
    @Schema( description = "排水户id（智慧水务id）")
    private String id;

    @Schema( description = "排水户Id（基础设施id）")
    private String facilityId;

    @Schema( description = "排水户名称")
    private String name;

    /**
     * A value of 0 marks a key enterprise; other values are six-small-industry categories.
     */
    @Schema( description = "排水户类型 六小行业类别 0为重点企业")
    private Integer sixSmallIndustryCategory;

    @Schema( description = "到期时间")
    private String expireDate;

    @Parameter(description = "排水类型")
    private Integer drainageType;
    @Parameter(description = "排水类型")
    private String drainageTypeName;
}
