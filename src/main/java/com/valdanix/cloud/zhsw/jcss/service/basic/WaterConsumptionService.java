package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterConsumption;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterConsumptionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterConsumptionSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DisplacementStatistics;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionStatisticDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 用水量
 *
 */
public interface WaterConsumptionService extends IService<WaterConsumption> {


    /**
     * 录入
     *
     * @param dto
     * @return
     */
    String save(WaterConsumptionSaveUpdateDTO dto);

    /**
     * 录入
     *
     * @param dto
     * @return
     */
    String update(WaterConsumptionSaveUpdateDTO dto);

    /**
     * tenantId and userId are not used here; only the ids are removed.
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);

    /**
     * A String argument resolves here and returns a DTO instead of the entity.
     */
    WaterConsumptionDTO getById(String id);

    /**
     * Returns every match with no paging. page gives the same DTO paged.
     */
    List<WaterConsumptionDTO> list(WaterConsumptionQueryDTO queryDTO, Sort sort);

    /**
     * 分页
     *
     * @param queryDTO
     * @param pageable
     * @return
     */
    DataStoreDTO<WaterConsumptionDTO> page(WaterConsumptionQueryDTO queryDTO, Pageable pageable);

    /**
     * type is a boxed Integer, so null is a legal argument.
     */
    String getColumnJson(Integer type);

    /**
     * 获取字典
     *
     * @param tenantId
     * @return
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * The export is scoped by tenantId and returns a String.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterConsumptionQueryDTO queryDTO, Sort sort);

    /**
     * 导入
     *
     * @param tenantId
     * @param file
     * @param startRow
     * @param startCellNum
     * @return
     * @throws Exception
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;

    /**
     * 置换水统计
     *
     * @param queryDTO
     * @return
     */
    List<DisplacementStatistics> displacementStatistics(WaterConsumptionQueryDTO queryDTO);

    /**
     * 企业水平衡统计
     *
     * @param queryDTO
     * @return
     */
    List<EnterpriseWaterBalanceStatisticDTO> enterpriseWaterBalance(WaterConsumptionQueryDTO queryDTO);

    /**
     * 园区水平衡统计
     *
     * @param queryDTO
     * @return
     */
    EnterpriseWaterBalanceStatisticDTO parkWaterBalance(WaterConsumptionQueryDTO queryDTO);

    /**
     * 用水量统计
     *
     * @param queryDTO
     * @return
     */
    WaterConsumptionStatisticDTO consumptionStatistic(WaterConsumptionQueryDTO queryDTO);

    /**
     * 企业水量均衡统计
     *
     * @param queryDTO
     * @return
     */
    List<EnterpriseWaterBalanceDTO> enterpriseWaterBalanceStatistic(WaterConsumptionQueryDTO queryDTO);

    /**
     * Takes no arguments. This is one of three column-layout getters, with getColumnJson and
     * getParkColumnJson.
     */
    String getEnterpriseColumnJson();

    /**
     * Takes no arguments, like getEnterpriseColumnJson.
     */
    String getParkColumnJson();

    /**
     * type is a primitive int, so it can never be null, unlike the boxed arguments elsewhere.
     */
    String getTitle(WaterConsumptionQueryDTO queryDTO, int type);
}
