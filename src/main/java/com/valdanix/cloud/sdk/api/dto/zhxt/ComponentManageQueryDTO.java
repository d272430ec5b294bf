/*
 * Carries the filter criteria for a component query, with Lombok @Data generating accessors. Each
 * date field is read as yyyy-MM-dd both from JSON bodies, through Jackson with a GMT+8 zone, and
 * from request parameters, through Spring binding.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ComponentManageQueryDTO {

    /**
     * 坐标
     */
    @ApiModelProperty("坐标类型")
    private String coordinateType ;

    @ApiModelProperty("大类")
    private String largeClass;

    @ApiModelProperty("事部件配置id(小类id)")
    private String eventAndComponentManageId;

    @ApiModelProperty("标识码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("行政区划id")
    private String divisionId ;

    @ApiModelProperty("所在网格id")
    private String gridId ;

    /**
     * Boxed Integer, so the status can stay null when it is not part of the query.
     */
    @ApiModelProperty("部件状态")
    private Integer partsStatus;

    @ApiModelProperty("主管部门")
    private String manageDept;

    @ApiModelProperty("权属单位")
    private String belongDept;

    @ApiModelProperty("养护单位")
    private String maintainDept;

    /**
     * 时间范围查询
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("初始日期开始")
    private LocalDate startDateStart;

    /**
     * Dates come in start/end pairs, one pair for the initial date and one for the change date;
     * nothing here checks that start precedes end.
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("初始日期结束")
    private LocalDate startDateEnd;

    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("变更日期开始")
    private LocalDate changeDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("变更日期结束")
    private LocalDate changeDateEnd ;

    /**
     * 业务类型
     */
    @ApiModelProperty("业务类型(流程定义ID)")
    private String processDefinitionKey;

    /**
     * One string holding several ids joined by commas.
     */
    @ApiModelProperty("基础设施主键id(多选逗号拼接)")
    private String jcssId;

    /**
     * Unlike jcssId, this is a Set, so duplicate ids collapse into one.
     */
    @ApiModelProperty("ids")
    private Set<String> ids ;
}
