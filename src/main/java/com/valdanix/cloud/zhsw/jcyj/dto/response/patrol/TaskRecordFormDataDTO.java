/*
 * Holds the form entries submitted for one patrol task record, plus where and how the patrol
 * ended: end coordinates, address, duration, distance and a draft-save flag. Bean validation
 * rejects the object when endLon or endLat is null, as both carry @NotNull; every other field may
 * be absent.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Lombok generates accessors; since isStag is a Boolean wrapper, they are getIsStag and setIsStag,
 * not isStag.
 */
@Data
public class TaskRecordFormDataDTO {

    /**
     * 任务记录id
     */
    @Schema(description = "任务记录id")
    private String taskRecordId;

    /**
     * 表单数据
     */
    @Schema(description = "表单数据")
    private List<FormDataDTO> formDatas;

    /**
     * 是否暂存
     */
    @Schema(description = "是否暂存")
    private Boolean isStag;

    /**
     * 结束经度
     */
    @Schema(description = "结束经度")
    @NotNull(message = "结束经度不能为空")
    private Double endLon;

    /**
     * 结束纬度
     */
    @Schema(description = "结束纬度")
    @NotNull(message = "结束纬度不能为空")
    private Double endLat;

    /**
     * 持续时长
     */
    @Schema(description = "持续时长")
    private Integer duration;

    /**
     * 结束位置
     */
    @Schema(description = "结束位置")
    private String address;

    /**
     * 巡查里程
     */
    @Schema(description = "巡查里程")
    private Double distance;
}
