package com.valdanix.cloud.sdk.api.dto.env;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Page of the env services: the items of this page and the total row count.
 */
@Data
public class EnvPageDTO<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 本页数据
     */
    private List<T> items;

    /**
     * 总条数
     */
    private long rowCount;
}
