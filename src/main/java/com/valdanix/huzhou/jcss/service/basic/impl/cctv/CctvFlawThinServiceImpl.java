/*
 * Serves thin records, passing simple lookups straight to the mapper and building count summaries.
 * classify resolves a facility through the remote jcss service using the caller's tenant. It then
 * loads that facility's flaw detail by code from the flaw service and counts the flaw's thins
 * grouped by code and by level. flawTotal counts thins by code across every flaw of an info id,
 * reading the rows from this service's own table.
 */
package com.valdanix.huzhou.jcss.service.basic.impl.cctv;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.huzhou.jcss.domain.cctv.CctvFlawThin;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvFlawClassifyDTO;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvFlawDto;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvFlawThinDto;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvThinCodeCountDTO;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvThinLevelCountDTO;
import com.valdanix.huzhou.jcss.dto.response.cctv.IdCountDTO;
import com.valdanix.huzhou.jcss.mapper.cctv.CctvFlawThinMapper;
import com.valdanix.huzhou.jcss.service.basic.cctv.CctvFlawService;
import com.valdanix.huzhou.jcss.service.basic.cctv.CctvFlawThinService;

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
 * 缺陷病害记录表 服务实现类
 * </p>
 *
 */
@Service
public class CctvFlawThinServiceImpl extends ServiceImpl<CctvFlawThinMapper, CctvFlawThin> implements CctvFlawThinService {

    /**
     * Remote facility lookup used by classify, keyed by tenant id and facility id.
     */
    @Resource
    private IJcssService jcssService;
    /**
     * Supplies the flaw detail with its thins for classify, and the flaw ids of an info for
     * flawTotal.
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
        // Only null is rejected; an empty id still reaches the remote lookup, and Spring's Assert
        // throws IllegalArgumentException.
        Assert.isTrue(facilityId != null, "参数为空");
        CctvFlawClassifyDTO result = new CctvFlawClassifyDTO();

        // The tenant comes from the login info, so loginInfo must be non-null.
        FacilityDTO facility = jcssService.get(loginInfo.getTenantId(), facilityId);
        if (facility == null) {
            throw new IllegalArgumentException("缺陷不存在");
        }

        // Only the facility code is given as a filter; the four other arguments are passed as
        // null.
        CctvFlawDto cctvFlawDto = cctvFlawService.getFlawDetail(null, null, null,null, facility.getCode());
        result.setFlawId(cctvFlawDto.getId());
        result.setLineCode(facility.getCode());
        result.setMonitorTime(cctvFlawDto.getMonitorTime());
        List<CctvFlawThinDto> thins = cctvFlawDto.getThins();
        List<CctvThinCodeCountDTO> thinCodeLists = Lists.newArrayList();
        List<CctvThinLevelCountDTO> thinLevelLists = Lists.newArrayList();
        // A null or empty thin list leaves both classify lists empty rather than null.
        if (CollUtil.isNotEmpty(thins)) {
            // ①按缺陷病害代码分类
            Map<String, List<CctvFlawThinDto>> thinCodeClassify = thins.stream().filter(e -> StringUtils.hasText(e.getThinCode())).collect(Collectors.groupingBy(CctvFlawThinDto::getThinCode));
            // groupingBy builds a HashMap here, so the order of the output entries is not defined.
            for (Map.Entry<String, List<CctvFlawThinDto>> entry : thinCodeClassify.entrySet()) {
                CctvThinCodeCountDTO thinCodeDto = new CctvThinCodeCountDTO();
                thinCodeDto.setThinCode(entry.getKey());
                thinCodeDto.setCount(entry.getValue().size());
                thinCodeLists.add(thinCodeDto);
            }
            // ②按等级分类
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

        // With no flaw ids the thin query is skipped and an empty list is returned.
        List<String> flawIds = cctvFlawService.getFlawIdsByInfoId(infoId);
        if (CollUtil.isNotEmpty(flawIds)) {
            // ①按缺陷病害代码分类
            List<CctvFlawThin> cctvFlawThins = list(new LambdaQueryWrapper<CctvFlawThin>().in(CctvFlawThin::getFlawId, flawIds));
            Map<String, List<CctvFlawThin>> thinCodeClassify = cctvFlawThins.stream().filter(e -> StringUtils.hasText(e.getThinCode())).collect(Collectors.groupingBy(CctvFlawThin::getThinCode));
            for (Map.Entry<String, List<CctvFlawThin>> entry : thinCodeClassify.entrySet()) {
                CctvThinCodeCountDTO thinCodeDto = new CctvThinCodeCountDTO();
                thinCodeDto.setThinCode(entry.getKey());
                thinCodeDto.setCount(entry.getValue().size());
                thinCodeLists.add(thinCodeDto);
            }
        }
        // Never null; empty when the info has no flaws or no thins with codes.
        return thinCodeLists;
    }
}
