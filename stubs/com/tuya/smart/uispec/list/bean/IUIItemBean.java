// Stand-in for the vendor's uispec list item type (not served): an item of a delegate-driven list.
package com.tuya.smart.uispec.list.bean;

public interface IUIItemBean {
}
