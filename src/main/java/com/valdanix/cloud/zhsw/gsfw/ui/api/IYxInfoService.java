/*
 * Queries over user profiles, water usage, incoming fee details, company branches and
 * purchased-versus-sold water yield. User lookups take a UserProfileQueryDTO, the fee lookup takes
 * a ManagementQueryDTO, and the company lookup takes only a tenant id. Paged results come back
 * wrapped in DataStoreDTO.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.api;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.dma.UserProfileQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.watersupply.ManagementQueryDTO;
import com.valdanix.zhsw.gsfw.dto.response.vacant.BranchNumberResDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.IncomingFeeDetailDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.UserProfileDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.WaterUsageRecordDTO;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.domain.Pageable;

public interface IYxInfoService {

    List<UserProfileDTO> userList(UserProfileQueryDTO queryDTO);

    DataStoreDTO<UserProfileDTO> userPage(UserProfileQueryDTO queryDTO);

    /**
     * Unlike userPage, paging here is driven by the separate Pageable argument.
     */
    DataStoreDTO<UserProfileDTO> userSimplePage(Pageable pageable, UserProfileQueryDTO queryDTO);

    List<WaterUsageRecordDTO> waterUsageInfo(UserProfileQueryDTO queryDTO);

    List<IncomingFeeDetailDTO> feeDetail(ManagementQueryDTO queryDTO);

    List<BranchNumberResDTO> companyList(String tenantId);

    /**
     * Returns one BigDecimal total rather than a list.
     */
    BigDecimal outSalePurchaseWaterYield(UserProfileQueryDTO queryDTO);
}
