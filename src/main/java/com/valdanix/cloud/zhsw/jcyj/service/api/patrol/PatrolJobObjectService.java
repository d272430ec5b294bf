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
     * @param userId    用户id
     * @param searchDTO 检索条件
     * @return 巡检对象信息列表
     */
    Page<JobObjectInfoDTO> getPage(@NotNull(message = "请先登录") String userId, JobObjectSearchDTO searchDTO);

    /**
     * 获取巡检对象详情
     *
     * @param userId 用户id
     * @param id     巡查巡检-巡检对象配置表id
     * @return 巡检对象详情
     */
    JobObjectInfoDTO detail(@NotNull(message = "请先登录") String userId, String id);

    /**
     * 更新巡检对象配置信息
     *
     * @param userId 用户id
     * @param infoDTO 巡检对象配置信息
     */
    void update(@NotNull(message = "请先登录") String userId, JobObjectInfoDTO infoDTO);

    /**
     * 保存或修改巡检对象配置信息
     *
     * @param userId 用户id
     * @param infoDTO 巡检对象信息
     */
    void saveOrUpdateData(@NotNull(message = "请先登录") String userId, JobObjectInfoDTO infoDTO);

    /**
     * 批量删除
     *
     * @param ids 巡检对象IDS
     */
    void deleteBatchData(List<Integer> ids);

    /**
     * 获取列表
     *
     * @param userId    用户id
     * @param searchDTO 检索条件
     * @return list
     */
    List<JobObjectInfoDTO> getList(@NotNull(message = "请先登录") String userId, JobObjectListSearchDTO searchDTO);

    /**
     * 同步巡检对象
     * 
     * @param loginUser 登录用户
     */
    void sync(LoginReturnInfoDto loginUser);

    /**
     * 根据类型和关联id获取对象巡检配置(主要用于设施)
     * 
     * @param fromType 1、设施 2、自定义
     * @param fromId   关联id
     * @param tenantId 租户id
     * @return 巡检对象配置
     */
    JobObjectInfoDTO getJobObjectInfoByfromTypeAndFromId(String fromType, Integer fromId, String tenantId);

    /**
     * 获取巡检对象信息映射
     *
     * @param userId    用户id
     * @param searchDTO 检索条件
     * @return map
     */
    Map<String, JobObjectInfoDTO> getMap(@NotNull(message = "请先登录") String userId,
            JobObjectListSearchDTO searchDTO);

    /**
     * 根据设备id获取巡检对象
     *
     * @param deviceId   设备id
     * @param deviceType 设备类型
     * @param tenantId   租户id
     * @return 巡检对象信息
     */
    JobObjectInfoDTO getByDeviceId(String deviceId, Integer deviceType, String tenantId);
}
