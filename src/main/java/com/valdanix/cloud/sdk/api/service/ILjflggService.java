/*
 * Declares three tenant-scoped list queries, each taking a search DTO: garbage type info, garbage
 * type dictionary entries and education records.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.ljflgg.EducationRecordListDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.EducationRecordListSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeDictionarySdkListDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeDictionarySdkSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeInfoSdkListVO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeInfoSdkSearchDTO;

import java.util.List;

/**
 * 垃圾分类公共服务 相关操作
 *
 */
public interface ILjflggService {

    /**
     * Returns list VOs, while the other two queries return DTOs.
     */
    List<GarbageTypeInfoSdkListVO> garbageTypeInfoList(String tenantId, GarbageTypeInfoSdkSearchDTO searchDTO);

    List<GarbageTypeDictionarySdkListDTO> garbageTypeDictionaryList(String tenantId, GarbageTypeDictionarySdkSearchDTO searchDTO);

    List<EducationRecordListDTO> educationRecordList(String tenantId, EducationRecordListSearchDTO searchDTO);
}
