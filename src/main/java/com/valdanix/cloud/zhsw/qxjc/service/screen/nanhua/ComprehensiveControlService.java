/*
 * Declares four read operations that all take the same ComprehensiveControlQueryDTO. Three return
 * a single statistics or data DTO, and one returns a list of NameValueDTO pairs.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen.nanhua;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.ComprehensiveControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.EquipmentDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.EquipmentOperationStatisticDTO;

import java.util.List;

public interface ComprehensiveControlService {
    ComprehensiveControlBasicInfoStatisticDTO basicInfoStatistic(ComprehensiveControlQueryDTO dto);

    EquipmentOperationStatisticDTO equipmentOperationStatistic(ComprehensiveControlQueryDTO dto);

    EquipmentDataDTO equipmentDataList(ComprehensiveControlQueryDTO dto);

    /**
     * The only method that returns a list, and its entries are generic NameValueDTO pairs rather
     * than a dedicated response type.
     */
    List<NameValueDTO> getFacilityListByDeviceType(ComprehensiveControlQueryDTO dto);
}
