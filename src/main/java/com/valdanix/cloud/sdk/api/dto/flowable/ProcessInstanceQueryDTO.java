/*
 * Carries the filters, paging and sort choices for a process instance query as a Lombok @Data
 * bean, which generates getters, setters, equals and toString. Swagger annotations describe each
 * field. With no input set, a query asks for page 0 with 10 items, sorted by process instance
 * start time in descending order.
 */
package com.valdanix.cloud.sdk.api.dto.flowable;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;
import org.springframework.data.domain.Sort;

/**
 * 功能描述: 查询流程实例DTO <br>
 *
 */

@Data
public class ProcessInstanceQueryDTO {

    @ApiModelProperty("流程定义-KEY")
    private Set<String> processDefinitionKeys;

    @ApiModelProperty("流程实例-开始时间-起始")
    private Date processInstanceStartedAfter;

    @ApiModelProperty("流程实例-开始时间-截止")
    private Date processInstanceStartedBefore;

    /**
     * This and the other Boolean filters are wrappers, so they stay null when not set, which is
     * distinct from false.
     */
    @ApiModelProperty("是否包含流程变量")
    private Boolean includeProcessVariables;

    @ApiModelProperty("流程变量查询条件")
    private List<ProcessInstanceVariableQueryDTO> queryVariableValues;

    @ApiModelProperty("流程变量查询查询条件-自定义")
    private String queryVariableValuesCustom;

    @ApiModelProperty("包含任务定义编码")
    private Set<String> includeTaskDefinitionKeys;

    @ApiModelProperty("排除任务定义编码")
    private Set<String> excludeTaskDefinitionKeys;
    @ApiModelProperty("是否根据任务的分配人过滤")
    private Boolean filterByAssign;

    @ApiModelProperty("是否根据任务的候选人过滤")
    private Boolean filterByCandidateUser;

    @ApiModelProperty("是否根据任务的候选组过滤")
    private Boolean filterByCandidateGroup;

    @ApiModelProperty("页码")
    private Integer page = 0;

    @ApiModelProperty("每页数量")
    private Integer size = 10;

    /**
     * Holds one of the SORT_BY constants declared below (1, 2 or 3). The default is 1, which sorts
     * by process instance start time.
     */
    @ApiModelProperty("自定义排序模式")
    private Integer customSortMode = SORT_BY_PROCESS_INSTANCE_START_TIME;

    /**
     * Stored as a Sort.Direction constant name rather than the enum, so the default is the text
     * DESC.
     */
    @ApiModelProperty("自定义排序规则")
    private String customSortDirection = Sort.Direction.DESC.name();

    @ApiModelProperty("排序变量名")
    private String orderVariableName;

    @ApiModelProperty("流程是否完成")
    private Boolean processInstanceFinished;

    /**
     * 排序模式-根据流程实例开始时间
     */
    public static final int SORT_BY_PROCESS_INSTANCE_START_TIME = 1;

    /**
     * 排序模式-根据运行时任务开始时间
     */
    public static final int SORT_BY_RUNTIME_TASK_START_TIME = 2;

    /**
     * 排序模式-根据运行时任务结束时间
     */
    public static final int SORT_BY_RUNTIME_TASK_END_TIME = 3;



}
