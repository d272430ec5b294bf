/*
 * Resolves facilities, their configured class ids and name initials for a tenant, delegating every
 * lookup to the shared facility client. Listing facilities may first resolve a class code to an
 * id: the facility type's extend field "facilityClassId" holds a JSON array of key/id pairs in its
 * component parameter "data". A missing type, field or class entry stops the call with an
 * IllegalArgumentException from Spring's Assert. The sync method loads the tenant's roads and
 * resolves a code configuration, then returns a fixed success text. A static helper turns Chinese
 * text into uppercase pinyin initials.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.FacilityTypeParamDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityCodeConfigEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.CommonService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RoadService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class CommonServiceImpl implements CommonService {

    private static final Logger log = LoggerFactory.getLogger(CommonServiceImpl.class);

    @Resource
    private PointService pointService;
    /**
     * Every facility, type and road query in this class goes through this client.
     */
    @Resource
    private IJcssService iJcssService;
    @Resource
    private ManholeService manholeService;
    @Resource
    private LineService lineService;
    @Resource
    private PumpStationService pumpStationService;
    @Resource
    private GateStationService gateStationService;
    @Resource
    private DrainageEntityService drainageEntityService;
    @Resource
    private SewagePlantService sewagePlantService;
    @Resource
    private DistrictService districtService;
    @Resource
    private RoadService roadService;
    @Resource
    private ApplicationContext applicationContext;

    @Override
    public List<FacilityDTO> getFacilityList(String tenantId,
                                             String facilityTypeCode,
                                             String facilityClassCode) {
        // The type code is always set; the class filter is added only when a non-empty class code
        // is given, so null or "" lists the whole type.
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(facilityTypeCode);
        if (StrUtil.isNotEmpty(facilityClassCode)) {
            String facilityClassId = getFacilityClassIdByCode(tenantId, facilityTypeCode, facilityClassCode);
            searchDTO.setFacilityClassId(facilityClassId);
        }
        // The client's collection is copied into a new ArrayList, so callers get a List they can
        // change.
        return Lists.newArrayList(iJcssService.getList(tenantId, searchDTO));
    }

    @Override
    public String getFacilityClassIdByCode(String tenantId,
                                           String facilityTypeCode,
                                           String facilityClassCode) {
        FacilityTypeDTO facilityTypeByCode = iJcssService.getFacilityTypeByCode(tenantId, facilityTypeCode);
        Assert.notNull(facilityTypeByCode, "未找到该code： " + facilityTypeCode + "基础设施");
        // Only the first extend field keyed "facilityClassId" is used; later duplicates are
        // ignored.
        ExtendFieldDTO extendFieldDTO = facilityTypeByCode.getFieldJson().stream().filter(f -> "facilityClassId".equals(f.getKey())).findFirst().orElse(null);
        Assert.notNull(extendFieldDTO, "未找到该code： " + facilityTypeCode + "基础设施类型的设施类型配置");

        // The "data" value is a JSON string, not an array, so it is read as text and parsed
        // separately into key/id pairs.
        JSONObject parameter = extendFieldDTO.getComponent().getParameter();
        String data = parameter.getString("data");
        List<FacilityTypeParamDTO> parameterDTOList = JSON.parseObject(data, new TypeReference<List<FacilityTypeParamDTO>>() {
        });
        // Matching is exact and null-tolerant through Objects.equals; the first pair whose key
        // equals the class code wins.
        FacilityTypeParamDTO facilityTypeParameterDTO = parameterDTOList.stream().filter(p -> Objects.equals(facilityClassCode, p.getKey())).findFirst().orElse(null);
        Assert.notNull(facilityTypeParameterDTO, "未找到该code：" + facilityClassCode + "的设施类型配置");
        return facilityTypeParameterDTO.getId();
    }

    @Override
    public String syncFacilityCodeAndNameByType(String tenantId, String facilityTypeCode, String businessTypeCode) {
        // 基础资料 道路
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode("road");
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, searchDTO);
        // Roads from other tenants are dropped, and when two roads share an id the first name is
        // kept by the merge function.
        Map<String, String> roadMap = facilityList.stream().filter(v -> v.getTenantId().equals(tenantId)).collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName, (k1, k2) -> k1));
        FacilityCodeConfigEnum facilityCodeConfigEnum = FacilityCodeConfigEnum.getByFacilityCodeAndBusinessTypeCode(facilityTypeCode, businessTypeCode);
        // The switch has only a default branch, so any resolved service returns "成功".
        switch (FacilityCodeConfigEnum.getByService(facilityCodeConfigEnum.getService())) {
            default:
                return "成功";
        }
    }


    /**
     * 通过首字母生成
     */
    public static String getFirstLetter(String chinese) {
        // Null and empty input are returned unchanged rather than converted.
        if (chinese == null || chinese.isEmpty()) {
            return chinese;
        }

        StringBuilder pinyin = new StringBuilder();
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            // Only characters in the range U+4E00 to U+9FA5 are converted; letters, digits and
            // other symbols pass through as they are.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                // 是汉字，转换为拼音并取首字母
                String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(c);
                // For a character with several readings only the first is used; if pinyin4j
                // returns no reading the character is left out of the result.
                if (pinyinArray != null && pinyinArray.length > 0) {
                    pinyin.append(pinyinArray[0].charAt(0));
                }
            } else {
                // 非汉字，直接添加
                pinyin.append(c);
            }
        }

        // For example "北京A1" yields "b" and "j" from "bei" and "jing", keeps "A1", and upper-cases
        // to "BJA1".
        return pinyin.toString().toUpperCase(); // 转换为大写
    }

}
