/*
 * Query conditions for analysis data, bound from request parameters or JSON, with Lombok supplying
 * both a no-arg constructor and an all-field constructor.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.enums.dma.FlowAnalysisModuleEnum;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description: 通用分析数据查询条件
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonAnalysisDataQueryDTO {
    @ApiModelProperty(value = "设备IDs")
    private Set<String> deviceIds;
    /**
     * Required by the API contract; as an enum, only the constants of FlowAnalysisModuleEnum can
     * be supplied.
     */
    @ApiModelProperty(value = "流量分析模块code，必填")
    private FlowAnalysisModuleEnum flowModuleCode;
    @ApiModelProperty(value = "模块编码")
    private String moduleCode;
    @ApiModelProperty(value = "因子类型-采集周期")
    private String collectFrequency;
    /**
     * The same pattern applies to form parameters and JSON. JSON values are read and written in
     * GMT+8, so identical text maps to a different instant than it would under a UTC default.
     */
    @ApiModelProperty(value = "开始时间-yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;
    @ApiModelProperty(value = "结束时间-yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;
    /**
     * Accepts asc or desc in any letter case; when absent, sorting is ascending as the description
     * states.
     */
    @ApiModelProperty(value = "针对排序字段的排序方式：asc-升序，desc-降序，大小写都行，默认升序")
    private String orderStr;
    /**
     * Must be supplied for export requests.
     */
    @ApiModelProperty(value = "唯一标识列表-导出时必传")
    private Set<String> keyList;
    @ApiModelProperty(value = "分区ID-需要的场景传-需要查询分区参数配置的内容")
    private String partitionAreaId;
}
