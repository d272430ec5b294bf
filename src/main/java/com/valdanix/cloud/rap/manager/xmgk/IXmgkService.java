/*
 * Declares the operations for check groups, subjects, area records and department bindings, mostly
 * keyed by a tenant id and in places by a user, group or subject id. The loadAll methods, the get
 * methods and loadSubjectLists return plain lists. Every other method wraps its answer in a
 * RestResultDto<Object> envelope, and the caller has to read the result flag and data from it. The
 * addUpdate methods take an id together with the field values, and the del methods take only an
 * id.
 */
package com.valdanix.cloud.rap.manager.xmgk;

import com.valdanix.cloud.rap.core.dto.xmgk.CheckGroupCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckSubjectCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectDeptBandDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

public interface IXmgkService {
    public List<CheckSubjectCloudDTO> loadAllSubjectList(String tenantId);
    
    public List<CheckGroupCloudDTO> loadAllCheckGroupList(String tenantId);
    
    public List<SubjectDeptBandDTO> loadAllSubjectDeptBandList(String tenantId);
    
    /**
     * page and pageSize are boxed Integer values, so callers may pass null.
     */
    public RestResultDto<Object> loadCheckGroupPage(String tenantId, String userId, 
            String name, Integer page, Integer pageSize);
    
    public RestResultDto<Object> loadCheckGroupById(String id);
    
    public RestResultDto<Object> addUpdateCheckGroup(String id, String tenantId, String deptId, String deptName, String name);

    public RestResultDto<Object> delCheckGroup(String id);
    
    public RestResultDto<Object> loadCheckGroupList(String tenantId, String userId);
    
    public RestResultDto<Object> loadSubjectPage(String tenantId, String userId, 
            String name, String groupId, Integer page, Integer pageSize);

    public RestResultDto<Object> loadBandedDeptIds(String tenantId);

    public RestResultDto<Object> loadAllAreas(String tenantId, String groupId, String subjectId);

    /**
     * Takes the same arguments, in the same order, as loadAllAreas.
     */
    public RestResultDto<Object> loadAllAreasBySubAndGroupIds(String tenantId, String groupId, String subjectId);

    public RestResultDto<Object> loadSubjectInfo(String tenantId, String subjectId);

    /**
     * sort and acreage are boxed types, so null is a possible argument, while areaLongLatDones and
     * deptIds each arrive as a single String.
     */
    public RestResultDto<Object> addUpdateSubject(String id, String tenantId, String name, String groupId,
            Integer sort, String areaLongLatDones, String deptIds, Double acreage);

    public RestResultDto<Object> delSubject(String id);

    public RestResultDto<Object> loadSubjectList(String tenantId, String userId, String groupId);
    
    /**
     * Takes the same arguments as loadSubjectList but returns the rows as raw maps instead of
     * inside a RestResultDto.
     */
    public List<Map<String, Object>> loadSubjectLists(String tenantId, String userId, String groupId);
    
    /**
     * 获取区域配置信息
     * @param tenantId
     * @param checkSubjectId
     * @param checkGroupId
     * @return
     */
    public List<String> getDeptId(String tenantId, String checkSubjectId, String checkGroupId);
    
    /**
     * Argument types match getDeptId, and the subject id comes before the group id here as well.
     */
    public List<String> getDeptIdsBySubAndGroupIds(String tenantId, String subjectId, String groupId);

    /**
     * Takes the same three ids as getDeptIdsBySubAndGroupIds but returns SubjectDeptBandDTO
     * objects rather than bare id strings.
     */
    public List<SubjectDeptBandDTO> getDeptBand(String tenantId, String subjectId, String groupId);
}
