/*
 * Serializable data-change notification carrying the source, tenant, data key, event and a
 * free-form payload; Lombok @Data generates the accessors, equals and hashCode.
 */
package com.valdanix.cloud.kafka.api.dto;

import java.io.Serializable;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 数据变更通知消息
 */
@Data
public class DataChangeNotifyDTO implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized messages readable across rebuilds of this
     * class.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "数据产生方式类型，取值：TIMER、CRUD")
    private String source;

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "数据业务场景 全局唯一，推荐使用【服务名+业务场景】命名")
    private String dataKey;

    @ApiModelProperty(value = "操作类型")
    private String event;

    @ApiModelProperty(value = "具体的数据通知内容，视各自业务场景而定")
    private Object content;
}
