package com.valdanix.cloud.ums.dto;

import java.util.ArrayList;

/**
 * 租户行政区划
 */
public class TenantDivisionDto {

    /**
     * 批量修改的租户行政区划列表，按JSON数组收发
     */
    public static class BatchUpdateList extends ArrayList<TenantDivisionDto> {
    }
}
