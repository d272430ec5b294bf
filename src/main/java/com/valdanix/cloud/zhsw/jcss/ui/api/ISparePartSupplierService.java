package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SparePartSupplierQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SparePartSupplierDetailDTO;

import java.util.List;

/**
 * Remote access to the jcss service for spare part suppliers; ISparePartSupplierServiceImpl calls its sdk endpoints.
 */
public interface ISparePartSupplierService {

    SparePartSupplierDetailDTO getById(String id);

    List<SparePartSupplierDetailDTO> list(SparePartSupplierQueryDTO query);
}
