/*
 * Holds paging, sort, tenant, user and car filters and an in-time window for entry and exit record
 * searches. Every field is a nullable wrapper or string.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 进出场记录分页查询条件（表单字段名即接口参数名）
 */
@Data
public class ZzzInOutRecordPageSearchDTO {

    private Integer page;

    private Integer rows;

    private String sort;

    private String order;

    private String tenantId;

    private String userId;

    private String lifeTransitId;

    private String carCode;

    private String carInnerCode;

    private Integer beenMatch;

    /**
     * The time bounds are strings whose format is not checked here.
     */
    private String startInDateTime;

    private String endInDateTime;
}
