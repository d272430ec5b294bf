/*
 * Non-paged filter for job objects by an id list, a source type, and a big and small type id.
 * Unlike JobObjectSearchDTO, it does not extend BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 作业对象列表查询
 */
@Data
@Schema(description = "作业对象列表查询")
public class JobObjectListSearchDTO {

    /**
     * A null list and an empty list are distinct values, and the class treats neither specially.
     */
    @Schema(description = "作业对象ids")
    private List<String> ids;

    @Schema(description = "来源类型 JobObjectTypeInfoTypeEnum")
    private Integer fromType;

    @Schema(description = "作业对象大类id")
    private String bigTypeId;

    @Schema(description = "作业对象小类id")
    private String smallTypeId;
}
