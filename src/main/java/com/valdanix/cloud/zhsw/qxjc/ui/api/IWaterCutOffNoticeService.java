/*
 * Contract for fetching the list of water cut-off notices; the call takes no arguments.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.api;

import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;

import java.util.List;

public interface IWaterCutOffNoticeService {
    List<WaterCutOffNoticeDTO> getWaterCutOffNotice();
}
