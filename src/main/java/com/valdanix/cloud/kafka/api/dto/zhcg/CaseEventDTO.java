/*
 * Carries one case occurrence event, tying a user, an occurrence time and a case to its event list
 * and case details.
 */
package com.valdanix.cloud.kafka.api.dto.zhcg;

import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

/**
 * 案件发生事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CaseEventDTO extends CommonBaseDTO {
    @ApiModelProperty(value = "用户Id")
    private String userId;
    @ApiModelProperty(value = "发生时间")
    private Long occurTime;
    @ApiModelProperty(value = "案件ID")
    private String caseId;
    /**
     * Held as a Set, so duplicate event entries are kept only once.
     */
    @ApiModelProperty(value = "事件列表")
    private Set<String> eventList;
    @ApiModelProperty(value = "案件信息")
    private CaseVO caseInfo;

}
