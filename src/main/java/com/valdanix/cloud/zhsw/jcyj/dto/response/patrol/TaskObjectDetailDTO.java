/*
 * Carries the detail of one job object in a patrol task to API callers, linking it to its task
 * configuration, task record, form answers, location, check-in record and work order. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, so the class holds no logic
 * of its own. Jackson writes overTime as text in the pattern yyyy-MM-dd HH:mm:ss with a GMT+8
 * zone, so 2:05 pm comes out as 14:05:00 with a space before the time rather than an ISO T
 * separator. Every field starts as null until a setter fills it.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.file.FileDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * @description: 任务作业详情
 **/
@Data
public class TaskObjectDetailDTO {

    private String id;

    /** 任务配置id */
    @Schema(description = "任务配置id")
    private String taskConfigId;

    /** 任务记录id */
    @Schema(description = "任务记录id")
    private String taskRecordId;

    /** 作业对象id */
    @Schema(description = "作业对象id")
    private String jobObjectId;

    /** 作业对象名称 */
    @Schema(description = "作业对象名称")
    private String jobObjectName;

    /** 作业对象编码 */
    @Schema(description = "作业对象编码")
    private String jobObjectCode;

    /** 作业对象小类id */
    @Schema(description = "作业对象小类id")
    private String jobObjectTypeId;

    /** 作业对象小类名称 */
    @Schema(description = "作业对象小类名称")
    private String jobObjectTypeName;

    /** 部件id */
    @Schema(description = "部件id")
    private String componentId;

    /** 关联id*/
    @Schema(description = "关联id")
    private String relationId;

    /** 表单信息 */
    @Schema(description = "表单信息")
    List<CustomFormInfoDTO> customForms;

    /** 地理位置 */
    @Schema(description = "地理位置")
    private GeometryInfoDTO loc;

    /** 状态 枚举类 0.异常 1.正常 */
    @Schema(description = "状态 枚举类 0.异常 1.正常")
    private Integer state;

    /** 是否完成 枚举类 0、未完成 1、完成 */
    @Schema(description = "是否完成 枚举类 0、未完成 1、完成")
    private Integer isOver;

    /** 完成时间*/
    @Schema(description = "完成时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime overTime;

    /** 图片文件 */
    @Schema(description = "图片文件")
    private List<FileDTO> imageFiles;

    /** 表单名称 区域巡检时返回*/
    @Schema(description = "表单名称 区域巡检时返回")
    private String customName;

    /** 区域id */
    @Schema(description = "区域id")
    private Integer districtId;

    /** 打卡信息 */
    @Schema(description = "打卡信息")
    private TaskPatrolRecordDetailDTO patrolRecord;

    /** 巡查人员id */
    @Schema(description = "巡查人员id")
    private String userId;

    /** 工单id */
    @Schema(description = "工单id")
    private String workOrderId;

}
