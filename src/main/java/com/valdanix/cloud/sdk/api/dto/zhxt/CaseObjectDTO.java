/*
 * Carries one object linked to a case (the involved or faulty device), with the case's report
 * time, fault start time, description, photo and owning facility. Lombok @Data generates the
 * getters, setters, equals/hashCode and toString. Serializable allows instances to be serialized.
 * The facility fields hold both the direct owner and its whole ancestor chain.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 案件关联对象信息
 */
@Data
public class CaseObjectDTO implements Serializable {


    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("案件id")
    private String caseId;

    /**
     * Jackson and fastjson both write this as yyyy-MM-dd HH:mm:ss text, but only the Jackson
     * annotation fixes the zone to GMT+8.
     */
    @ApiModelProperty("案件上报时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime reportTime;

    @ApiModelProperty("关联对象id/事发对象id/故障设备id")
    private String objId;

    @ApiModelProperty("关联对象名称/事发对象名称/故障设备名称")
    private String objName;

    @ApiModelProperty("故障开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime faultStartTime;

    @ApiModelProperty("问题描述")
    private String caseDesc;

    @ApiModelProperty("照片")
    private String photo;

    @ApiModelProperty("是否有主对象,如果是则当前列表即为子对象")
    private Boolean hasSub;

    @ApiModelProperty("所属设施id")
    private String belongFacilityId;

    @ApiModelProperty("所属设施名称")
    private String belongFacilityName;

    @ApiModelProperty("所属设施id对应根节点id")
    private String rootFacilityId;

    /**
     * Semicolon-joined chain with the parent first and the child last, kept in step with
     * facilityNames.
     */
    @ApiModelProperty("所属设施id,有父子集关系的话，分号拼接父级在前，子级在后")
    private String facilityIds;

    @ApiModelProperty("所属设施名称,有父子集关系的话，分号拼接父级在前，子级在后")
    private String facilityNames;
}
