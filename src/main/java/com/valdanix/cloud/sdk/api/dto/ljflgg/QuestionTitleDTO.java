/*
 * Describes one questionnaire question: its configuration, type, title, options and the answer
 * given, plus an optional word limit.
 */
package com.valdanix.cloud.sdk.api.dto.ljflgg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class QuestionTitleDTO {

    @ApiModelProperty(value = "问卷配置id")
    private String questionnaireConfigId;

    @ApiModelProperty(value = "题目类型code")
    private String typeCode;

    @ApiModelProperty(value = "题目类型name")
    private String typeName;

    @ApiModelProperty(value = "题目名称")
    private String titleName;

    /**
     * A list that may be null or empty; nothing here requires any options.
     */
    @ApiModelProperty(value = "选项")
    private List<String> options;

    @ApiModelProperty(value = "回答内容")
    private String answer;

    /**
     * An Integer wrapper, so null can mean no limit is set; nothing here checks the answer's
     * length against it.
     */
    @ApiModelProperty(value = "字数上限")
    private Integer wordCountLimit;

}
