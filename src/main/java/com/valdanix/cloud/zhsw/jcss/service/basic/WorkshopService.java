package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Workshop;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;

import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * <p>
 * 车间空间点位业务接口类
 * </p>
 *
 */
public interface WorkshopService extends IService<Workshop> {
    /**
     * 新增或修改车间
     *
     * @param workshopDTO        车间空间点位 DTO
     * @return: java.lang.Boolean
     */
    Boolean addOrUpdate(WorkshopDTO workshopDTO);

    /**
     * 根据ID删除车间
     *
     * @param queryDTO        车间空间点位查询参数
     * @return 结果
     */
    Boolean deleteById(WorkshopQueryDTO queryDTO);

    /**
     * 根据编码获取车间信息
     *
     * @param queryDTO        车间空间点位查询参数
     * @return 结果
     */
    WorkshopDTO getById(WorkshopQueryDTO queryDTO);

    /**
     * 分页条件分页
     *
     * @param workshopQueryDTO
     * @param pageable
     * @return: com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO<com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO>
     */
    DataStoreDTO<WorkshopDTO> page(WorkshopQueryDTO workshopQueryDTO, Pageable pageable);


    /**
     * 条件查询
     *
     * @param query 查询条件
     * @return 车间集合
     */
    List<WorkshopDTO> list(WorkshopQueryDTO query, Sort s);

    /**
     * 导出表
     *
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param query
     * @param defaultSort
     * @return: java.lang.String
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WorkshopQueryDTO query, Sort defaultSort);

    /**
     * 获取符合项信息
     *
     * @param tenantId
     * @return: java.util.HashMap<java.lang.Integer,java.lang.String [ ]>
     */
    HashMap<Integer, String[]> getDownMap(String tenantId);

    /**
     * 初始化不可变列
     *
     * @param type
     * @return: java.lang.String
     */
    String getColumnJson(Integer type);

    /**
     * 统计
     *
     * @param tenantId
     * @return: java.util.List<com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO>
     */
    List<CountStatisticDTO> countByPointCategory(String tenantId);

    /**
     * 修改实体信息
     * @param entity
     * @return
     */
    String updateEntity(Workshop entity);

    /**
     * 是否绑定设备
     * @param facilityId
     * @param hasDevice
     */
    void updateHasBindDevice(String facilityId, Boolean hasDevice);

}
