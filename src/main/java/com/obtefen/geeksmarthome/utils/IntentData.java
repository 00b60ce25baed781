/*
 * Wraps an untyped HashMap in a Serializable object so key-value pairs can travel as one value.
 */
package com.obtefen.geeksmarthome.utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用来传递数据
 */
public class IntentData implements Serializable {

	public HashMap map = new HashMap();

	public Object get(String key) {
		return map.get(key);
	}

	public void put(String key, Object value) {
		map.put(key, value);
	}
}
