/*
 * Carries a case reported from a video source into a process: its location, address, description,
 * media and report time. Lombok @Data supplies accessors and equality, and Serializable lets the
 * object be sent between services.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class VideoReportDTO implements Serializable {
    /**
     * Defaults to the main case process key, so a caller that never sets it still targets that
     * process.
     */
    @ApiModelProperty(value = "流程定义key")
    private String      processDefinitionKey = "zhxt_case_main_process";
    @ApiModelProperty(value = "关联其他业务id")
    private String      businessId;
    @ApiModelProperty(value = "视频轻应用案件类别大类code")
    private String      largeClass;
    @ApiModelProperty(value = "视频轻应用案件类别code")
    private String      videoCaseTypeCode;
    @ApiModelProperty(value = "上报案件点位信息")
    private GeometryDTO geoLocationDTO;
    @ApiModelProperty(value = "上报案件点位地址")
    private String      address;
    @ApiModelProperty(value = "问题描述")
    private String      caseDesc;
    /**
     * Both flags start false rather than null, so an omitted value reads as no return visit and no
     * supervision.
     */
    @ApiModelProperty(value = "是否需要回访")
    private Boolean     shouldReturn     = false;
    @ApiModelProperty(value = "是否督办")
    private Boolean     beenSupervises   = false;
    @ApiModelProperty(value = "附件")
    private String      attach;
    @ApiModelProperty(value = "照片")
    private String      photo;
    @ApiModelProperty(value = "问题来源")
    private String      caseSource;
    @ApiModelProperty(value = "问题来源显示导出字段")
    private String      caseSourceStr;
    /**
     * Fastjson and Jackson share one second-precision pattern, and only Jackson is told GMT+8,
     * since LocalDateTime holds no zone.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    @ApiModelProperty(value = "上报时间")
    private LocalDateTime   reportTime;

}
