package com.valdanix.cloud.vfs.lite.base.excel;

/**
 * <b>excel 文件存储接口</b>
 * <p>
 *     导入失败时用于存储写入错误信息的文件，以提供错误导出。
 * </p>
 */
public interface IExcelFileStore {
    /**
     * 存储文件
     *
     * @param fileStoreDto
     * @param expireDay
     */
    void store(FileStoreDto fileStoreDto, int expireDay);

    /**
     * 根据文件key获取文件
     *
     * @param fileKey
     */
    FileStoreDto fetch(String fileKey);

    /**
     * 移除文件
     *
     * @param fileKey
     */
    void remove(String fileKey);
}
