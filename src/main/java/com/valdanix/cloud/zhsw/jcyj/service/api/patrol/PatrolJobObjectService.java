package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 *
 * 巡查巡检-巡检对象配置 服务类
 *
 */
public interface PatrolJobObjectService extends IService<PatrolJobObject> {

    /**
     * 获取巡检对象信息列表
     *
     * @param tenantId    租户id
     * @param searchDTO 检索条件
     * @return 巡检对象信息列表
     */
    Page<JobObjectInfoDTO> getPage(@NotNull(message = "请先登录") String tenantId, JobObjectSearchDTO searchDTO);

    /**
     * 获取巡检对象详情
     *
     * @param tenantId 租户id
     * @param id     巡查巡检-巡检对象配置表id
     * @return 巡检对象详情
     */
    JobObjectInfoDTO detail(@NotNull(message = "请先登录") String tenantId, String id);

    /**
     * 更新巡检对象配置信息
     *
     * @param tenantId 租户id
     * @param req 巡检对象配置信息
     */
    void update(@NotNull(message = "请先登录") String tenantId, JobObjectInfoDTO req);

    /**
     * 保存或修改巡检对象配置信息
     *
     * @param tenantId 租户id
     * @param req 巡检对象信息
     */
    void saveOrUpdateData(@NotNull(message = "请先登录") String tenantId, JobObjectInfoDTO req);

    /**
     * 批量删除
     *
     * @param ids 巡检对象IDS
     */
    void deleteBatchData(List<Integer> ids);

    /**
     * 获取列表
     *
     * @param tenantId    租户id
     * @param searchDTO 检索条件
     * @return list
     */
    List<JobObjectInfoDTO> getList(@NotNull(message = "请先登录") String tenantId, JobObjectListSearchDTO searchDTO);

    /**
     * 同步巡检对象
     * 
     * @param loginInfo 登录用户
     */
    void sync(LoginReturnInfoDto loginInfo);

    /**
     * 根据类型和关联id获取对象巡检配置(主要用于设施)
     * 
     * @param tenantId 租户id
     * @param fromType 1、设施 2、自定义
     * @param fromId   关联id
     * @return 巡检对象配置
     */
    JobObjectInfoDTO getJobObjectInfoByfromTypeAndFromId(String tenantId, Integer fromType, String fromId);

    /**
     * 获取巡检对象信息映射
     *
     * @param tenantId    租户id
     * @param searchDTO 检索条件
     * @return map
     */
    Map<String, JobObjectInfoDTO> getMap(@NotNull(message = "请先登录") String tenantId,
            JobObjectListSearchDTO searchDTO);

    /**
     * 根据设备id获取巡检对象
     *
     * @param tenantId   租户id
     * @param fromType 类型 1、设施 2、设备
     * @param fromId   关联的设施或设备id
     * @return 巡检对象信息
     */
    JobObjectInfoDTO getByDeviceId(String tenantId, Integer fromType, String fromId);
}
