/*
 * Serializable base for records pushed to Kafka, holding a primary key and tenant id; Lombok
 * generates accessors, equals and hashCode.
 */
package com.valdanix.cloud.kafka.api.dto;

import java.io.Serializable;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 推送至kafka的数据基类
 */
@Data
public class CommonBaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("租户id")
    private String tenantId;
}
