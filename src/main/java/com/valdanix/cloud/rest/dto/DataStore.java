/*
 * Lombok @Data generic page holder; unknown JSON keys are skipped, and the boxed total may be
 * null.
 */
package com.valdanix.cloud.rest.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据：total 为总记录数，rows 为本页数据
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataStore<T> implements Serializable {

    private Long total;

    private List<T> rows;
}
