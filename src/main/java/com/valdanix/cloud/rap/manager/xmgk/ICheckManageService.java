/*
 * Declares lookups for check groups, subjects, area records and department bindings, each scoped
 * by a tenant id and some also by a user or group id. CheckManageServiceImpl answers every method
 * with one GET request to a remote endpoint and converts the response data into the DTO types
 * named here. The paged lookups return a DataStore holding one page of rows plus a total. In that
 * class a failure yields null, or an empty list for the two loadAll methods, and no exception
 * reaches the caller.
 */
package com.valdanix.cloud.rap.manager.xmgk;

import com.valdanix.cloud.rap.core.dto.xmgk.CheckGroupCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckGroupDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckSubjectCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckSubjectDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectDeptBandDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectListDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

public interface ICheckManageService {
    /**
     * page and pageSize are forwarded to the remote side as given, and the result holds only the
     * requested page of rows together with the overall total.
     */
    public DataStore<CheckGroupDTO> loadCheckGroupPage(String tenantId, String userId, String name, Integer page, Integer pageSize);
    public List<SubjectListDTO> loadSubjectList(String tenantId, String userId, String groupId);
    public CheckGroupDTO loadCheckGroupById(String id);
    public List<CheckGroupDTO> loadCheckGroupList(String tenantId, String userId);
    public DataStore<CheckSubjectDTO> loadSubjectPage(String tenantId, String userId, String name, String groupId, Integer page, Integer pageSize);
    public List<CheckGroupCloudDTO> loadAllGroupList(String tenantId);
    
    /**
     * 加载所有考核指标
     * @param tenantId
     * @return
     */
    public List<CheckSubjectCloudDTO> loadAllSubjectList(String tenantId);
    
    public List<SubjectDeptBandDTO> loadBandedDeptIds(String tenantId);
    
    /**
     * groupId and subjectId are forwarded without checks, so either may be empty or null in the
     * request.
     */
    public List<SubjectDTO> loadAllAreas(String tenantId, String groupId, String subjectId);
    
    /**
     * 加载指定考核体系下, 某个指标的信息.
     * @param tenantId
     * @param subjectId
     * @return
     */
    public CheckSubjectDTO loadSubjectInfo(String tenantId, String subjectId);
    
    /**
     * 获取区域配置信息
     * @param tenantId
     * @param checkSubjectId
     * @param checkGroupId
     * @return
     */
    public List<String> getDeptId(String tenantId, String checkSubjectId, String checkGroupId);
}
