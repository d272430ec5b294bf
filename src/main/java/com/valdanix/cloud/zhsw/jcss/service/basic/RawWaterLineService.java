package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

public interface RawWaterLineService extends IService<RawWaterLine> {

    String save(RawWaterLineSaveUpdateDTO dto);

    String saveNew(RawWaterLineSaveUpdateDTO dto);

    String update(RawWaterLineSaveUpdateDTO dto);

    /**
     * Unlike the point services, deleteById takes no tenantId here.
     */
    void deleteById(Collection<String> ids, String userId);

    void deleteByFacilityIds(List<String> facilityIds,String tenantId,String userId);

    /**
     * The second parameter keeps this apart from IService.getById(Serializable). includeDeleted is
     * boxed and may be null.
     */
    RawWaterLineDTO getById(String id, Boolean includeDeleted);

    RawWaterLineDTO getByCode(String code, String tenantId);

    List<RawWaterLineDTO> list(RawWaterLineQueryDTO query, Sort sort);

    /**
     * page and pageAll return LinePageDTO, not the DataStoreDTO used by the point services.
     */
    LinePageDTO<RawWaterLineDTO> page(RawWaterLineQueryDTO query, Pageable pageable);

    List<RawWaterLine> getByPointCode(String pointCode, String tenantId);

    /**
     * getLength works per tenant, like getLineLength. Both return boxed
     * Double, and unboxing null throws NullPointerException.
     */
    Double getLength(String tenantId);

    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    List<CommonCountValueDTO> getLineTextureList(String tenantId);

    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;

    String getColumnJson();

    HashMap<String, String[]> getDownMap(String tenantId);

    Double getLineLength(String tenantId);

    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds);

    List<ComprehensiveWaterDTO> getDemeterAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds);

    /**
     * divisionIds is a List, like divisionIds in the neighbouring analyze methods.
     */
    List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds);

    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RawWaterLineQueryDTO queryDTO, Sort sort);

    /**
     * Takes only a tenantId and returns nothing, so the caller cannot see the recomputed length from
     * this call.
     */
    void updateLength(String tenantId);

    String updateEntity(RawWaterLine rawWaterLine);

    void updateHasBindDevice(String facilityId, Boolean hasDevice);

    List<LineHealthNewDTO> getHealthNewParam(String tenantId, String code);

    /**
     * distance and searchCount are boxed and may be null. manageUnitIds is a Set, so ids are not
     * repeated.
     */
    List<RetrievalLineDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount,Set<String> manageUnitIds);

    LinePageDTO<RawWaterLineDTO> pageAll(RawWaterLineQueryDTO queryParams, Pageable page);
}
