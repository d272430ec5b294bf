/*
 * Declares batch deletion of stored objects by key and version. It returns the entries the COS SDK
 * reports as deleted and may throw CcxException.
 */
package com.valdanix.cloud.ccx.service.http;

import com.qcloud.cos.model.DeleteObjectsRequest;
import com.qcloud.cos.model.DeleteObjectsResult;
import com.valdanix.cloud.ccx.exception.CcxException;

import java.util.ArrayList;
import java.util.List;

public interface IPictureFileHttpService {

    /**
     * 图片批量删除
     * @param keyList
     * @return
     */
    List<DeleteObjectsResult.DeletedObject> deleteFiles(ArrayList<DeleteObjectsRequest.KeyVersion> keyList) throws CcxException;

}
