package com.valdanix.cloud.zhsw.jcyj.service.api.display;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.display.MonitorTypeDisplay;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.MonitorTypeDisplayDTO;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 设备监控设定表 服务类
 * </p>
 *
 */
public interface MonitorTypeDisplayService extends IService<MonitorTypeDisplay> {

    /**
     * 新增/更新
     *
     * @param dto
     * @return
     */

    Boolean saveOrUpdate(MonitorTypeDisplayDTO dto);

    /**
     * 查询
     *
     * @param tenantId
     * @param type
     * @param manageUnitId
     * @param facilityTypeCodes
     * @return
     */

    List<MonitorTypeDisplayDTO> queryList(String tenantId, Integer type, String manageUnitId, String facilityTypeCodes);

    /**
     * deleteByIds
     *
     * @param ids
     * @return
     */

    Boolean deleteByIds(Set<String> ids);

    /**
     * listByTenantId
     *
     * @param tenantId
     * @return
     */
    List<MonitorTypeDisplayDTO> listByTenantId(String tenantId);
}
