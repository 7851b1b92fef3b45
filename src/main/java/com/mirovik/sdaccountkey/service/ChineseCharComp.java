/*
 * Orders strings by Chinese collation, placing any text that contains "Bambook" as if it began
 * with the character 布.
 */
package com.mirovik.sdaccountkey.service;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Class used to sort Chinese in order of pinyin.
 *
 */
public class ChineseCharComp implements Comparator<Object> {

	/**
	 * Both arguments are cast to String, so non-string elements throw ClassCastException; the
	 * collator result is reduced to -1, 0 or 1.
	 */
	public int compare(Object arg0, Object arg1) {
		
		Collator cmp = Collator.getInstance(Locale.CHINA);
		String arg1Temp;
		String arg0Temp;
		
		arg1Temp = (String) arg1;
		if (arg1Temp.indexOf("Bambook") >= 0) {
			arg1Temp = "布" + arg1Temp; 
		}
		arg0Temp = (String) arg0;
		if (arg0Temp.indexOf("Bambook") >= 0) {
			arg0Temp = "布" + arg0Temp;
		}
		
		if (cmp.compare(arg0Temp, arg1Temp) < 0) {
			return -1;
		} 
		else if (cmp.compare(arg0Temp, arg1Temp) > 0) {
			return 1;
		}
		
		return 0;
	}

}
