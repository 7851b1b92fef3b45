package com.mirovik.sdaccountkey.ui.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks a resident identity card number (15 or 18 characters): digits, province, birth date
 * and, for 18 characters, the check character.
 */
public class IDCardUtil {
    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    /**
     * @return "" when the number is valid, else the reason it is not
     * @throws ParseException declared for the callers; an unreadable birth date is reported as a reason
     */
    public static String IDCardValidate(String idNum) throws ParseException {
        if (idNum == null || (idNum.length() != 15 && idNum.length() != 18)) {
            return "身份证号码长度应该为15位或18位。";
        }
        String id = idNum.toUpperCase(Locale.ROOT);
        // a 15-character number is an 18-character one without the century and the check char
        String body = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6);
        if (!body.matches("\\d{17}")) {
            return "身份证号码除最后一位外，都应为数字。";
        }
        if (!PROVINCES.contains(body.substring(0, 2))) {
            return "身份证地区编码错误。";
        }
        String birth = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        Date birthday;
        try {
            birthday = format.parse(birth);
        } catch (ParseException e) {
            return "身份证生日无效。";
        }
        if (!birth.equals(format.format(birthday)) || birthday.after(new Date())
                || Integer.parseInt(birth.substring(0, 4)) < 1900) {
            return "身份证生日无效。";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CHARS.charAt(sum % 11) != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码。";
            }
        }
        return "";
    }
}
