package com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.ConsumePowerAlertSetting;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.ConsumePowerAlertSettingQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling.ConsumePowerAlertSettingSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.ConsumePowerAlertSettingDTO;

/**
 * <p>
 * 耗电报警设置 服务类
 * </p>
 *
 */
public interface ConsumePowerAlertSettingService extends IService<ConsumePowerAlertSetting> {

    /**
     * 修改
     *
     * @param dto
     * @return
     */
    Boolean update(ConsumePowerAlertSettingSaveDTO dto);

    /**
     * getById
     *
     * @param tenantId
     * @param id
     * @return
     */
    PumpStationDTO getById(String tenantId, String id);

    /**
     * page
     *
     * @param queryDTO
     * @return
     */
    DataStoreDTO<ConsumePowerAlertSettingDTO> page(ConsumePowerAlertSettingQueryDTO queryDTO);

    /**
     * 改状态
     *
     * @param id
     * @param status
     * @return
     */
    Boolean updateStatus(String id, Integer status);
}
