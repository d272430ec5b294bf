/*
 * Holds the settings for one dynamic form field as a plain data holder. Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString, and the Swagger annotations document each
 * property for the API schema. The fieldType string names the widget, and the other properties
 * carry per-widget options.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FormFieldDTO {

    /**
     * One field can cover several ids joined by commas, such as a range picker's start and end, so
     * readers must split the value.
     */
    @ApiModelProperty("字段id(多个则逗号拼接,例如时间范围)")
    private String fieldId;

    @ApiModelProperty("字段名称")
    private String fieldName;

    @ApiModelProperty(value = "字段类型", example = "staffTreeSelect/divisionTreeSelect/userTreeSelect/orgTreeSelect/treeSelect/select/input/inputNumber/textArea/uploadImg/uploadFile/datePicker/rangePicker/weekPicker/monthPicker/yearPicker/switch/radio/checkbox")
    private String fieldType;

    /**
     * Despite the name, this holds the number of decimal places, not a numeric value.
     */
    @ApiModelProperty("小数点保留位数")
    private Integer inputNumber;

    @ApiModelProperty("时间格式是否显示时分秒")
    private Boolean showTime;

    /**
     * requestMethod, methodUrl and methodParams together describe the endpoint a field calls for
     * its data, with several params joined by commas.
     */
    @ApiModelProperty(value = "调用接口请求方式", example = "get/post")
    private String requestMethod;

    @ApiModelProperty(value = "调用接口方法", example = "cloud/flowable/processInstance/sdk/get")
    private String methodUrl;

    @ApiModelProperty("调用接口参数(多个逗号拼接)")
    private String methodParams;

    @ApiModelProperty("是否多选")
    private Boolean multiple;

    @ApiModelProperty("是否权限过滤")
    private Boolean isControlPermission;

    /**
     * Levels run from 1 for province down to 5 for community.
     */
    @ApiModelProperty(value = "行政区划层级", example = "1:省级,2:市级,3:区级,4:街道,5:社区")
    private Integer divisionLevel;

    @ApiModelProperty("默认值")
    private String defaultValue;

    @ApiModelProperty("是否必填")
    private Boolean required;

    @ApiModelProperty("限制字数")
    private Integer maxLength;

    @ApiModelProperty("文件限制个数")
    private Integer maxFileNum;

    /**
     * Measured in megabytes.
     */
    @ApiModelProperty("单个文件的最大内存(单位:M)")
    private Integer maxFileLength;
}
