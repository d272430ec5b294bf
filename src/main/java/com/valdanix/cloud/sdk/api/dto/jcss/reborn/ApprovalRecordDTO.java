/*
 * Carries one approval history entry as a serializable Lombok bean: who acted, what kind of
 * action, when, and with what remark.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ApprovalRecordDTO implements Serializable {

    @ApiModelProperty("操作人ID")
    private String operatorId;

    @ApiModelProperty("操作人Name")
    private String operatorName;

    @ApiModelProperty("操作类型")
    private String operatorType;

    @ApiModelProperty("操作类型名称")
    private String operatorTypeName;

    /**
     * Jackson writes and reads this Date as yyyy-MM-dd HH:mm:ss in GMT+8, whatever the server's
     * own zone is.
     */
    @ApiModelProperty("操作时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date operatorTime;

    @ApiModelProperty("操作说明")
    private String operatorDesc;

}
