/*
 * Declares the service for water supply line records on top of MyBatis-Plus
 * IService<WaterSupplyLine>, so implementations inherit the generic entity CRUD and add DTO-based
 * operations beside it. Writes take WaterSupplyLineSaveUpdateDTO (save, saveNew, update, one
 * updateEntity overload), while a second updateEntity overload takes the entity itself and
 * updateLength and updateHasBindDevice take only identifiers and values. Reads are split into
 * paged queries (page and pageAll, both taking Spring Data's Pageable and returning LinePageDTO),
 * sorted list variants, code-based analysis lookups and aggregate statistics. Many methods are
 * scoped by a tenantId argument; listAllTenant takes none. Excel import and export sit alongside,
 * and importExcelNew, which takes start row and cell numbers, is declared to throw a checked
 * Exception.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 供水管线接口类
 * </p>
 *
 */
public interface WaterSupplyLineService extends IService<WaterSupplyLine> {


    /**
     * Overloads the inherited IService.save(WaterSupplyLine), which returns boolean. Java picks
     * the overload from the argument's static type: a WaterSupplyLineSaveUpdateDTO argument
     * reaches this String-returning method, and an entity argument reaches the inherited one.
     * getById(String) works the same way. A String argument picks it over the inherited
     * getById(Serializable), so it returns a WaterSupplyLineDTO rather than the entity. saveNew
     * and update take the same DTO and also return String, so callers choose between the three by
     * name only.
     */
    String save(WaterSupplyLineSaveUpdateDTO saveUpdateDTO);

    /**
     * 分区版新增
     */
    String saveNew(WaterSupplyLineSaveUpdateDTO saveUpdateDTO);

    /**
     * 更新
     */
    String update(WaterSupplyLineSaveUpdateDTO saveUpdateDTO);

    /**
     * 修改实体信息
     */
    void updateEntity(WaterSupplyLineSaveUpdateDTO saveUpdateDTO);

    /**
     * 根据id逻辑删除
     */
    void deleteById(Collection<String> id, String tenantId, String userId);

    /**
     * 根据id查询
     */
    WaterSupplyLineDTO getById(String id);

    /**
     * 根据编码查询
     */
    WaterSupplyLineDTO getByCode(String code, String tenantId);

    /**
     * 根据code获取详情
     */
    List<LineAnalysisDTO> getAnalysisByCodes(List<String> codes, String tenantId);


    /**
     * 分页条件查询
     */
    LinePageDTO<WaterSupplyLineDTO> page(WaterSupplyLineQueryDTO queryDTO, Pageable pageable);

    /**
     * 条件查询
     */
    List<WaterSupplyLineDTO> list(WaterSupplyLineQueryDTO queryDTO, Sort s);

    /**
     * 条件查询，导出用
     */
    List<WaterSupplyLineDTO> exportList(WaterSupplyLineQueryDTO queryDTO, Sort s);

    /**
     * 获取列json
     */
    String getColumnJson();

    /**
     * 获取符合项信息
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * 获得健康度分析数据
     */
    List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode);

    /**
     * 导入excel
     */
    String importExcel(String tenantId, MultipartFile file, String fileName);

    /**
     * 导入可操作文件的
     */
    RestResultDTO<?> importExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;

    /**
     * 管线按分区统计
     */
    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    /**
     * 管线单独分区统计
     */
    List<CommonCountValueDTO> getAloneCountList(String tenantId);

    /**
     * 根据code获取详情
     */
    LineAnalysisDTO getAnalysisByCode(String code, String tenantId);

    /**
     * 根据code获取详情
     */
    List<LineAnalysisDTO> getAnalysisByStartCodes(AnalysisQueryDTO queryDTO);

    /**
     * 根据点位的code获取关联的线的详情
     */
    List<LineAnalysisDTO> getAnalysisByPointCodes(AnalysisQueryDTO queryDTO);

    /**
     * 三大指标
     */
    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionId);

    /**
     * Takes tenantId, an orgIds set and a divisionId list, and returns a list of
     * ComprehensiveWaterDTO, unlike getTypeAnalyze, which returns a single one.
     */
    List<ComprehensiveWaterDTO> getDemeterAnalyze(String tenantId, Set<String> orgIds, List<String> divisionId);

    /**
     * Same shape and orgIds filter as getDemeterAnalyze; it also returns a list of
     * ComprehensiveWaterDTO rather than one result.
     */
    List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> orgIds, List<String> divisionId);


    /**
     * 查询全部，不区分租户
     */
    List<WaterSupplyLineDTO> listAllTenant();

    /**
     * 管线总长度
     */
    Double getLineLength(WaterSupplyLineQueryDTO queryDTO);

    /**
     * 管网毗邻分析
     */
    WaterSupplyAdjacentDTO adjacentByCode(String code, String tenantId);


    /**
     * 导出表，分区版
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterSupplyLineQueryDTO query, Sort defalutSort);


    /**
     * 更新长度
     */
    void updateLength(String tenantId);

    /**
     * 修改实体信息
     */
    String updateEntity(WaterSupplyLine entity);

    /**
     * 更新scada相关
     */
    void updateHasBindDevice(String facilityId, Boolean hasDevice);

    /**
     * 管线空间数据检索
     */
    List<RetrievalLineDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfoDTO, Integer distance,  Integer searchCount,Set<String> manageUnitIds);

    /**
     * 分页条件查询
     */
    LinePageDTO<WaterSupplyLineDTO> pageAll(WaterSupplyLineQueryDTO queryDTO, Pageable pageable);

    /**
     * 管线年代分析
     */
    List<CommonEnumValueItemDTO> lineAgeAnalyze(String tenantId,String manageUnitId);

    /**
     * Has exactly the same parameters and return type as list and exportList. The signatures
     * therefore give callers no way to tell the three apart. Which one applies is a choice made by
     * name, and this interface does not say how their results differ.
     */
    List<WaterSupplyLineDTO> simpleList(WaterSupplyLineQueryDTO queryDTO, Sort s);
}
