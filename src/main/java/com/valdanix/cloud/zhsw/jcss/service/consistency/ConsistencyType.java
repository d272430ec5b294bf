package com.valdanix.cloud.zhsw.jcss.service.consistency;

/**
 * 数据一致性处理类型
 */
public interface ConsistencyType {

    /**管线*/
    String LINE = "LINE";

    /**小区*/
    String DISTRICT = "DISTRICT";

    /**闸站*/
    String GATESTATION = "GATESTATION";

    /**污水井*/
    String MANHOLE = "MANHOLE";

    /**管点（出水口）*/
    String OUTLET = "OUTLET";

    /**管点*/
    String POINT = "POINT";

    /**排水单元*/
    String DRAINAGEENEITY = "DRAINAGEENEITY";

    /**污水泵站*/
    String PUMPSTATION = "PUMPSTATION";

    /**原水管线*/
    String RAWWATERLINE = "RAWWATERLINE";

    /**源水管点*/
    String RAWWATERPOINT = "RAWWATERPOINT";

    /**雨水河道*/
    String RIVER = "RIVER";

    /**水源地*/
    String WATERSOURCE = "WATERSOURCE";

    /**供水管线*/
    String WATERSUPPLYLINE = "WATERSUPPLYLINE";

    /**供水管点*/
    String WATERSUPPLYPOINT = "WATERSUPPLYPOINT";

    /**污水厂*/
    String SEWAGEPLANT = "SEWAGEPLANT";

    /**供水厂*/
    String WATERSUPPLYPLANT = "WATERSUPPLYPLANT";

    /**河道特征点*/
    String RIVERPOINT = "RIVERPOINT";

    /**河道管线*/
    String RIVERLINE = "RIVERLINE";

    /**区域*/
    String REGION = "REGION";

    /**河道断面*/
    String RIVERSECTION = "RIVERSECTION";

    /**在线监测点*/
    String LINEMONITORPOINT = "LINEMONITORPOINT";

    /**车间*/
    String WORKSHOP = "WORKSHOP";
    
    /**阀门*/
    String VALVE = "VALVE";
    
    /**排水阀门*/
    String DRAINAGEVALVE = "DRAINAGEVALVE";

    /**企业排口*/
    String ENTERPRISEOUTLET = "ENTERPRISEOUTLET";
}
