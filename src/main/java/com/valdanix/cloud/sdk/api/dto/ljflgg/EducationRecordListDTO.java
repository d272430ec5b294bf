/*
 * Data-transfer object for one education record as shown in a list. It carries the classified
 * subject, division and household, visit photos and video, the educator, the questionnaire with
 * its question list, the signature, the spot-check outcome and the resident's rating. Lombok
 * generates the accessors, and Jackson and Spring convert the two dates with a fixed text pattern.
 */
package com.valdanix.cloud.sdk.api.dto.ljflgg;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class EducationRecordListDTO {

    private String id;
    private String tenantId;
    @ApiModelProperty("分类主体id")
    private String jcssId;
    @ApiModelProperty("分类主体name")
    private String jcssName;
    @ApiModelProperty("分类主体类型code")
    private String jcssType;
    @ApiModelProperty("分类主体类型name")
    private String jcssTypeName;
    @ApiModelProperty("行政区划id")
    private String divisionId;
    @ApiModelProperty("行政区划name")
    private String divisionName;
    @ApiModelProperty("户id")
    private String householdId;
    @ApiModelProperty("门牌号")
    private String houseNumber;
    @ApiModelProperty("入户图片")
    private String photoIds;
    @ApiModelProperty("入户视频")
    private String videoUrl;
    @ApiModelProperty("宣教人员userId")
    private String educationUserId;
    @ApiModelProperty("宣教人员name")
    private String educationUserName;
    @ApiModelProperty("问卷配置id")
    private String questionnaireConfigId;
    @ApiModelProperty("问卷配置name")
    private String questionnaireConfigName;
    /**
     * Nested question DTOs are serialized inline, so an empty or null list simply yields an empty
     * or null array.
     */
    @ApiModelProperty("题目列表")
    private List<QuestionTitleDTO> titleList;
    @ApiModelProperty("用户签字")
    private String signature;
    /**
     * In JSON the time is written in GMT+8 whatever the server zone, so an instant at 00:30 UTC
     * prints as 08:30:00.
     */
    @ApiModelProperty("宣教时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    /**
     * Boxed type, so null (not recorded) stays distinct from false.
     */
    @ApiModelProperty("是否抽查")
    private Boolean spotCheck;
    @ApiModelProperty("宣教记录状态code")
    private String recordStatus;
    @ApiModelProperty("宣教记录状态name")
    private String recordStatusName;
    @ApiModelProperty("现场取证code'")
    private String evidenceCode;
    @ApiModelProperty("现场取证name'")
    private String evidenceName;
    /**
     * Boxed like every numeric field here, so an unscored record holds null rather than 0.
     */
    @ApiModelProperty("宣教评分")
    private Integer score;
    @ApiModelProperty("抽检说明")
    private String description;
    @ApiModelProperty("抽检人员userId")
    private String checkUserId;
    @ApiModelProperty("抽检人员name")
    private String checkUserName;
    /**
     * Uses the same pattern and zone as createTime, so both timestamps read consistently on the
     * client.
     */
    @ApiModelProperty("抽检时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date checkTime;
    @ApiModelProperty("居民评分")
    private Double personGrade;
    @ApiModelProperty("居民评分规则")
    private String personGradeRule;
    @ApiModelProperty("居民评分规则name")
    private String personGradeRuleName;
    @ApiModelProperty("反馈意见")
    private String feedback;
}
