package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectType;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskConfigReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskConfigSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigObjectDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigPageDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * 站点-污水巡查巡检-任务配置 服务类
 * 
 *
 */
public interface PatrolTaskConfigService extends IService<PatrolTaskConfig> {
    /**
     * 获取分页数据
     * 
     * @param tenantId
     * @param searchDTO
     * @return
     */
    Page<TaskConfigPageDTO> getPage(String tenantId, TaskConfigSearchDTO searchDTO);

    /**
     * 根据id获取详情
     * 
     * @param id       id
     * @param tenantId tenantId
     * @return TaskConfigDetailDTO
     */
    TaskConfigDetailDTO getDetail(String id, String tenantId);

    /**
     * 保存或更新
     * 
     * @param req 请求体
     * @param tenantId  租户id
     * @param userInfo 登录用户
     * @return id
     */
    String saveOrUpdateData(TaskConfigReqDTO req, String tenantId, UserStaffDetailDTO userInfo);

    /**
     * 批量删除
     * 
     * @param configIds 巡检配置ids
     */
    void deleteBatch(List<String> configIds);

    /**
     * 复制的条数
     * 
     * @param id id
     * @return Integer
     */
    Integer getCopyCount(String id);

    /**
     * 巡检配置对象-详细信息集合
     * 
     * @param objectTypeMap objectTypeMap
     * @param formMap       formMap
     * @param id            巡检配置id
     * @param tenantId      租户id
     * @return List<TaskConfigObjectDetailDTO>
     */
    List<TaskConfigObjectDetailDTO> getTaskConfigJobObjectInfo(Map<String, PatrolJobObjectType> objectTypeMap,
            Map<String, CustomRpcDTO> formMap, String id, String tenantId);

    /**
     * 根据id分组
     * 
     * @return Map<String, PatrolTaskConfig>
     */
    Map<String, PatrolTaskConfig> getTaskConfigMap();

    /**
     * 设置状态
     * 
     * @param req 标识
     */
    void setState(TaskConfigReqDTO req);

    /**
     * 获取列表
     * 
     * @param tenantId  租户id
     * @param searchDTO searchDTO
     * @return List<TaskConfigPageDTO>
     */
    List<TaskConfigPageDTO> getList(String tenantId, TaskConfigSearchDTO searchDTO);

    /**
     * 获取列头
     * 
     * @return Json
     */
    String getColumnJson();

    /**
     * 处理配置状态
     * 
     * @param record config
     * @param now    now
     */
    void dealConfigState(PatrolTaskConfig record, LocalDateTime now);

    /**
     * 获取模板
     * 
     * @param tenantId 租户id
     * @param businessTypeId 业务类型id
     * @return
     */
    TaskConfigDetailDTO getTemplate(String tenantId, String businessTypeId);
}
