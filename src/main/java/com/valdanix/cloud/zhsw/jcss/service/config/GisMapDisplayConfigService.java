package com.valdanix.cloud.zhsw.jcss.service.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.config.GisMapDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.DeviceTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.DeviceTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.GisMapDisplayConfigDTO;

import java.util.List;

/**
 * <p>
 * gis地图展示配置，一要需要首先展示的设施类型 服务类
 * </p>
 *
 */
public interface GisMapDisplayConfigService extends IService<GisMapDisplayConfig> {

    /**
     * 组织机构树型查询
     *
     * @param tenantId
     * @param userId
     * @param query
     * @return
     */
    List<GisMapDisplayConfigDTO> orgList(String tenantId, String userId, DeviceTreeQueryDTO query);

    /**
     * 设备类型树结构
     *
     * @param dto
     * @return
     */
    List<DeviceTreeDTO> deviceTypeTree(DeviceTreeQueryDTO dto);

    /**
     * 组织机构树型查询
     *
     * @param tenantId
     * @param userId
     * @param query
     * @return
     */
    GisMapDisplayConfigDTO orgListApp(String tenantId, String userId, DeviceTreeQueryDTO query);

}
