/*
 * Carries the definition of one configurable extension field between API layers, covering its
 * identity, display labels, list and query placement, grouping, linkage and validation flags. It
 * has no behaviour of its own. Lombok supplies accessors, and Swagger annotations describe each
 * property in generated API docs.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.valdanix.cloud.sdk.api.enums.jcss.FieldTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ExtendFieldDTO implements Serializable {

    @ApiModelProperty(value = "字段key")
    private String key;

    @ApiModelProperty(value = "字段名称")
    private String name;

    @ApiModelProperty(value = "字段长度")
    private Integer maxLength;

    @ApiModelProperty(value = "显示名称")
    private String showName;

    @ApiModelProperty(value = "导入示例数据")
    private String importSampleData;

    @ApiModelProperty(value = "展示所用的key")
    private String showKey;

    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;

    /**
     * Held as a free-form String beside the fieldType enum; nothing in this class keeps the two in
     * agreement.
     */
    @ApiModelProperty(value = "字段类型")
    private String type;

    /**
     * 组件详细内容
     */
    @ApiModelProperty(value = "组件")
    private ComponentDTO component;

    /**
     * Boolean flags here are wrapper types, so each can be null as well as true or false, and
     * callers must handle the unset case.
     */
    @ApiModelProperty(value = "是否必填")
    private Boolean required;

    @ApiModelProperty(value = "是否列表展示")
    private Boolean tableShow;

    @ApiModelProperty(value = "列表展示宽度")
    private Integer width;

    @ApiModelProperty(value = "是否查询条件")
    private Boolean queryShow;

    @ApiModelProperty(value = "采点APP是否显示")
    private Boolean appShow;


    @ApiModelProperty(value = "列表排序号")
    private Integer tableOrder;

    @ApiModelProperty(value = "查询排序号")
    private Integer queryOrder;

    @ApiModelProperty(value = "字段类型")
    private FieldTypeEnum fieldType;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;



    /**
     * -------------------------
     * 字段分组 属性
     * -------------------------
     */
    @ApiModelProperty(value = "字段分组Code")
    private String groupCode;

    @ApiModelProperty(value = "字段分组名称")
    private String groupName;

    @ApiModelProperty(value = "是否联动展示")
    private Boolean linkedDisplay;

    @ApiModelProperty(value = "联动字段key")
    private String linkedKey;

    /**
     * The list is held by reference, since the Lombok accessors store and return the same instance
     * without copying.
     */
    @ApiModelProperty(value = "联动字段key")
    private List<String> linkedValues;

    @ApiModelProperty(value = "默认值")
    private String defaultValue;

    @ApiModelProperty(value = "是否脱敏")
    private Boolean desensitization;

    @ApiModelProperty(value = "是否校验重复")
    private Boolean checkRepeat;

}
