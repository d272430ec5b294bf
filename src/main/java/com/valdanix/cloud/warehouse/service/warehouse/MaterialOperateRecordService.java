package com.valdanix.cloud.warehouse.service.warehouse;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialOperateRecord;
import com.valdanix.cloud.warehouse.dto.NameValueDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordVO;
import com.valdanix.cloud.warehouse.enums.warehouse.ChangeStatusEnum;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 物料 变更记录表
 *
 */
public interface MaterialOperateRecordService extends IService<MaterialOperateRecord> {

    /**
     * 查询列表
     *
     * @param sort:
     * @param queryDTO:
     * @return List<MaterialOperateRecordVO>
     */
    List<MaterialOperateRecordVO> list(Sort sort, MaterialOperateRecordQueryDTO queryDTO);

    /**
     * 查询分页
     *
     * @param pageable:
     * @param queryDTO:
     * @return DataStoreDTO<MaterialOperateRecordVO>
     */
    DataStoreDTO<MaterialOperateRecordVO> page(Pageable pageable, MaterialOperateRecordQueryDTO queryDTO);


    /**
     * 获取
     *
     * @param id:
     * @return MaterialOperateRecordVO
     */
    MaterialOperateRecordVO get(String id);

    /**
     * 新增
     *
     * @param dto:
     * @return void
     */
    void save(MaterialOperateRecordDTO dto, ChangeStatusEnum changeStatusEnum);


    /**
     * 记录统计
     *
     * @param queryDTO
     * @return
     */
    List<MaterialOperateRecordVO> statistic(MaterialOperateRecordQueryDTO queryDTO);

    /**
     * 记录数量统计
     *
     * @param queryDTO
     * @return
     */
    List<NameValueDTO> statisticCount(MaterialOperateRecordQueryDTO queryDTO);

    /**
     * 记录数量统计  分组
     *
     * @param queryDTO
     * @return
     */
    List<NameValueDTO> statisticMaterialTypeNum(MaterialOperateRecordQueryDTO queryDTO);
}
