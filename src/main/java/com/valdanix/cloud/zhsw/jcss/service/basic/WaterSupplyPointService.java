/*
 * Declares the service for water supply point records, extending MyBatis-Plus
 * IService<WaterSupplyPoint> so the generic entity CRUD is inherited alongside DTO-based
 * operations. Points can be fetched by id, code, facilityId or relationFacilityId. getByFacilityId
 * returns the entity, while the other three return WaterSupplyPointDTO. Deletion is offered by
 * ids, by facility ids or by relation facility ids, and updateRelationFacilityId takes a tenant, a
 * code and the new relation id. Paged queries return DataStoreDTO rather than the LinePageDTO used
 * for lines, and getMap returns points keyed by String. Import, export, spatial retrieval and
 * adjacency analysis follow the same shape as the line service.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointAppendFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 供水设施接口类
 * </p>
 *
 */
public interface WaterSupplyPointService extends IService<WaterSupplyPoint> {


    /**
     * Overloads the inherited IService.save(WaterSupplyPoint), which returns boolean. Passing a
     * WaterSupplyPointSaveUpdateDTO selects this String-returning method, and passing an entity
     * selects the inherited one, so changing a variable's declared type silently switches which
     * method runs.
     */
    String save(WaterSupplyPointSaveUpdateDTO saveUpdateDTO);

    /**
     * Takes the same DTO and returns the same type as save, so the compiler cannot steer callers
     * between them. The choice is made by name alone.
     */
    String saveNew(WaterSupplyPointSaveUpdateDTO saveUpdateDTO);

    /**
     * Uses the same WaterSupplyPointSaveUpdateDTO as the two save methods, so one request type
     * serves both creation and update.
     */
    String update(WaterSupplyPointSaveUpdateDTO saveUpdateDTO);

    /**
     * A second updateEntity, taking a WaterSupplyPoint and returning String, is declared further
     * down. The overload is chosen from the static argument type. A bare null literal matches
     * both, and neither is more specific, so the call will not compile without a cast.
     */
    void updateEntity(WaterSupplyPointSaveUpdateDTO saveUpdateDTO);

    /**
     * 根据id逻辑删除
     */
    void deleteById(Collection<String> id, String tenantId, String userId);


    /**
     * 通过关联ID批量删除点位
     */
    void deleteByFacilityIds(Collection<String> id, String tenantId, String userId);

    /**
     * 根据id查询
     */
    WaterSupplyPointDTO getById(String id);

    /**
     * 根据编码查询
     */
    WaterSupplyPointDTO getByCode(String code, String tenantId);

    /**
     * 通过facility获取point
     */
    WaterSupplyPoint getByFacilityId(String facilityId);

    /**
     * 通过关联id点位
     */
    WaterSupplyPointDTO getByRelationFacilityId(String relationFacilityId);

    /**
     * 通过关联id删除点位
     */
    void deleteRelationFacilityIds(List<String> relationFacilityIds);

    /**
     * 更新关联id
     */
    void updateRelationFacilityId(String tenantId, String code, String relationFacilityId);

    /**
     * 根据code获取详情
     */
    PointAnalysisDTO getAnalysisByCode(String code, String tenantId);


    /**
     * 分页条件查询
     *
     * @return 自定义分页结果
     */
    DataStoreDTO<WaterSupplyPointDTO> page(WaterSupplyPointQueryDTO queryDTO, Pageable pageable);

    /**
     * 条件查询
     */
    List<WaterSupplyPointDTO> list(WaterSupplyPointQueryDTO queryDTO, Sort s);

    /**
     * 条件查询，导出用
     */
    List<WaterSupplyPointDTO> exportList(WaterSupplyPointQueryDTO queryDTO, Sort s);

    /**
     * 获取列json
     */
    String getColumnJson();

    /**
     * 获取符合项信息
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * 导入excel
     */
    String importExcel(String tenantId, MultipartFile file, String fileName);


    /**
     * 导入可操作的excel
     */
    RestResultDTO<?> importExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;

    /**
     * pipeline 用
     */
    Map<String,WaterSupplyPointDTO> getMap(WaterSupplyPointQueryDTO query);


    /**
     * 三大指标
     */
    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionId);

    /**
     * 查询全部，不区分租户
     */
    List<WaterSupplyPointDTO> listAllTenant();

    /**
     * 管网毗邻分析
     */
    WaterSupplyAdjacentDTO adjacentByCode(String code, String tenantId);

    /**
     * 导出表，分区版
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterSupplyPointQueryDTO pointQuery, Sort defaultSort);

    /**
     * 更新点位地址
     */
    List<WaterSupplyPointSaveUpdateDTO>  genAddress(String tenantId);


    /**
     * 修改实体信息
     */
    String updateEntity(WaterSupplyPoint entity);

    /**
     * 更新scada相关
     */
    void updateHasBindDevice(String facilityId, Boolean hasDevice);

    /**
     * 获得跟闸门和阀门关联的点
     */
    List<PointAppendFeatureRelationDTO> getAppendFeatureRelation(String tenantId, Integer type);

    /**
     * 管点空间数据检索
     */
    List<RetrievalPointDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfoDTO, Integer distance, Integer searchCount, Set<String> manageUnitIds);
    /**
     * 分页条件查询
     *
     * @return 自定义分页结果
     */
    DataStoreDTO<WaterSupplyPointDTO> pageAll(WaterSupplyPointQueryDTO queryDTO, Pageable pageable);
}
