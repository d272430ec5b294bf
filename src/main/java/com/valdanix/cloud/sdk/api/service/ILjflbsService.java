/*
 * Reads form metadata and filled records: a form group by code, a form's nodes, a field-group
 * tree, fill records and field-group details. Every method takes dataId as its first argument, so
 * each lookup is scoped by it.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.ljflbs.FieldGroupDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljflbs.FormFillRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ljflbs.FormFillRecordVO;
import com.valdanix.cloud.sdk.api.dto.ljflbs.FormGroupDTO;
import com.valdanix.cloud.sdk.api.dto.ljflbs.FormNodeDTO;

import java.util.List;

/**
 * getFieldGroupTree returns its tree as one String rather than a typed structure, so callers get
 * it as text.
 */
public interface ILjflbsService {

    /**
     * 根据表单编码获取表单分组信息
     */
    FormGroupDTO getByCode(String dataId,String formCode);

    /**
     * 查询表单获取表节点信息
     */
    List<FormNodeDTO> formNodeList(String dataId, String formId);

    /**
     * 获取字段组树
     */
    String getFieldGroupTree(String dataId, String groupId);

    /**
     * 记录列表
     */
    List<FormFillRecordVO> formRecordList(String dataId, String formId, FormFillRecordQueryDTO queryDTO);

    /**
     * 字段信息列表列表
     */
    List<FieldGroupDetailDTO> groupDetailList(String dataId, String formGroupId, String formId, Integer type, String name);
}
