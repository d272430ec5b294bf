package com.valdanix.cloud.zhsw.jcyj.service.api.pump;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.WarningRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.pump.WarningStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.DeviceWarningRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.WarningStatisticDTO;

import java.util.List;

/**
 * faultRate and warningRate share WarningRecordQueryDTO and both return name-count pairs.
 */
public interface PumpStationService {
    WarningStatisticDTO warningStatistic(WarningStatisticQueryDTO queryDTO);

    /**
     * tenantId is passed apart from searchDTO, so it is not read from the search object.
     */
    DeviceWarningRateDTO deviceWarningRate(String tenantId, FacilitySearchDTO searchDTO);

    /**
     * 故障率
     * @param queryDTO
     * @return
     */
    List<NameCountDTO> faultRate(WarningRecordQueryDTO queryDTO);

    /**
     * 警戒率
     */
    List<NameCountDTO> warningRate(WarningRecordQueryDTO queryDTO);
}
