/*
 * Computes an age in whole years from a yyyyMMdd birth string, given either directly or as
 * characters 6 to 13 of an ID number. string2Date parses the text, and getAgeByBirthday compares
 * the year, month and day fields with the current calendar. The result is -1 when the text is
 * empty, cannot be parsed or lies in the future.
 */
package com.quicksdk.apiadapter.jianguochudong;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	private String logTag = ActivityAdapter.logTag;
	
	public static DateUtils getInstance() {
		return DateUtilsHolder.instance;
	}
	
	//计算年龄（精确到年）  
	public int getAgeByBirthday(String birthDayStr) {  

		int age = -1;  

		Calendar cal = Calendar.getInstance();

		Log.d(logTag, birthDayStr);
		Date birthDay = string2Date(birthDayStr);
		Log.e(logTag, "出生日期" + birthDay);
		
		if(birthDay == null || cal.getTime().before(birthDay)) {  
			return age;  
		}  

		int yearNow = cal.get(Calendar.YEAR);//当前年  
		int monthNow = cal.get(Calendar.MONTH);//当前月 从0月开始算  
		int dayNow = cal.get(Calendar.DAY_OF_MONTH);//当前月中的第几天  

		cal.setTime(birthDay);  
		int yearBirth = cal.get(Calendar.YEAR);//出生年  
		int monthBirth = cal.get(Calendar.MONTH);//出生月  
		int dayBirth = cal.get(Calendar.DAY_OF_MONTH);//出生月中的第几天  

		age = yearNow - yearBirth;//周岁  

		// Subtracts one when this year's birthday is still ahead. For example, with the same
		// month, birth day-of-month 20 and current day-of-month 10, a year difference of 20 gives
		// 19; a later birth month also gives 19.
		if(monthNow <= monthBirth) {  
			//1、如果当前月份大于生日月份不减  
			//2、如果当前月份等于生日月份，并且当前时间大于等于生日不减  
			if(monthNow == monthBirth) {  
				if(dayNow < dayBirth) {  
					age--;//当前日期在生日之前  
				}  
			}  else {  
				age--;//当前月份在生日之前  
			}  
		}  

		Log.d(logTag, "age" + age);
		return age;  
	}  

	//根据身份证计算年龄  
	public int getAgeByIdNumber(String idNumber) {  
		// Needs at least 14 characters; a shorter string makes substring throw
		// StringIndexOutOfBoundsException.
		String birthDayStr = idNumber.substring(6, 14);
		Log.d(logTag, "birthday:" + birthDayStr);
		
		return getAgeByBirthday(birthDayStr);  
	}  

	/** 
	 * 字符串转换成日期 
	 */  
	public Date string2Date(String str) {  

		Date date = null;          
		if (!TextUtils.isEmpty(str)) {
			try {  
				// A new formatter is made on each call. Parse errors are swallowed and leave date
				// null, which getAgeByBirthday turns into -1.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");  
				date = sdf.parse(str);  
			} catch (Exception e) {  

			}  
		}          
		return date;  
	}  

	private static class DateUtilsHolder {
		static DateUtils instance = new DateUtils();
	}
}
