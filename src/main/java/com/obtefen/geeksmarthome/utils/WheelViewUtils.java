/*
 * Applies a fixed look and setup to a string WheelView, and supplies a listener base class that
 * ignores the initial selection event. setupWheelView sets the style colors, adapter, size,
 * background, data, starting selection and listener in that order; setupWheelViewWithDefaultSize
 * calls it with a size of 5.
 */
package com.obtefen.geeksmarthome.utils;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.dialog.DatePickerBottomWheelViewDialog;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class WheelViewUtils
{

	/**
	 * 设置一个标准滚轮
	 *
	 * @param wheel        WheelView
	 * @param list         数据
	 * @param defaultIndex 默认位置
	 * @param selectSize   滚轮大小
	 * @param listener     监听器
	 */
	public static void setupWheelView(WheelView<String> wheel, List<String> list, int defaultIndex, int selectSize,
	                                  WheelView.OnWheelItemSelectedListener<String> listener)
	{
		WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
		wheelViewStyle.d = ContextCompat.getColor(wheel.getContext(), R.color.color_8fc132);
		wheelViewStyle.c = ContextCompat.getColor(wheel.getContext(), R.color.gray_666);
		wheelViewStyle.g = 0.5f;
		wheel.setWheelAdapter(new DatePickerBottomWheelViewDialog.MyWheelViewAdapter(wheel.getContext()));
		wheel.setStyle(wheelViewStyle);
		wheel.setWheelSize(5);
		// Only this second size call lasts, so selectSize is the size the wheel keeps.
		wheel.setWheelSize(selectSize);
		wheel.setBackgroundColor(Color.TRANSPARENT);
		wheel.setWheelData(list);
		wheel.setSelection(defaultIndex);
		wheel.setOnWheelItemSelectedListener(listener);
	}

	/**
	 * 调用setupWheelView(...),这个方法的selectSize(滚轮大小)固定为5
	 *
	 * @param wheel        WheelView
	 * @param list         数据
	 * @param defaultIndex 默认位置
	 * @param listener     监听器
	 */
	public static void setupWheelViewWithDefaultSize(WheelView<String> wheel, List<String> list, int defaultIndex, WheelView.OnWheelItemSelectedListener<String> listener)
	{
		setupWheelView(wheel, list, defaultIndex, 5, listener);
	}

	/**
	 * 一个方便不同业务代码使用的滚轮事件监听分发器,用于将
	 * MyOnWheelItemSelectedListener.onItemChosen方法将数据集中分发
	 * 除了第一次滚轮初始化后回调函数,所有其他的方法调用都会
	 * 在onItemSelected()中真正调用的方法里去
	 */
	public abstract static class MyOnWheelItemSelectedListener implements WheelView.OnWheelItemSelectedListener<String>
	{
		/**
		 * Starts true and turns false after the first event of any kind, so at most one event is
		 * ever skipped.
		 */
		public boolean firstEvent = true;

		@Override
		public final void onItemSelected(int position, String string)
		{
			// 第一次滚轮初始化的时候不执行事件
			if (firstEvent && position == 0)
			{
				firstEvent = false;
				return;
			}
			firstEvent = false;

			onItemChosen(position, string);
		}

		public abstract void onItemChosen(int position, String string);
	}
}
