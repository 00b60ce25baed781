/*
 * Holds the string keys used to put and read values in Intent extras and bundles, so sender and
 * receiver share one spelling. As interface constants they are implicitly public static final, and
 * any class that implements Extra can use them without qualification.
 */
package com.obtefen.geeksmarthome.utils;

/**
 * 此接口可放一些关键字,具体请按照实际需要放置
 */

public interface Extra {

	/** 判断是不是当前用户？ */
	String EXTRA_IS_CURRENT_USER = "isCurrentUser";

	/** 设备模型类型 */
	String EXTRA_MODEL_TYPE = "modelType";

	/** 设备模型名称 */
	String EXTRA_MODEL_NAME = "modelName";

	/** 设备模型 */
	String EXTRA_MODEL = "model";

	/** id */
	String EXTRA_ID = "id";

	/**
	 * Each value is the literal key placed in the extras, so no two constants may share a string;
	 * otherwise one value would overwrite the other on the same Intent.
	 */
	String EXTRA_DID = "did";

	String EXTRA_FLAG = "flag";

	/** 名称 */
	String EXTRA_NAME = "name";

	/** 手机? */
	String EXTRA_PHONE = "phone";

	/** 密码 */
	String EXTRA_PASSWORD = "password";

	/** Uid */
	String EXTRA_UID = "uid";

	/** token */
	String EXTRA_TOKEN = "token";

	/** Url */

	String EXTRA_URL = "url";

	/** 单个数据 */
	String EXTRA_BEAN = "bean";

	/** 单个数据 */
	String EXTRA_BEAN2 = "bean2";

	/** 单个数据 */
	String EXTRA_BEAN3 = "bean3";
	/** 数据集合 */
	String EXTRA_BEAN_LIST = "beanList";

	/** 是否可以返回true返回 false不可以返回 */
	String EXTRA_CAN_BACK = "canBack";

	/** 删除key */
	String EXTRA_DELETED = "deleted";

	/** 条件 */
	String EXTRA_CONDITION = "condition";

	/** 手机或者邮件 */
	String EXTRA_PHONE_OR_EMAIL = "phoneOrEmail";

	/** 手机区号 */
	String EXTRA_PHONE_AREA_CODE="phoneAreaCode";

	/** 事件 */
	String EXTRA_EVENT = "event";

	/** 设备实体类 */
	String EXTRA_DEVICE_BEAN = "deviceBean";

	/** 是否添加或者删除 * */
	String EXTRA_CAN_ADD_OR_DEL = "canAddOrDel";

	/** 设备类型名称 */
	String EXTRA_DEV_TYPE = "deviceTypeName";

	/** 设备编号 */
	String EXTRA_DEV_NO = "deviceNo";

	/** 设备mac */
	String EXTRA_DEV_MAC = "deviceDevMac";

	/** 房间id */
	String EXTRA_ROOM_ID = "roomId";

	/** WIFI 配网 wifi名字字段 */
	String EXTRA_WIFI_SSID = "wifiSsid";

	/** WIFI 配网 wifi密码字段 */
	String EXTRA_WIFI_PASSWORD = "wifiPassword";

	/** AP模式 */
	String EXTRA_IS_AP_MODE = "isApMode";

	/** UUID */
	String EXTRA_DEV_UUID = "devUuid";

	/**
	 * 设备报警key
	 */
	String EXTRA_ALARM_INFO = "alarmInfo";

	/**
	 * The uncommented keys below follow the same rule: the receiving screen must read with the
	 * same constant the sender wrote with.
	 */
	String EXTRA_SPECIAL_VALUE = "specialValue";

	String EXTRA_IS_REBOOT = "isReboot";

	String EXTRA_IS_RESTORE_FACTORY = "isRestoreFactory";

	String EXTRA_VERIFICATION_CODE = "verificationCode";

	String EXTRA_CAMERA_NAME = "cameraName";
	String EXTRA_CAMERA_USERNAME = "cameraUsername";
	String EXTRA_CAMERA_PASSWORD = "cameraPassword";

	/** 锁数据 */
	String EXTRA_LOCK_DATA =  "lockData";

	String EXTRA_INDEX = "index";

	String EXTRA_HOUR = "hour";

	String EXTRA_MINUTE = "minute";

	/**
	 * This is the same literal as the macAddress key that ICDeviceModule reads from JavaScript
	 * parameters.
	 */
	String EXTRA_MAC_ADDRESS = "macAddress";

	String EXTRA_QR_CODE = "qrCode";

	/** 类型 */
	String EXTRA_TYPE = "type";

	/** 用户实体类 */
	String EXTRA_USER_BEAN = "userBean";

	/**
	 * 网关设备id
	 */
	String EXTRA_GATEWAY_DEV_ID = "gatewayDevId";


}
