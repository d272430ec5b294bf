/*
 * Carries the case, work order and source that a case is linked to as a duplicate or escalation,
 * with Lombok-generated accessors and constructors.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @ClassName BindCaseDTO
 **/
@NoArgsConstructor
@AllArgsConstructor
@Data
public class BindCaseDTO implements Serializable {

    /**
     * The all-args constructor takes the three strings in declaration order, so reordering fields
     * changes which argument fills which field.
     */
    @ApiModelProperty(value = "关联重复或升级的案件id")
    private String bindCaseId;

    @ApiModelProperty(value = "关联重复或升级的工单号")
    private String bindTaskNo;

    @ApiModelProperty(value = "关联重复或升级的工单来源")
    private String caseSource;
}
