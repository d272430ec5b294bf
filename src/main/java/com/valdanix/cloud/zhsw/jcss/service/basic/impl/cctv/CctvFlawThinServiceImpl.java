/*
 * Serves defect detail rows, which the code calls thins, and builds count summaries from them.
 * Simple lookups go straight to the mapper's custom queries. classify takes a facility id and
 * finds the facility through the external jcss service. It then loads the flaw for that facility's
 * code and counts its thins by thin code and by thin level. flawTotal gathers the flaw ids of an
 * info record and counts all their thin rows by thin code. No state is kept between calls apart
 * from the injected services.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl.cctv;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawThin;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawClassifyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawThinDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvThinCodeCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvThinLevelCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.IdCountDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.cctv.CctvFlawThinMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawService;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawThinService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 缺陷编码表 服务实现类
 * </p>
 */
@Service
public class CctvFlawThinServiceImpl extends ServiceImpl<CctvFlawThinMapper, CctvFlawThin> implements CctvFlawThinService {


    /**
     * External facility service; classify uses it to turn a facility id into a facility record for
     * the caller's tenant.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Flaw service that supplies the flaw detail (with its thins) for classify and the flaw ids
     * for flawTotal.
     */
    @Resource
    private CctvFlawService cctvFlawService;

    @Override
    public List<String> getCodesByInfoId(String infoId) {
        return baseMapper.getCodesByInfoId(infoId);
    }

    @Override
    public List<IdCountDTO> getCountMapByFlawId() {
        return baseMapper.getCountMapByFlawId();
    }

    @Override
    public List<CctvFlawThinDto> listByFlawId(String flawId, String thinLevel, String thinCode) {
        return baseMapper.listByFlawId(flawId, thinLevel, thinCode);
    }

    @Override
    public CctvFlawClassifyDTO classify(LoginReturnInfoDto loginInfo, String facilityId) {
        // Spring's Assert throws IllegalArgumentException when this is false. Only null is
        // rejected, so an empty id still goes on to the lookup.
        Assert.isTrue(facilityId != null, "参数为空");
        CctvFlawClassifyDTO result = new CctvFlawClassifyDTO();
        // The tenant comes from the login info, so the lookup only sees facilities of the caller's
        // tenant.
        FacilityDTO facility = jcssService.get(loginInfo.getTenantId(), facilityId);
        if (facility == null) {
            throw new IllegalArgumentException("缺陷不存在");
        }

        // The flaw is found by the facility code alone, and the other four filters are passed as
        // null. The same code is returned below as the line code.
        CctvFlawDto cctvFlawDto = cctvFlawService.getFlawDetail(null, null, null, null, facility.getCode());
        result.setFlawId(cctvFlawDto.getId());
        result.setLineCode(facility.getCode());
        result.setMonitorTime(cctvFlawDto.getMonitorTime());

        List<CctvFlawThinDto> thins = cctvFlawDto.getThins();
        List<CctvThinCodeCountDTO> thinCodeLists = Lists.newArrayList();
        List<CctvThinLevelCountDTO> thinLevelLists = Lists.newArrayList();
        // With no thins, both classifications are returned as empty lists, not null.
        if (CollUtil.isNotEmpty(thins)) {
            // Thins with a null, empty or whitespace-only code are left out. Example: codes A, A,
            // B and "" give A=2 and B=1. groupingBy builds a HashMap, so the output order is not
            // fixed.
            Map<String, List<CctvFlawThinDto>> thinCodeClassify = thins.stream().filter(e -> StringUtils.hasText(e.getThinCode())).collect(Collectors.groupingBy(CctvFlawThinDto::getThinCode));
            for (Map.Entry<String, List<CctvFlawThinDto>> entry : thinCodeClassify.entrySet()) {
                CctvThinCodeCountDTO thinCodeDto = new CctvThinCodeCountDTO();
                thinCodeDto.setThinCode(entry.getKey());
                thinCodeDto.setCount(entry.getValue().size());
                thinCodeLists.add(thinCodeDto);
            }

            // Levels are grouped on their own, so one thin counts once by code and once by level.
            // A thin with a blank level still counts under its code.
            Map<String, List<CctvFlawThinDto>> thinLevelClassify = thins.stream().filter(e -> StringUtils.hasText(e.getThinLevel())).collect(Collectors.groupingBy(CctvFlawThinDto::getThinLevel));
            for (Map.Entry<String, List<CctvFlawThinDto>> entry : thinLevelClassify.entrySet()) {
                CctvThinLevelCountDTO thinLevelDto = new CctvThinLevelCountDTO();
                thinLevelDto.setThinLevel(entry.getKey());
                thinLevelDto.setCount(entry.getValue().size());
                thinLevelLists.add(thinLevelDto);
            }
        }
        result.setThinCodeClassify(thinCodeLists);
        result.setThinLevelClassify(thinLevelLists);
        return result;
    }

    @Override
    public List<CctvThinCodeCountDTO> flawTotal(String infoId) {
        List<CctvThinCodeCountDTO> thinCodeLists = Lists.newArrayList();
        // With no flaws for this info id, the thin query is skipped and an empty list is returned.
        List<String> flawIds = cctvFlawService.getFlawIdsByInfoId(infoId);
        if (CollUtil.isNotEmpty(flawIds)) {
            List<CctvFlawThin> cctvFlawThins = baseMapper.listByFlawIds(flawIds);
            // Counting works as in classify but over the thin rows of every flaw. Example: flaw 1
            // has A, B and flaw 2 has A, which gives A=2 and B=1.
            Map<String, List<CctvFlawThin>> thinCodeClassify = cctvFlawThins.stream().filter(e -> StringUtils.hasText(e.getThinCode())).collect(Collectors.groupingBy(CctvFlawThin::getThinCode));
            for (Map.Entry<String, List<CctvFlawThin>> entry : thinCodeClassify.entrySet()) {
                CctvThinCodeCountDTO thinCodeDto = new CctvThinCodeCountDTO();
                thinCodeDto.setThinCode(entry.getKey());
                thinCodeDto.setCount(entry.getValue().size());
                thinCodeLists.add(thinCodeDto);
            }
        }
        return thinCodeLists;
    }
}
