/*
 * Pairs a Long total with one list of records of type T, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

import java.util.List;

/**
 * 巡查养护服务的分页结果
 */
@Data
public class ZhswPageVO<T> {

    private Long total;

    private List<T> records;
}
