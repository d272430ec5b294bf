package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictWaterSupply;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictWaterSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictWaterSupplyDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * @program: zhsw
 * @description: 区域与供水计量表关联
 **/
public interface DistrictWaterSupplyService extends IService<DistrictWaterSupply> {

    /**
     * 新增供水计量表关联
     *
     * @param saveUpdateDTO 区域与供水计量表关联保存更新DTO
     * @return
     */
    String save(DistrictWaterSupplyDTO saveUpdateDTO);

    /**
     * 更新供水计量表关联
     *
     * @param saveUpdateDTO 区域与供水计量表关联保存更新DTO
     * @return
     */
    String update(DistrictWaterSupplyDTO saveUpdateDTO);

    /**
     * 刪除供水计量表关联
     *
     * @param ids      id区域与供水计量表关联 id
     * @param tenantId 租户 id
     * @return
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);

    /**
     * 根据ID查询区域与供水计量表关联详情
     *
     * @param id 区域与供水计量表关联 id
     * @return 区域与供水计量表关联 DTO 信息
     */
    DistrictWaterSupplyDTO getById(String id);

    /**
     * 列表查询区域与供水计量表关联信息
     *
     * @param districtWaterSupplyQueryDTO 区域与供水计量表关联查询DTO
     * @param sort             排序对象
     * @return
     */
    List<DistrictWaterSupplyDTO> list(DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO, Sort sort);

    /**
     * 分页查询区域与供水计量表关联信息
     *
     * @param districtWaterSupplyQueryDTO 区域与供水计量表关联查询DTO
     * @param pageable         分页对象
     * @return
     */
    DataStoreDTO<DistrictWaterSupplyDTO> page(DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO, Pageable pageable);

    /**
     * Takes no arguments, unlike getColumnJson in the other services, which takes a type argument.
     */
    String getColumnJson();

    /**
     * The first five parameters are all Strings, so swapping any two still compiles. Keep the
     * order tenantId, userId, extension, uniqueKey, fileName, then the query DTO and the
     * sort.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO, Sort sort);

}
