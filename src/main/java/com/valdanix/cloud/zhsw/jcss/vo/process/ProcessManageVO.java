/*
 * Carries one approval process record as a flat bean, with accessors generated by Lombok and
 * further fields inherited from the base tenant DTO. Most references appear as pairs: an id or
 * code field for lookups and filtering, next to a name field for display.
 */
package com.valdanix.cloud.zhsw.jcss.vo.process;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ProcessManageVO extends AbstractBaseTenantDTO {

    @Schema(description = "创建人id")
    private String createManId;

    @Schema(description = "创建人")
    private String createManName;

    @Schema(description = "审批流程配置id")
    private String ruleId;

    /**
     * Both status fields are plain strings, so nothing here checks their values against the status
     * enumeration or that code and label agree.
     */
    @Schema(description = "状态编码 枚举：ProcessStatusEnum")
    private String statusCode;

    @Schema(description = "状态 枚举：ProcessStatusEnum")
    private String status;

    @Schema(description = "发起时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date processCreatedTime;

    @Schema(description = "当前节点id")
    private String currentProcessNodeId;

    @Schema(description = "当前节点名称")
    private String currentProcessNodeName;

    @Schema(description = "原因")
    private String reason;

    @Schema(description = "审批类型（设施类型）code")
    private String approvalTypeCode;

    @Schema(description = "审批类型（设施类型）name")
    private String approvalTypeName;

    @Schema(description = "流程名称")
    private String processName;

    @Schema(description = "申请人Id（staffId）")
    private String applicantId;

    @Schema(description = "申请人（staff）")
    private String applicant;

    @Schema(description = "操作类型code ProcessOperationTypeEnum")
    private String operationTypeCode;

    @Schema(description = "操作类型")
    private String operationType;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划")
    private String division;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区基础设施id")
    private String districtFacilityId;

    @Schema(description = "片区")
    private String district;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "管理单位")
    private String manageUnit;

    @Schema(description = "审批对象id")
    private String approvalObjectId;

    @Schema(description = "审批对象名称")
    private String approvalObjectName;

    @Schema(description = "审批对象编号")
    private String approvalObjectCode;

    /**
     * The object is kept as a serialized JSON string. Together with approvalObjectBefore, it holds
     * the state after and before the requested change.
     */
    @Schema(description = "审批对象json")
    private String approvalObject;

    @Schema(description = "审批对象修改前json")
    private String approvalObjectBefore;

    /**
     * The related region is described twice: its type as a key/value pair, and its instance as an
     * id/name pair.
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;
}
