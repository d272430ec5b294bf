package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineMonitorPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineMonitorPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointFacilityDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 管线监测点 服务类
 * </p>
 *
 */
public interface LineMonitorPointService extends IService<LineMonitorPoint> {

    

    /**
     * 管线监测点创建
     * @param dto
     * @return
     */
    Boolean save(LineMonitorPointSaveUpdateDTO dto);
    
    /**
     * 管线监测点修改
     * @param dto
     * @return
     */
    Boolean update(LineMonitorPointSaveUpdateDTO dto);
    
    /**
     * 管线监测点删除
     * @param ids
     * @return
     */
    Boolean deleteByIds(Collection<String> ids);
    
    /**
     * 管线监测点查询
     * @param id
     * @return
     */
    LineMonitorPointDTO getById(String tenantId,String userId,String id);

    /**
     * All three arguments are Strings, so mixing up tenantId, userId and facilityId still compiles.
     */
    LineMonitorPointDTO getByPointFacility(String tenantId,String userId,String facilityId);
    
    /**
     * 无分页查询
     * @param query
     * @param sort
     * @return
     */
    List<LineMonitorPointDTO> list(LineMonitorPointQueryDTO query,Sort sort);
    
    /**
     * 分页查询
     * @param query
     * @param pageable
     * @return
     */
    DataStoreDTO<LineMonitorPointDTO> page(LineMonitorPointQueryDTO query,Pageable pageable);


    /**
     * 压力监测 导出
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param query
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, LineMonitorPointQueryDTO query, Sort sort);
    

    /**
     * Declares throws Exception. startRow and startCellNum are boxed and can be null.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;

    /**
     * Returns the file as raw bytes inside a ResponseEntity, so headers travel with the body and
     * the caller should pass the response through as is.
     */
    ResponseEntity<byte[]> exportTemplate(String extension);

    /**
     * 供水管线分页
     * @param query
     * @param pageable
     * @return
     */
    DataStoreDTO<LineMonitorPointFacilityDTO> pointPage(LineMonitorPointQueryDTO query, Pageable pageable);

    /**
     * Returns void and takes only the query, so callers get no count or result back.
     */
    void initMonitorPointName(LineMonitorPointQueryDTO query);

    /**
     * 压力监测导出excel
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param query
     * @return
     */
    String exportExcel(String tenantId, String userId, String extension, String uniqueKey, String fileName, LineMonitorPointQueryDTO query, Sort sort);

    /**
     * Also void and driven only by the query, like initMonitorPointName.
     */
    void initPressurePoint(LineMonitorPointQueryDTO query);

    /**
     * 修改（台账同步）
     * @param lineMonitorPoint
     */
    String updateEntity(LineMonitorPoint lineMonitorPoint);

    /**
     * 修改是否绑定设备
     * @param id
     * @param hasBindDevice
     */
    void updateHasBindDevice(String id, Boolean hasBindDevice);

    /**
     * 获取点位列表
     * @param userId
     * @param tenantId
     * @param query
     * @return
     */
    List<LineMonitorPointFacilityDTO> pointList(String userId, String tenantId, LineMonitorPointQueryDTO query);
}
