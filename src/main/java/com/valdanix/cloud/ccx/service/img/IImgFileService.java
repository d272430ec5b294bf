/*
 * Contract for image file storage: uploading multipart files or a Base64 payload to object
 * storage, batch deleting stored objects by key and version, and reporting the local temp
 * directory.
 */
package com.valdanix.cloud.ccx.service.img;

import com.qcloud.cos.model.DeleteObjectsRequest;
import com.qcloud.cos.model.DeleteObjectsResult;
import com.valdanix.cloud.ccx.model.dto.FileBase64DTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface IImgFileService {

    /*
    上传图片接口
    */
    List<Map<String, Object>> uploadFile(HttpServletRequest request, Boolean isUseFileName);

    /**
     * 批量删除
     *
     * @Title: deleteFile
     * @param keyList
     * @return List<DeletedObject>
     */
    public List<DeleteObjectsResult.DeletedObject> deleteFile(ArrayList<DeleteObjectsRequest.KeyVersion> keyList);

    /**
     * Returns the temp root configured for the current operating system.
     */
    String getFileTemp();


    /*
    * 单独上传一个图片文件
    * */
    Map<String,Object> uploadFileWithBase64(FileBase64DTO dto );
}
