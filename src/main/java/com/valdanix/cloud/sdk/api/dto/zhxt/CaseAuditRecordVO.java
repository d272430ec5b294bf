/*
 * Records one application on a case, such as a deadline extension, together with its audit result.
 * It extends CaseInfoVO, so each record also carries every inherited case field. Because callSuper
 * is true, equals and hashCode include those inherited fields, so records that differ only in case
 * data are not equal.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 申请记录
 *
 * @ClassName CaseAuditRecordVO
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class CaseAuditRecordVO extends CaseInfoVO {

    @ApiModelProperty(value = "案件id")
    private String caseId;

    @ApiModelProperty(value = "申请人id")
    private String applyManId;

    @ApiModelProperty(value = "申请人名称")
    private String applyManName;

    /**
     * These date fields repeat the same pattern in both the fastjson and Jackson annotations so
     * the two serializers produce matching text, and changing one without the other makes them
     * disagree.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "申请时间")
    private LocalDateTime applyTime;

    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "延期至(申请延长的办理截止时间)")
    private LocalDateTime postponeTime;

    @ApiModelProperty(value = "延期原因")
    private String applyReason;

    @ApiModelProperty(value = "申请时的附件")
    private String applyAttach;

    @ApiModelProperty(value = "申请时的照片")
    private String applyPhoto;

    /**
     * As a boxed Boolean it allows null as well as true and false, and Lombok names the getter
     * getBeenPass rather than isBeenPass; the same holds for hasAudit.
     */
    @ApiModelProperty(value = "是否通过")
    private Boolean beenPass;

    @ApiModelProperty(value = "是否审核")
    private Boolean hasAudit;

    @ApiModelProperty(value = "审核说明")
    private String auditRemark;

    @ApiModelProperty(value = "审核时的附件")
    private String auditAttach;

    @ApiModelProperty(value = "审核人id")
    private String auditManId;

    @ApiModelProperty(value = "审核人名称")
    private String auditManName;

    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "审核时间")
    private LocalDateTime auditTime;
}
