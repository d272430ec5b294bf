/*
 * Declares the service for links between patrol job object types and forms, adding DTO-based
 * listing, saving and deletion to the MyBatis-Plus IService CRUD methods.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeFormQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolJobObjectTypeFormDelParamDTO;

import java.util.List;

/**
 *
 * 巡查巡检-巡检对象类型关联 服务类
 *
 */
public interface PatrolJobObjectTypeFormService extends IService<PatrolJobObjectTypeForm> {
    /**
     * 获取列表
     *
     * @param typeFormQueryDTO 查询条件
     * @return 列表
     */
    List<JobObjectTypeFormInfoDTO> getList(JobObjectTypeFormQueryDTO typeFormQueryDTO);

    /**
     * Deletes the links with the given ids.
     */
    void delete(List<String> ids);

    /**
     * Takes a DTO, so it overloads rather than overrides the inherited save of the entity.
     */
    void save(JobObjectTypeFormInfoDTO typeFormInfoDTO);

    /**
     * Looks up links for one business type id within one tenant.
     */
    List<JobObjectTypeFormInfoDTO> getTypeInfoByBussinessTypeId(String businessTypeId, String tenantId);

    /**
     * Deletes by the conditions in the parameter DTO instead of by id.
     */
    void removeByParam(PatrolJobObjectTypeFormDelParamDTO param);
}
