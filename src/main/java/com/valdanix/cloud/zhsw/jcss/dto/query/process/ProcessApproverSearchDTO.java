/*
 * Search filter by one approver staff id, on top of the shared BaseQueryDTO query fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.process;

import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class ProcessApproverSearchDTO extends BaseQueryDTO {

    @Schema(description = "审批人staffId")
    private String approverId;
}
