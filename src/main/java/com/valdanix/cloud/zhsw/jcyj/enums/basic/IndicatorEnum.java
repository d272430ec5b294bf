/*
 * Lists plant and pump-station indicators, each with a numeric key, a Chinese label and a code,
 * and derives time-suffixed factor codes and code-to-label lookups from them. A suffixed name is
 * the code, an underscore, and the first letter of the matching TimeTypeEnum constant name in
 * lower case.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.basic;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;

import java.util.List;

public enum IndicatorEnum {

	water_quality_lq_zd(1, "水质-滤前浊度","sc_lq_wq_zhuodu"),
	water_quality_lh_zd(2, "水质-滤后浊度","sc_lh_wq_zhuodu"),
	water_quality_in_zd(3, "水质-进水浊度","sc_in_wq_zhuodu"),
	water_quality_out_zd(4, "水质-出水浊度","sc_out_wq_zhuodu"),
	water_quality_ph(5, "水质-出水水质-ph","sc_out_wq_ph"),
	water_quality_yuCl(6, "水质-出水水质-余氯","sc_out_wq_yulv"),
	total_in_water(7, "总进水水量","sc_in_total_water"),
	total_out_water(8, "总出水水量","sc_out_total_water"),
	total_pac_con(9, "总pac耗量/聚合氯化铝","sc_total_pac"),
	NaClO_con(10, "次氯酸钠耗量","sc_total_cl"),
    deal_water(11, "处理水水量","deal_water"),

    pump_water_level(12, "泵站液位", "BZ16BZ00074液位");

	private final Integer key;
	private final String name;
	private final String code;

	IndicatorEnum(Integer key, String name, String code) {
		this.key = key;
		this.name = name;
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public int getKey() {
		return key;
	}
	
    /**
     * 拼接因子名称
     */
	public static List<String> getFactorByCodeAndTime(Integer timeType,List<String> codeList){
    	List<String> list = Lists.newArrayList();
    	for(String code:codeList) {
    		list.add(getFactorByCodeAndTime(timeType,code));
    	}
    	return list;
    }
	
	/**
	 * 拼接因子名称和时间类型名称首字母
	 */
	public static String getFactorByCodeAndTime(Integer timeType,String code) {
    	for (TimeTypeEnum value : TimeTypeEnum.values()) {
    		if(timeType==null) {
    			return code;
    		}
    		if(value.getKey().equals(timeType)){
    			return code+"_"+value.name().toLowerCase().charAt(0) ;
    		}
    	}
    	return null;
	}

	/**
	 * 根据Code获取Name
	 */
	public static String getNameByCode(String code){
		if(StrUtil.isEmpty(code)){
			return null;
		}
		for (IndicatorEnum indicatorEnum : values()) {
			if(indicatorEnum.getCode().equals(code)){
				return indicatorEnum.getName();
			}
		}
		return null;
	}
}
