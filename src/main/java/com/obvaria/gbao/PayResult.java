package com.obvaria.gbao;

/**
 * Alipay SDK result string: fields "resultStatus={...};result={...};memo={...}".
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String field : rawResult.split(";")) {
            if (field.startsWith("resultStatus")) {
                resultStatus = valueOf(field, "resultStatus");
            } else if (field.startsWith("result")) {
                result = valueOf(field, "result");
            }
        }
    }

    private static String valueOf(String field, String key) {
        String value = field.substring(key.length()).trim();
        if (value.startsWith("=")) value = value.substring(1).trim();
        if (value.startsWith("{") && value.endsWith("}")) value = value.substring(1, value.length() - 1);
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
