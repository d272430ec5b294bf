/*
 * Service contract for medicine consumption records, built on the MyBatis-Plus IService. It offers
 * DTO-based CRUD, Excel import by day or month together with its template columns, chart and table
 * analyses of medicine use per ton of water and of usage amount, and a background export that
 * returns the ID of an export record.
 */
package com.valdanix.cloud.zhsw.tiexin.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConsumptionManagement;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineConsumptionManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConsumptionAnalysisDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConsumptionAnalysisTableDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConsumptionManagementDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineUsageAmountAnalysisDTO;

import java.text.ParseException;
import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description 药剂消耗（管理）服务
 */
public interface MedicineConsumptionManagementService extends IService<MedicineConsumptionManagement> {

    /**
     * page and list take the same query DTO. page is bounded by Pageable, and list uses only Sort.
     */
    DataStoreDTO<MedicineConsumptionManagementDTO> page(MedicineConsumptionManagementQueryDTO query, Pageable pageable);

    List<MedicineConsumptionManagementDTO> list(MedicineConsumptionManagementQueryDTO query, Sort sort);

    String save(MedicineConsumptionManagementDTO dto);

    String update(MedicineConsumptionManagementDTO dto);

    /**
     * Accepts several IDs in one call.
     */
    void deleteById(Collection<String> ids);

    /**
     * Because it takes a String, calls made with a String ID resolve to this overload, not to
     * IService.getById(Serializable), which returns the entity instead of this DTO.
     */
    MedicineConsumptionManagementDTO getById(String id);

    /**
     * 导入（type 1日 2月）
     */
    RestResultDTO<?> importExcel(Integer type, String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;

    /**
     * 导入模板列
     */
    String getImportColumnJson();

    /**
     * 吨水药耗图表
     */
    MedicineConsumptionAnalysisDTO medicineConsumptionChart(MedicineConsumptionManagementQueryDTO query) throws ParseException;

    /**
     * 吨水药耗分析表（同比、环比）
     */
    DataStoreDTO<MedicineConsumptionAnalysisTableDTO> medicineConsumptionAnalysis(MedicineConsumptionManagementQueryDTO query, Pageable pageable);

    /**
     * 用药量图表
     */
    MedicineUsageAmountAnalysisDTO medicineUsageAmountChart(MedicineConsumptionManagementQueryDTO query) throws ParseException;

    /**
     * 后台导出，返回导出记录id
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, MedicineConsumptionManagementQueryDTO query, Pageable pageable);
}
