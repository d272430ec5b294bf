/*
 * Lists manually entered water data matching a query, fetched from the water supply service over
 * HTTP.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.api;

import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.manual.ManualDataEntryWaterDTO;

import java.util.List;

public interface IManualDataService {

    List<ManualDataEntryWaterDTO> list(ManualDataEntryQueryDTO queryDTO);
}
