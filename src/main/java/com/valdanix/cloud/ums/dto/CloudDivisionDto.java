package com.valdanix.cloud.ums.dto;

import java.util.ArrayList;

/**
 * 行政区划
 */
public class CloudDivisionDto {

    /**
     * 批量修改的行政区划列表，按JSON数组收发
     */
    public static class BatchUpdateList extends ArrayList<CloudDivisionDto> {
    }
}
