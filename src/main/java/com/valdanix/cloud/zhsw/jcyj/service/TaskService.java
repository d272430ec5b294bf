/*
 * Declares the task operations: paged and sorted queries filtered by TaskQueryDTO, save and update
 * from TaskDTO, removal by id, single lookup, Excel import and geometry-based searches, all
 * returning TaskVO views. Every method but delete takes a tenantId.
 */
package com.valdanix.cloud.zhsw.jcyj.service;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelMessageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.vo.TaskVO;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * @desc 模块开发示例服务接口
 */
public interface TaskService {
    /**
     * page and list share the TaskQueryDTO filter; page takes a Pageable and wraps results in
     * DataStoreDTO, while list takes only a Sort, with no page bounds.
     */
    DataStoreDTO<TaskVO> page(String tenantId, Pageable pageable, TaskQueryDTO params);

    List<TaskVO> list(String tenantId, Sort sort, TaskQueryDTO params);

    void save(String tenantId, TaskDTO taskDTO);

    void update(String tenantId, TaskDTO taskDTO);

    /**
     * Receives ids alone, with no tenantId, unlike the other writes.
     */
    void delete(Set<String> idList);

    /**
     * coordinateType is a plain String here, while importExcel takes a CoordtypeEnum.
     */
    TaskVO get(String tenantId, String id, String coordinateType);

    /**
     * Reads from startRow and returns one ExcelMessageDTO list for the import. startCellNum is the start column index.
     */
    List<ExcelMessageDTO> importExcel(String tenantId, MultipartFile multipartFile, Integer startRow,Integer startCellNum, CoordtypeEnum coordType, ShapeTypeEnum shapeType);

    List<TaskVO> getIntersectionList(String tenantId,GeometryDTO geometry);

    /**
     * distance is a Double, so it can be null.
     */
    List<TaskVO> getWithinRangeList(String tenantId, GeometryDTO geometry,Double distance);


}
