/*
 * Response DTO that ties a pump station to one bound item, with bindType saying which side the
 * item sits on. Lombok supplies accessors, and equality also compares the inherited manage-unit
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站信息DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站详情dto")
public class PumpStationBindDTO extends BaseManageUnitResDTO {

    @Schema(description = "泵站id")
    private String pumpStationId;

    @Schema(description = "绑定的id")
    private String bindId;

    @Schema(description = "绑定的name")
    private String bindName;

    /**
     * Only the values 0 and 1 are described.
     */
    @Schema(description = "绑定类型 0：下游 1：上游")
    private Integer bindType;
}
