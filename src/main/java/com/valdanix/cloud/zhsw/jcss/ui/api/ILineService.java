/*
 * Declares the line operations callers rely on: filtered lists and pages driven by LineQueryDTO,
 * single lookups by code, facility id or start and end point, analysis and statistic queries, and
 * save and update calls that also carry the acting tenant and user. Most single lookups take
 * tenantId as an explicit argument, while getTenantIdList takes no arguments at all.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDistrictLengthDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;

import java.util.List;
import java.util.Set;

/**
 * Remote access to the jcss service for drainage lines (lists, analysis, statistics, save/update); ILineServiceImpl calls its sdk endpoints.
 */
public interface ILineService {

    List<LineDTO> sdkList(LineQueryDTO query);

    List<LineDTO> lineAnalyzeList(LineQueryDTO query);

    /**
     * The boxed Double allows a null result, and unboxing that null to a double throws
     * NullPointerException.
     */
    Double getLineLength(LineQueryDTO query);

    List<LineDTO> listAllTenant(LineQueryDTO query);

    /**
     * Takes tenantId first, while getByCodeSdk below takes the same two Strings in reverse order,
     * and swapped arguments still compile.
     */
    LineDTO getByCode(String tenantId, String code);

    List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode);

    List<String> getTenantIdList();

    LinePageDTO<LineDTO> pageLine(LineQueryDTO query);

    List<LineDTO> getBasicList(LineQueryDTO query);

    List<LineAnalysisDTO> getAnalysisByCodes(AnalysisQueryDTO queryDTO);

    LineAnalysisDTO getAnalysisByCode(String tenantId, String code);

    List<LineDTO> getByStartPoint(String tenantId, String pointCode);

    List<LineDTO> getByEndPoint(String tenantId, String pointCode);

    LineDTO getFacilityId(String tenantId, String facilityId);

    List<String> getFacilityIdByCode(AnalysisQueryDTO queryDTO);

    LineDTO getByCodeSdk(String code, String tenantId);

    List<LineDTO> getStatisticByType(LineStatisticQueryDTO queryDTO);

    Set<String> getCodesByOrgId(String tenantId, String orgId);

    /**
     * Returns void, so a failed save or update can only show up as an exception, never as a return
     * value.
     */
    void save(String tenantId, String userId, LineSaveUpdateDTO dto);

    void update(String tenantId, String userId, LineSaveUpdateDTO dto);

    List<LineDistrictLengthDTO> listDistrictLineLength(LineQueryDTO query);
}
