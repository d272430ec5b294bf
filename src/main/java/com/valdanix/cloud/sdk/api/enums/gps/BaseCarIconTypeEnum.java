package com.valdanix.cloud.sdk.api.enums.gps;

/**
 * Keys run from 0 to 19 in declaration order, so each key equals its constant's ordinal. Values
 * are icon names.
 */
public enum BaseCarIconTypeEnum {

	/**
     * 车辆图标类型
	 * 图标：（上、下、右、左、左上、 左下、右上、右 下）×（在线 离线）
	 */
    TREE_PARK(0,"carTreePark"),// 车辆在车辆树中的停放图标
    TREE_ONLINE(1,"carTreeOnline"),// 车辆在车辆树默认在线图标
    TREE_OFFLINE(2,"carTreeOffline"),// 车辆在车辆树默认离线图标
    MAP_TOP_ONLINE(3,"carMapTopOnline"),// 车辆方向：正北 在线
    MAP_TOP_OFFLINE(4,"carMapTopOffline"),// 车辆方向：正北 离线
    MAP_DOWN_ONLINE(5,"carMapDownOnline"),// 车辆方向：正南 在线
    MAP_DOWN_OFFLINE(6,"carMapDownOffline"),// 车辆方向：正南 离线
    MAP_LEFT_ONLINE(7,"carMapLeftOnline"),// 车辆方向：正西 在线
    MAP_LEFT_OFFLINE(8,"carMapLeftOffline"),// 车辆方向：正西 离线
    MAP_RIGHT_ONLINE(9,"carMapRightOnline"),// 车辆方向：正东 在线
    MAP_RIGHT_OFFLINE(10,"carMapRightOffline"),// 车辆方向：正东 离线
    MAP_LEFTTOP_ONLINE(11,"carMapLeftTopOnline"),// 车辆方向：西北 在线
    MAP_LEFTTOP_OFFLINE(12,"carMapLeftTopOffline"),// 车辆方向：西北 离线
    MAP_LEFTDOWN_ONLINE(13,"carMapLeftDownOnline"),// 车辆方向：西南 在线
    MAP_LEFTDOWN_OFFLINE(14,"carMapLeftDownOffline"),// 车辆方向：西南 离线
    MAP_RIGHTTOP_ONLINE(15,"carMapRightTopOnline"),// 车辆方向：东北 在线
    MAP_RIGHTTOP_OFFLINE(16,"carMapRightTopOffline"),// 车辆方向：东北 离线
    MAP_RIGHTDOWN_ONLINE(17,"carMapRightDownOnline"),// 车辆方向：东南 在线
    MAP_RIGHTDOWN_OFFLINE(18,"carMapRightDownOffline"),// 车辆方向：东南 离线
    MAP_PARK_ONLINE(19,"carMapParkOnline"); // 停放图标

	private final Integer key;
	private final String value;
	
    BaseCarIconTypeEnum(Integer key, String value)
    {
        this.key = key;
        this.value = value;
    }

	public Integer getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}

	/**
	 * A null key, or one outside the declared keys, gives null.
	 */
	public static String getValueByKey(Integer key) {
		if (null != key) {
			for (BaseCarIconTypeEnum e : BaseCarIconTypeEnum.values()) {
				if (e.getKey() == key) {
					return e.getValue();
				}
			}
		}
		return null;
	}
	
}
