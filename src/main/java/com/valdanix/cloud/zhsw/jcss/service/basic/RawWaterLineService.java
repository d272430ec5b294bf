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

    void deleteByFacilityIds(List<String> facilityIds,String relationFacilityId,String tenantId);

    /**
     * The second parameter keeps this apart from IService.getById(Serializable). withDetail is
     * boxed and may be null.
     */
    RawWaterLineDTO getById(String id, Boolean withDetail);

    RawWaterLineDTO getByCode(String tenantId, String code);

    List<RawWaterLineDTO> list(RawWaterLineQueryDTO query, Sort sort);

    /**
     * page and pageAll return LinePageDTO, not the DataStoreDTO used by the point services.
     */
    LinePageDTO<RawWaterLineDTO> page(RawWaterLineQueryDTO query, Pageable pageable);

    List<RawWaterLine> getByPointCode(String tenantId, String pointCode);

    /**
     * getLength works per line code, while getLineLength works per tenant. Both return boxed
     * Double, and unboxing null throws NullPointerException.
     */
    Double getLength(String code);

    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    List<CommonCountValueDTO> getLineTextureList(String tenantId);

    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer sheetIndex, Integer headerRow) throws Exception;

    String getColumnJson();

    HashMap<String, String[]> getDownMap(String tenantId);

    Double getLineLength(String tenantId);

    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> types);

    List<ComprehensiveWaterDTO> getDemeterAnalyze(String tenantId, Set<String> orgIds, List<String> types);

    /**
     * The parameter is named type but is a List, like types in the neighbouring analyze methods.
     */
    List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> orgIds, List<String> type);

    String exportExcelNew(String comment, String fileName, String tenantId, String sheetName, String userId, RawWaterLineQueryDTO queryDTO, Sort sort);

    /**
     * Takes only a code and returns nothing, so the caller cannot see the recomputed length from
     * this call.
     */
    void updateLength(String code);

    String updateEntity(RawWaterLine rawWaterLine);

    void updateHasBindDevice(String code, Boolean hasBind);

    List<LineHealthNewDTO> getHealthNewParam(String tenantId, String code);

    /**
     * pageNum and pageSize are boxed and may be null. operationCode is a Set, so codes are not
     * repeated.
     */
    List<RetrievalLineDTO> locationRetrieval(String facilityTypeDigit, GeometryInfoDTO geometryInfo, Integer pageNum, Integer pageSize,Set<String> operationCode);

    LinePageDTO<RawWaterLineDTO> pageAll(RawWaterLineQueryDTO queryParams, Pageable page);
}
