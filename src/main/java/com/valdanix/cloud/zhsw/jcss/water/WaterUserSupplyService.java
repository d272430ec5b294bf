package com.valdanix.cloud.zhsw.jcss.water;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUserSupply;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyInfoDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 用水信息和供水关联
 */
public interface WaterUserSupplyService extends IService<WaterUserSupply> {

    DataStoreDTO<WaterUserSupplyDTO> page(WaterUserSupplyQueryDTO queryDTO, Pageable pageable);

    List<WaterUserSupplyDTO> list(WaterUserSupplyQueryDTO queryDTO, Sort sort);

    String save(WaterUserSupplyDTO waterUserSupplyDTO);

    String update(WaterUserSupplyDTO waterUserSupplyDTO);

    void deleteById(Collection<String> ids);

    WaterUserSupplyDTO getById(String id);

    /**
     * Looked up by tenantId together with districtId, not by the record id.
     */
    WaterUserSupplyInfoDTO getInfo(String tenantId, String districtId);

    String getColumnJson();

    String getImportColumnJson();

    /**
     * Options for one tenant. The concrete HashMap type is part of the signature.
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * startRow and startCellNum give the first row and cell read. Any exception goes to the caller.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;

    /**
     * Export takes a file name and the same query and sort that list uses.
     */
    String exportExcelNew(final String tenantId, final String userId, final String extension, final String uniqueKey, String fileName, final WaterUserSupplyQueryDTO queryDto, final Sort sort);

}
