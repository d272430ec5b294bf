/*
 * Contract for turning a request's list of file descriptors into saved local file paths, in a
 * legacy form and a file-ID form.
 */
package com.valdanix.cloud.ccx.service.file;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface IUploadImportFileService {

    /**
     * 上传导入文件接口
     */
    public List<String> saveUploadImportFile(HttpServletRequest request, List<Map<String,String>> fileList);

    /**
     * 上传导入文件接口(文件ID方式)
     */
    public List<String> saveUploadImportFileNew(HttpServletRequest request, List<Map<String,String>> fileList);
}
