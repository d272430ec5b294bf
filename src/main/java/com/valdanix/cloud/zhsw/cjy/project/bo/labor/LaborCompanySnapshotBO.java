/*
 * Holds a labor company's ID and name as a Lombok data object with getters, setters, an empty and
 * an all-fields constructor.
 */
package com.valdanix.cloud.zhsw.cjy.project.bo.labor;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 劳务公司快照信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LaborCompanySnapshotBO {

    @Schema(description = "劳务公司ID")
    private String laborCompanyId;

    @Schema(description = "劳务公司名称")
    private String laborCompanyName;
}
