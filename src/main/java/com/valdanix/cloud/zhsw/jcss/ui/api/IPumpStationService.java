/*
 * Declares the pump station operations callers rely on: a paged DataStoreDTO result, plain,
 * id-name, simple and analysis lists from PumpStationQueryDTO, lookups by id, facility id or code,
 * counts per tenant and smallType, and save, saveNew and update calls carrying tenant and user.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;

import java.util.List;

/**
 * Remote access to the jcss service for pump stations; IPumpStationServiceImpl calls its sdk endpoints.
 */
public interface IPumpStationService {

    DataStoreDTO<PumpStationDTO> getPage(PumpStationQueryDTO dto);

    PumpStationDTO getByIdSdk(String id);

    List<PumpStationDTO> sdkList(PumpStationQueryDTO dto);

    List<PumpStationDTO> idNameList(PumpStationQueryDTO dto);

    PumpStationDTO getByFacilityIdSdk(String facilityId);

    /**
     * The boxed Integer allows a null result, and unboxing it to an int throws.
     */
    Integer getOriginalPumpCount(String tenantId);

    List<CommonCountValueDTO> getDivisionCountList(String tenantId, Integer smallType);

    List<CommonCountValueDTO> getAloneCountList(String tenantId, Integer smallType);

    Double getAloneCenterInfo(String tenantId, Integer smallType);

    List<PumpStationDTO> analysisList(PumpStationQueryDTO query);

    List<PumpStationDTO> getSimpleList(PumpStationQueryDTO query);

    /**
     * Overloads the getSimpleList above, and Java picks the overload by the argument's declared
     * type: a GateStationQueryDTO gives GateStationListDTO items, while a bare null argument is
     * ambiguous and does not compile.
     */
    List<GateStationListDTO> getSimpleList(GateStationQueryDTO query);

    void save(String tenantId, String userId, PumpStationSaveUpdateDTO dto);

    void saveNew(String tenantId, String userId, PumpStationSaveUpdateDTO dto);

    void update(String tenantId, String userId, PumpStationSaveUpdateDTO dto);

    PumpStationDTO getSimpleInfoByCodeSdk(String tenantId, String code);
}
