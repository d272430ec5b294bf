package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.List;

/**
 * 批量导出数据获取接口
 */
public interface IExportDataFetcher<T> {
    /**
     * 获取下一批数据。
     */
    List<T> fetchNext();
}
