package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilitySimpleInfoDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;

@Service
public class FacilityServiceImpl implements FacilityService {

    @Override
    public DataStore<BasicFacilityDTO> manualPage(FacilityListQueryDTO queryDTO) {
        List<BasicFacilityDTO> simpleFacilityList = simpleList(queryDTO);
        DataStore<BasicFacilityDTO> result = new DataStore<>();
        // Total counts every matching facility, not only the rows of the requested page.
        result.setTotal(simpleFacilityList.size());
        // Page numbers are zero-based here: page 2 with size 10 starts at row 20 and ends before
        // row 30.
        int startIndex = queryDTO.getPage() * queryDTO.getSize();
        int endIndex = Math.min(startIndex + queryDTO.getSize(), simpleFacilityList.size());
        // a page past the end yields no rows
        result.setRows(simpleFacilityList.stream().skip(startIndex).limit(Math.max(0, endIndex - startIndex)).collect(Collectors.toList()));
        return result;
    }

    private List<FacilitySimpleInfoDTO> sort(List<FacilitySimpleInfoDTO> res, FacilityListQueryDTO queryDTO) {
        // Facilities without an order index sort ahead of all others, then ascending by index.
        res = res.stream().sorted(Comparator.comparing(FacilityDTO::getOrderIndex, Comparator.nullsFirst(Integer::compareTo))).collect(Collectors.toList());
        return res;
    }

}
