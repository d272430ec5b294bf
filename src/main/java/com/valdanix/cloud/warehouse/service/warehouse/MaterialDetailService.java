package com.valdanix.cloud.warehouse.service.warehouse;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialDetail;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailVO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseStatisticsQueryDTO;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 物料明细信息
 *
 */
public interface MaterialDetailService extends IService<MaterialDetail> {

    /**
     * 查询列表
     *
     * @param sort:
     * @param queryDTO:
     * @return List<MaterialDetailDTO>
     */
    List<MaterialDetailDTO> list(Sort sort, MaterialDetailQueryDTO queryDTO);

    /**
     * 查询分页
     *
     * @param pageable:
     * @param queryDTO:
     * @return DataStoreDTO<MaterialDetailDTO>
     */
    DataStoreDTO<MaterialDetailDTO> page(Pageable pageable, MaterialDetailQueryDTO queryDTO);


    /**
     * 新增
     *
     * @param userId:
     * @param detailDTO:
     * @return void
     */
    void save(String userId, MaterialDetailDTO detailDTO);

    /**
     * 修改
     *
     * @param userId:
     * @param detailDTO:
     * @return void
     */
    void update(String userId, MaterialDetailDTO detailDTO);

    /**
     * 删除
     *
     * @param ids:
     * @return void
     */
    void delete(Set<String> ids);

    /**
     * 获取
     *
     * @param id:
     * @return MaterialDetailDTO
     */
    MaterialDetailDTO get(String id);

    /**
     * 判断是否存在
     *
     * @param tenantId:
     * @param detailDTO:
     * @return boolean
     */
    boolean exist(String tenantId, MaterialDetailDTO detailDTO);

    /**
     * 物料操作
     *
     * @param tenantId
     * @param userId
     * @param detailOperateDto
     */
    void operate(String tenantId, String userId, MaterialOperateRecordDTO detailOperateDto);

    /**
     * 仓库定有的物料列表
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    List<MaterialDetailVO> warehouseStatistics(String tenantId, String userId, WarehouseStatisticsQueryDTO queryDTO);

    /**
     * excel 导入
     * @param tenantId
     * @param userId
     * @param file
     * @param startRowNum  开始行(0开始)
     * @param startCellNum 开始列(0开始)
     * @return
     */
    RestResultDTO<?> importExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;
}
