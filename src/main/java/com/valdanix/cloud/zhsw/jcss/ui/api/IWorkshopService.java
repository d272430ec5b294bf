/*
 * Declares workshop queries: per-tenant counts by point category, plus an enterprise list and an
 * outlet-enterprise result that are both driven by the same WorkshopEnterQueryDTO.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletEnterprisesDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;

import java.util.List;

public interface IWorkshopService {

    List<CountStatisticDTO> countByPointCategory(String tenantId);

    /**
     * 卡口企业
     */
    List<WorkshopEnterListDTO> enterList(WorkshopEnterQueryDTO query);

    OutletEnterprisesDTO getOutletEnterprises(WorkshopEnterQueryDTO query);
}
