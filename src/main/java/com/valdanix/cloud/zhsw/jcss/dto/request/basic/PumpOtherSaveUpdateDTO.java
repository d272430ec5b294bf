/*
 * Save or update body for other equipment in a pump station, keyed by the station id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站其他设备新增修改")
public class PumpOtherSaveUpdateDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "泵站id")
    private String pumpId;

    /**
     * type is a String that holds a parameter-setting id, not a numeric code, and status is a
     * Boolean enable flag.
     */
    @Schema(description = "类型（参数设置id）")
    private String type;

    @Schema(description = "是否启用")
    private Boolean status;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "备注")
    private String remark;
}
