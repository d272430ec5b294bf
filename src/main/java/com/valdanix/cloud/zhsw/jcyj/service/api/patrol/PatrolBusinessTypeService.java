package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolBusinessType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.BusinessTypeSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

/**
 *
 * 巡查巡检-巡查业务类型配置 服务类
 *
 */
public interface PatrolBusinessTypeService extends IService<PatrolBusinessType> {
    /**
     * 获取巡查业务类型
     * @return 巡查业务类型
     */
    Map<String, BusinessTypeInfoDTO> getTypeMap();


    /**
     * 获取列表
     *
     * @param tenantId 租户id
     * @return 巡查业务类型列表
     */
    List<BusinessTypeInfoDTO> getList(String tenantId);

    /**
     * 分页获取
     *
     * @param tenantId         租户id
     * @param dto 业务巡查搜索条件
     * @return page
     */
    Page<BusinessTypeInfoDTO> page(@NotNull(message = "请先登录") String tenantId, BusinessTypeSearchDTO dto);

    /**
     * 新建或编辑
     *
     * @param tenantId            租户ID
     * @param req 巡查业务类型信息
     */
    void saveOrUpdateData(String tenantId, BusinessTypeInfoDTO req);

    /**
     * 批量删除
     *
     * @param ids 巡查业务类型IDS
     */
    void deleteData(List<String> ids);

    /**
     * 获取业务名称
     * 
     * @param businessTypeIds 巡查业务类型IDS
     * @return Map<id, 名称>
     */
    Map<String, String> idNameMap(Set<String> businessTypeIds);

    /**
     * 根据业务编码获取配置详情
     * @param bizCode 业务类型编码
     * @param tenantId 租户id
     * @return 业务配置信息
     */
    BusinessTypeInfoDTO getByCode(String bizCode, String tenantId);
}
