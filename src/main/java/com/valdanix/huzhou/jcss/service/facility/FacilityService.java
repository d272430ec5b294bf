/*
 * Declares the facility queries: detail lookup, historical factor data as grouped lists or a
 * DataStore page, and warning info, records, current state and trend. It also covers device
 * bindings by monitor type codes, a factor map, and facility paging and listing. Most data and
 * warning methods declare throws Exception, so callers must handle checked exceptions.
 */
package com.valdanix.huzhou.jcss.service.facility;

import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.huzhou.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnRecordDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.RealDataGroupDTO;

import java.util.List;
import java.util.Map;

public interface FacilityService {

    BasicFacilityDTO detail(String id, String code, String name, Integer types);

    /**
     * This method and the next two take the same query type and return the same grouped type; only
     * the implementation tells them apart.
     */
    List<RealDataGroupDTO> hisDataByTime(FactorDataQueryDTO query) throws Exception;

    List<RealDataGroupDTO> hisDataByTimes(FactorDataQueryDTO query) throws Exception;

    List<RealDataGroupDTO> hisDataByFacilities(FactorDataQueryDTO query) throws Exception;


    /**
     * Returns a DataStore page instead of a plain list.
     */
    DataStore<FactorValueLiteSdkDTO> pageHisData(FactorDataQueryDTO query) throws Exception;

    List<FacilityWarnInfoDTO> warnInfo(FactorWarnQueryDTO query) throws Exception;

    List<FacilityWarnRecordDTO> warnRecord(FactorWarnQueryDTO query) throws Exception;

    List<DeviceMonitorBindDTO> listByMonitorTypeCodes(FacilityBindQueryDTO query);

    /**
     * Returns one trend DTO, while warnTrend returns a list of them; unlike warnTrend, it declares
     * no checked exception.
     */
    FacilityWarnTrendDTO nowWarning(FactorWarnQueryDTO query);

    List<FacilityWarnTrendDTO> warnTrend(FactorWarnQueryDTO query) throws Exception;

    Map<String, String> getFactors(FactorDataQueryDTO query);

    /**
     * 设施分页查询
     */
    DataStore<BasicFacilityDTO> getFacilityPage(FacilityListQueryDTO query);

    /**
     * 设施列表查询
     */
    List<BasicFacilityDTO> list(FacilityListQueryDTO query);
}
