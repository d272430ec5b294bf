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

    String updateEntity(PumpStationSaveUpdateDTO dto);

    /**
     * Overloads updateEntity(PumpStationSaveUpdateDTO). A bare null argument matches both and
     * fails to compile, so cast it.
     */
    String updateEntity(PumpStation pumpStation);

    /**
     * Takes a List and a userId but no tenantId, unlike deleteByFacilityIds just below.
     */
    void deleteByIds(List<String> ids,String userId);

    void deleteByFacilityIds(List<String> facilityIds,String relationFacilityId,String tenantId);

    /**
     * A String argument resolves to this DTO overload instead of IService.getById(Serializable).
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

    PumpStationDTO scanCode(String code);

    void bindFacility(PumpStationSaveUpdateDTO dto);

    /**
     * sheetIndex, headerRow, startRow and endRow are all Integer, as are xzqh and xzqhCode both
     * Strings. Swapping two of the same type compiles silently.
     */
    RestResultDTO<?> importExcel(String xzqh,String xzqhCode,MultipartFile file, Integer sheetIndex, Integer headerRow, String tenantId, Integer startRow, Integer endRow) throws Exception;

    String getTemplateColumnJson();

    /**
     * Rows are untyped maps, so keys and value types are checked only at runtime.
     */
    List<Map<String, Object>> getCount(String tenantId);

    List<PumpStationDTO> idNameList(PumpStationQueryDTO queryDTO);

    Boolean existCode(String code, String id);

    Integer getOriginalPumpCount(String tenantId);

    String getQc(String tenantId);

    /**
     * 泵站巡查业务字典
     * @param tenantId
     * @return
     */
    String getQcInfoPatrol(String tenantId);

    /**
     * 根据用户id获取泵站业务字典
     * @param userId
     * @param tenantId
     * @return
     */
    String getQcInfoPatrols(String userId,String tenantId);

    /**
     * type is a primitive int in these three count methods, so it can never be null, unlike the
     * boxed Integer in getByPumpFacilityId.
     */
    List<CommonCountValueDTO> getDivisionCountList(String tenantId, int type);

    List<CommonCountValueDTO> getAloneCountList(String tenantId, int type);

    /**
     * The boxed Double result must be null-checked before unboxing.
     */
    Double getAloneCenterInfo(String tenantId , int type);

    Integer getCountByOrgId(String tenantId, Set<String> orgIds);
    List<PumpStationDTO> getSimpleList(PumpStationQueryDTO queryParams);
    String exportExcelNew(String comment, String fileName, String tenantId, String sheetName, String userId, PumpStationQueryDTO queryDTO, Sort sort);

    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * 根据泵站设施id获取附属信息
     * @param facilityId
     * @param type
     * @return
     */
    List<PumpAttachmentDTO> getByPumpFacilityId(String facilityId,Integer type);

    Boolean updateOther(PumpStationSaveUpdateDTO saveUpdateDTO);

    PumpStationDTO getSimpleInfoByCode(String code,String tenantId);

    void updateHasBindDevice(String code, Boolean hasBind);

    Boolean getPermission(String tenantId, String userId);
}
