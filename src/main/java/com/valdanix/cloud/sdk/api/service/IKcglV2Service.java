/*
 * Declares the stock-management contract over storehouses, storage locations, materials, material
 * types and goods, stock-in and stock-out records, and stock checks. Each query takes one criteria
 * object and comes back either as a plain List or as a DataStore page;
 * storehouseList/storehousePage and storehouseOutDetailList/storehouseOutDetailPage pair the same
 * criteria type with both shapes. The two writes, createStorehouseIn and createStorehouseOut, wrap
 * their String result in a RestResultDto instead of returning it bare. Only
 * sumStockListAllStorehouse takes a tenant id; every other method has no tenant argument, so any
 * tenant scoping for them travels inside the criteria objects or the implementation.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialDetailPageCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialDetailPageDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialGoodsCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialGoodsDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialTypeCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialTypeDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckByStorehouseCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckByStorehouseDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockDetailDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorageLocationCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorageLocationDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseInDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseInDetailCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseInDetailDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseMaterialGoodsCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseMaterialGoodsDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseOutDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseOutDetailCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseOutDetailDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

/**
 * Every method here takes exactly one argument. None of the paged methods (storehousePage,
 * storehouseOutDetailPage, getStockCheckPageList, getStockCheckByStorehousePageList,
 * getMaterialDetailPageList) has a page number or page size parameter, so any paging settings can
 * only come from the criteria object or the implementation. Stock-out details come in both list
 * and page form, while stock-in details have only storehouseInDetailList.
 * sumStockListAllStorehouse groups stock details into lists under a Long key, the storehouse id
 * per its comment, so one call covers every storehouse of the tenant instead of one query per
 * storehouse.
 */
public interface IKcglV2Service {
    /**
     * 仓库列表分页查询
     *
     * @param dto
     * @return
     */
    DataStore<StorehouseDTO> storehousePage(StorehouseCriteria dto);

    /**
     * 仓库列表查询
     *
     * @param dto
     * @return
     */
    List<StorehouseDTO> storehouseList(StorehouseCriteria dto);

    /**
     * 获取货架列表
     *
     * @param criteria
     * @return
     */
    List<StorageLocationDTO> storageLocationList(StorageLocationCriteria criteria);

    /**
     * 物资列表
     *
     * @param criteria
     * @return
     */
    List<MaterialDTO> materialList(MaterialCriteria criteria);

    /**
     * 入库明细查询
     *
     * @param query
     * @return
     */
    List<StorehouseInDetailDTO> storehouseInDetailList(StorehouseInDetailCriteria query);

    /**
     * 出库明细
     *
     * @param query
     * @return
     */
    List<StorehouseOutDetailDTO> storehouseOutDetailList(StorehouseOutDetailCriteria query);

    /**
     * 出库明细page
     *
     * @param query
     * @return
     */
    DataStore<StorehouseOutDetailDTO> storehouseOutDetailPage(StorehouseOutDetailCriteria query);

    /**
     * 根据仓库查询物资类型信息
     *
     * @param query
     * @return
     */
    List<MaterialTypeDTO> materialTypeDTOList(MaterialTypeCriteria query);

    /**
     * 新增入库
     *
     * @param storehouseInDTO
     * @return
     */
    RestResultDto<String> createStorehouseIn(StorehouseInDTO storehouseInDTO);

    /**
     * 新增出库
     *
     * @param storehouseOutDTO
     * @return
     */
    RestResultDto<String> createStorehouseOut(StorehouseOutDTO storehouseOutDTO);

    /**
     * storehouseId -> stockDetail
     *
     * @param tenantId
     * @return
     */
    Map<Long, List<StockDetailDTO>> sumStockListAllStorehouse(String tenantId);

    /**
     * 物资明细列表
     *
     * @param criteria
     * @return
     */
    List<MaterialGoodsDTO> materialGoodsList(MaterialGoodsCriteria criteria);

    /**
     * 根据仓库和物资明细获取出入库、库存
     *
     * @param criteria
     * @return
     */
    List<StorehouseMaterialGoodsDTO> getStockAndInOutByStorehouseMaterialGoods(StorehouseMaterialGoodsCriteria criteria);

    /**
     * 小程序 库存查询 分页 根据物资 和仓库分组
     *
     * @param criteria
     * @return
     */
    DataStore<StockCheckDTO> getStockCheckPageList(StockCheckCriteria criteria);

    /**
     * 小程序 库存查询 分页 根据仓库分组
     *
     * @param criteria
     * @return
     */
    DataStore<StockCheckByStorehouseDTO> getStockCheckByStorehousePageList(StockCheckByStorehouseCriteria criteria);

    /**
     * 小程序 物资明细
     *
     * @param criteria
     * @return
     */
    DataStore<MaterialDetailPageDTO> getMaterialDetailPageList(MaterialDetailPageCriteria criteria);
}
