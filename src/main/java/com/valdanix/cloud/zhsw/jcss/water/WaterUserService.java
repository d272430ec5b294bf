package com.valdanix.cloud.zhsw.jcss.water;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUser;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 用水信息表
 */
public interface WaterUserService extends IService<WaterUser>{

    /**
     * Paged query. list below takes the same filter with a Sort instead of paging.
     */
    DataStoreDTO<WaterUserDTO> page(WaterUserQueryDTO queryDTO, Pageable pageable);

    List<WaterUserDTO> list(WaterUserQueryDTO queryDTO, Sort sort);

    String save(WaterUserDTO waterUserDTO);

    String update(WaterUserDTO waterUserDTO);

    void deleteById(Collection<String> ids);

    WaterUserDTO getById(String id);

    List<DistrictDTO> judgeDistrict(List<District> districts, WaterUserDTO waterUser);

    /**
     * Column layout used for export. The import layout is kept apart in getImportColumnJson.
     */
    String getColumnJson();

    String getImportColumnJson();

    /**
     * startRow and startCellNum give the first row and cell read from the uploaded file. Any
     * exception is passed on to the caller.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;

    /**
     * Export takes a file name and the same query and sort that list uses.
     */
    String exportExcelNew(final String tenantId, final String userId, final String extension, final String uniqueKey, String fileName, final WaterUserQueryDTO queryDto, final Sort sort);
}
