package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeTreeDTO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Service for patrol inspection object types. It extends the MyBatis-Plus IService, so it also
 * inherits generic CRUD methods. getById(String, String) below takes a tenant id as well and
 * returns a DTO. It overloads the inherited getById(Serializable) and does not replace it, so
 * callers must pick the right one.
 */
public interface PatrolJobObjectTypeService extends IService<PatrolJobObjectType> {
    /**
     * 获取巡检对象类型树
     *
     * @param tenantId 租户id
     * @return List<JobObjectTypeTreeDTO>
     */
    List<JobObjectTypeTreeDTO> getTree(@NotNull(message = "请先登录") String tenantId);

    /**
     * 根据id查询巡检对象类型关联信息
     * @param tenantId 租户id
     * @param id 巡检对象类型id关联表id
     * @return JobObjectTypeInfoDTO 巡检对象类型关联信息
     */
    JobObjectTypeInfoDTO getById(String tenantId, String id);

    /**
     * 保存/更新信息
     *
     * @param tenantId 租户id
     * @param dto 巡检对象类型关联信息
     */
    void saveOrUpdateData(@NotNull(message = "请先登录") String tenantId, JobObjectTypeDTO dto);

    /**
     * 根据id删除关联信息
     *
     * @param id 巡检对象类型关联表id
     */
    void delete(String id);

    /**
     * 获取巡检对象类型信息列表
     *
     * @param jobObjectTypeQuery 查询对象类型请求DTO
     * @return Page<JobObjectTypeInfoDTO>
     */
    Page<JobObjectTypeInfoDTO> getPage(JobObjectQueryDTO jobObjectTypeQuery);

    /**
     * 获取对象类型信息列表
     * @param query query request
     * @return list
     */
    List<JobObjectTypeInfoDTO> getList(JobObjectQueryDTO query);

    /**
     * 获取对象类型名称映射
     *
     * @param type     类型
     * @param tenantId 租户id
     * @return Map<id, 名称>
     */
    Map<String, String> getNameMap(Integer type, String tenantId);
}
