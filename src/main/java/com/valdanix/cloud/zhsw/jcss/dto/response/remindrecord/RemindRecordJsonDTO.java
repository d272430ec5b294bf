/*
 * One drainage-user reminder entry; Lombok supplies the builder, both constructors and accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.remindrecord;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排水户提醒字段
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "排水户提醒字段")
public class RemindRecordJsonDTO {

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "排水户类型 六小行业类别")
    private Integer sixSmallIndustryCategory;

    /**
     * Expiry date is kept as a String, so no date parsing or format check happens here.
     */
    @Schema(description = "到期时间")
    private String expireDate;
}
