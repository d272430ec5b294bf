/*
 * Extends CaseInfoDTO with an inspection-item id; the Lombok-generated equals and hashCode compare
 * only standardId, not the inherited case fields.
 */
package com.valdanix.cloud.zhsw.putian.dto.request;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 标准信息 绑定字段
 */
@Data
public class StandardCaseInFoBindDTO extends CaseInfoDTO {

    @Schema(description = "巡检项id")
    private String standardId;
}
