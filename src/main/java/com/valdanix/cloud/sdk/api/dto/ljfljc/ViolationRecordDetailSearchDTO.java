/*
 * Carries the filter criteria for searching violation record details as a Lombok @Data bean, with
 * Swagger annotations describing each field in the API documentation.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;

@Data
public class ViolationRecordDetailSearchDTO {

    @ApiModelProperty("上传方式")
    private String dataSource;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("主体类型")
    private String subjectTypeCode;

    @ApiModelProperty("主体名称")
    private String subjectName;

    @ApiModelProperty("卡号")
    private String cardCode;

    @ApiModelProperty("用户姓名")
    private String personName;

    @ApiModelProperty("违规类型")
    private String violationType;

    /**
     * Start and end times are plain strings, so this class does not enforce the pattern named in
     * the annotation.
     */
    @ApiModelProperty("上传时间开始 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @ApiModelProperty("上传时间结束 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @ApiModelProperty("列表")
    private Collection<String> ids;

    @ApiModelProperty("督导员ID")
    private String supervisorId;
}
