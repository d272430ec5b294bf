/*
 * Describes one task object's inspection items for a single config as a three-level tree: the
 * object with its division and district ids and names, a list of groups, and in each group a list
 * of StandardData entries. Lombok @Data generates getters, setters, equals, hashCode and toString
 * for the outer class and both nested classes, and the Swagger annotations only document the
 * fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class TaskObjectStandardByConfigDTO {

    @ApiModelProperty(value = "任务id")
    private String taskRecordId;

    @ApiModelProperty(value = "任务对象记录表id")
    private String taskObjectId;

    @ApiModelProperty(value = "巡检项配置Id")
    private String configId;

    @ApiModelProperty(value = "巡检项配置名称")
    private String configName;

    @ApiModelProperty(value = "作业对象id")
    private String jobObjectId;

    @ApiModelProperty(value = "任务对象 名称")
    private String jobObjectName;

    @ApiModelProperty(value = "任务对象 编号")
    private String jobObjectCode;

    @ApiModelProperty(value = "行政区划Id")
    private String divisionId;

    @ApiModelProperty(value = "行政区划 -- 翻译")
    private String divisionName;

    @ApiModelProperty(value = "片区id")
    private String districtId;

    @ApiModelProperty(value = "片区id -- 翻译")
    private String districtName;

    /**
     * Starts as an empty mutable list so callers can add groups without a null check; the
     * generated setter can still replace it, including with null.
     */
    @ApiModelProperty(value = "组")
    private List<TaskGroupTagDTO> taskGroupTagList = Lists.newArrayList();

    /**
     * 组
     */
    @Data
    public static class TaskGroupTagDTO {

        @ApiModelProperty(value = "检查项Id")
        private String taskGroupTagId;

        @ApiModelProperty(value = "检查项分组Id")
        private String groupId;

        @ApiModelProperty(value = "检查项分组名称")
        private String groupName;

        /**
         * Same empty-list default as taskGroupTagList, so a group that is never filled holds an
         * empty list rather than null.
         */
        @ApiModelProperty(value = "具体的巡检项数据")
        private List<StandardData> standardDataList = Lists.newArrayList();
    }

    @Data
    public static class StandardData{

        @ApiModelProperty(value = "检查项Id")
        private String id;

        @ApiModelProperty(value = "字段名code")
        private String code;

        @ApiModelProperty(value = "显示名称")
        private String showName;

        @ApiModelProperty(value = "原始值")
        private String originalValue;

        /**
         * Typed as Object, like actualValue, so the compiler checks nothing about the held value's
         * type.
         */
        @ApiModelProperty(value = "显示值")
        private Object showValue;

        @ApiModelProperty(value = "实际值（和现实值不同之处在于日期显示值为字符串）")
        private Object actualValue;

        @ApiModelProperty(value = "字段类型")
        private String fieldType;

        @ApiModelProperty(value = "排序号")
        private Integer orderIndex;

        @ApiModelProperty(value = "是否为选项字段")
        private Boolean optionFieldFlag;

        @ApiModelProperty(value = "选项字段code值")
        private String optionFieldCode;

        @ApiModelProperty(value = "选项字段选中该值时显示")
        private String optionFieldValue;
    }
}
