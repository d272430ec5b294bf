/*
 * Declares the pump station service over IService<PumpStation>. It covers create, update and
 * delete by id or facility id; lookups by id, facility id or code; listing and paging; Excel
 * template, import and export; business dictionary strings; per-division and count statistics; and
 * attachment lookup by pump facility id.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

public interface PumpStationService extends IService<PumpStation> {

    String save(PumpStationSaveUpdateDTO dto);

    String saveNew(PumpStationSaveUpdateDTO dto);

    String update(PumpStationSaveUpdateDTO dto);

    /**
     * This overload and the next both take one reference argument of unrelated types, so a literal
     * null call fails to compile as ambiguous.
     */
    String updateEntity(PumpStationSaveUpdateDTO dto);

    String updateEntity(PumpStation pumpStation);

    /**
     * Takes no tenantId, unlike deleteByFacilityIds, and its ids must be a List.
     */
    void deleteByIds(List<String> ids,String userId);

    void deleteByFacilityIds(List<String> facilityIds,String tenantId,String userId);

    /**
     * A String argument binds to this overload rather than IService.getById(Serializable), and it
     * returns a PumpStationDTO.
     */
    PumpStationDTO getById(String id);

    List<PumpStationDTO> list(PumpStationQueryDTO queryDTO, Sort sort);

    List<PumpStationDTO> analysisList(PumpStationQueryDTO queryDTO);

    DataStoreDTO<PumpStationDTO> page(PumpStationQueryDTO queryDTO, Pageable pageable);

    String getColumnJson();

    /**
     * 根据设施id获取泵站
     * @param facilityId
     * @return
     */
    PumpStationDTO getByFacilityId(String facilityId);

    PumpStationDTO scanCode(String facilityId);

    void bindFacility(PumpStationSaveUpdateDTO dto);

    /**
     * startRowNum, startCellNum, bigType and smallType are all Integer, and tenantId, userId and
     * departmentId are all Strings. Swapping two of the same type compiles silently.
     */
    RestResultDTO<?> importExcel(String tenantId,String userId,MultipartFile file, Integer startRowNum, Integer startCellNum, String departmentId, Integer bigType, Integer smallType) throws Exception;

    String getTemplateColumnJson();

    List<Map<String, Object>> getCount(String tenantId);

    List<PumpStationDTO> idNameList(PumpStationQueryDTO queryDTO);

    /**
     * Returns a boxed Boolean; unboxing a null result throws NullPointerException.
     */
    Boolean existCode(String code, String tenantId);

    Integer getOriginalPumpCount(String tenantId);

    String getQc(String pumpStationId);

    /**
     * 泵站巡查业务字典
     * @param facilityId
     * @return
     */
    String getQcInfoPatrol(String facilityId);

    /**
     * 根据租户id获取泵站业务字典
     * @param tenantId
     * @param facilityIds
     * @return
     */
    String getQcInfoPatrols(String tenantId,String facilityIds);

    /**
     * type is a primitive int here and in the next two methods, so it cannot be null, unlike the
     * Integer parameters elsewhere.
     */
    List<CommonCountValueDTO> getDivisionCountList(String tenantId, int type);

    List<CommonCountValueDTO> getAloneCountList(String tenantId, int type);

    Double getAloneCenterInfo(String tenantId , int type);

    Integer getCountByOrgId(String tenantId, Set<String> orgIds);
    List<PumpStationDTO> getSimpleList(PumpStationQueryDTO queryParams);
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, PumpStationQueryDTO queryDTO, Sort sort);

    /**
     * Keys the map by String, with String arrays as values.
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * 根据泵站设施id获取附属信息
     * @param facilityId
     * @param type
     * @return
     */
    List<PumpAttachmentDTO> getByPumpFacilityId(String facilityId,Integer type);

    /**
     * Takes the same DTO as save and update but returns a Boolean instead of a String.
     */
    Boolean updateOther(PumpStationSaveUpdateDTO saveUpdateDTO);

    PumpStationDTO getSimpleInfoByCode(String tenantId,String code);

    void updateHasBindDevice(String facilityId, Boolean hasDevice);

    /**
     * Returns a boxed Boolean, so callers that unbox it must handle null.
     */
    Boolean getPermission(String facilityId, String userId);
}
