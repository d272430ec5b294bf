/*
 * Generic page of results read from JSON, with unknown properties skipped; Lombok @Data generates
 * accessors, equals, hashCode and toString over both fields.
 */
package com.valdanix.cloud.rest.dto.envcloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * env cloud 分页数据：items 为本页数据，rowCount 为总条数
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvCloudDataStoreDto<T> implements Serializable {

    private List<T> items;

    private Long rowCount;
}
