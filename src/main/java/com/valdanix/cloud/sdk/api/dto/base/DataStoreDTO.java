package com.valdanix.cloud.sdk.api.dto.base;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据
 */
@Data
public class DataStoreDTO<T> implements Serializable {

    /**
     * 总记录数
     */
    private long total;

    /**
     * 当前页数据
     */
    private List<T> rows;
}
